/*
 * Plain holder of a status code, a message and one Classes object.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Classes;

public class FindClassByIdResp {
    public int status;
    public String msg;
    public Classes classes;
}
