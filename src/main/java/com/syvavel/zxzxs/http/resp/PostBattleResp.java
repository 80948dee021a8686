/*
 * Holds a status code, a message and a User in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class PostBattleResp {
    public int status;
    public String msg;
    public User data;
}
