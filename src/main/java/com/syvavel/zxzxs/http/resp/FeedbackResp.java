/*
 * Carries only a status code and message; no payload field exists.
 */
package com.syvavel.zxzxs.http.resp;

public class FeedbackResp {
    public int status;
    public String msg;
}
