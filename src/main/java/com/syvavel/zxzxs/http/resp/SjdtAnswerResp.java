/*
 * Holds a status code, a message, an int reward, a User and an int result.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class SjdtAnswerResp {
    public int status;
    public String msg;
    public int reward;
    public User user;
    public int result;

}
