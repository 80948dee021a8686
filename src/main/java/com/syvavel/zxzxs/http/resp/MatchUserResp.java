/*
 * Holds a status code, a message and two separate User fields, user and data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class MatchUserResp {
    public int status;
    public String msg;
    public User user;
    public User data;
}
