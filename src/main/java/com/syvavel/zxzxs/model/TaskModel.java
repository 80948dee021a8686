package com.syvavel.zxzxs.model;

/**
 * 任务
 */
public class TaskModel {
}
