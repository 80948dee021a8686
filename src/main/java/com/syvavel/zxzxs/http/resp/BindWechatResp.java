/*
 * Plain holder pairing a status code and message with one User.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class BindWechatResp {
    public int status;
    public String msg;
    public User user;
}
