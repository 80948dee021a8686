/*
 * Holds a status code and message plus my_studying, a Studying list and a Classes; the fields
 * match RandSeatResp one for one.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.Studying;

import java.util.List;

public class TakeSeatResp {
    public int status;
    public String msg;
    public Studying my_studying;
    public List<Studying> studying_list;
    public Classes classes;
}
