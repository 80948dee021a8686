/*
 * Holds a status code, a message, a SignRecord list and an int has_sign value.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.SignRecord;

import java.util.ArrayList;

public class GetSignInfoResp {
    public int status;
    public String msg;
    public ArrayList<SignRecord> data;
    public int has_sign;
}
