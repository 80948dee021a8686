/*
 * Holds a status code, a message and one TaskModel in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.TaskModel;

public class GetRedPacketTaskResp {
    public int status;
    public String msg;
    public TaskModel data ;
}
