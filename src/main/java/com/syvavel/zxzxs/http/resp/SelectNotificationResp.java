/*
 * Holds a status code, a message and an ArrayList of Notification in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Notification;

import java.util.ArrayList;

public class SelectNotificationResp {
    public int status;
    public String msg;
    public ArrayList<Notification>data;
}
