/*
 * Plain holder pairing a status code and message with one Favor.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Favor;

public class AddFavorResp {
    public int status;
    public String msg;
    public Favor favors;
}
