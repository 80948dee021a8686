/*
 * Plain holder of a status code, a message and a User in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

public class CashoutResp {
    public int status;
    public String msg;
    public User data;
}
