/*
 * Holds a status code, a message, an int reward and a TaskModel.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.TaskModel;

public class GetRewardResp {
    public int status;
    public String msg;
    public int reward ;
    public TaskModel data ;
}
