/*
 * Holds a status code, a message, an int gold value and a User in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class RecvGoldResp {
    public int status;
    public String msg;
    public int gold;
    public User data;
}
