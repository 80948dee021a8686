/*
 * Carries a status code, a message and an int count, with no object payload.
 */
package com.syvavel.zxzxs.http.resp;

public class UnReadNotifiResp {
    public int status;
    public String msg;
    public int count;
}
