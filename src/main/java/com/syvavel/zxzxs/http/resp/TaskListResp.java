/*
 * Holds a status code, a message and an ArrayList of TaskModel in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.TaskModel;

import java.util.ArrayList;

public class TaskListResp {
    public int status;
    public String msg;
    public ArrayList<TaskModel> data;
}
