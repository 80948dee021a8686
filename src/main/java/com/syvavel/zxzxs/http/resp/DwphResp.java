/*
 * Holds a status code, a message and an ArrayList of User in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.User;

import java.util.ArrayList;

public class DwphResp {
    public int status;
    public String msg;
    public ArrayList<User> data;
}
