/*
 * Holds a status code, a message and one ConfigModel in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.ConfigModel;

public class SeasonResp {
    public int status;
    public String msg;
    public ConfigModel data;
}
