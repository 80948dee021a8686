/*
 * Holds a status code and message plus a Classes list and a single Favor alongside it.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.Favor;

import java.util.List;

public class ListClassesResp {
    public int status;
    public String msg;
    public List<Classes>  classes;
    public Favor favor;
}
