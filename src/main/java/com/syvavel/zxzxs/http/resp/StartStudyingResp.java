package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.User;
import com.syvavel.zxzxs.model.Studying;

public class StartStudyingResp {
    public int status;
    public String msg;
    public Studying studying;
    /**
     * This User is com.syvavel.zxzxs.User, not the model User the other replies use.
     */
    public User user;
}
