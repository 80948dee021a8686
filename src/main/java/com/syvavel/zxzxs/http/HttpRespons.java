package com.syvavel.zxzxs.http;

/**
 * The body of an answer from HttpRequester.
 */
public class HttpRespons {
    public String content;
}
