package com.syvavel.zxzxs.model;

import java.util.Date;

/**
 * 消息：notification_type "0" 用金币色、"1" 用红色显示；is_read 为 1 表示已读
 */
public class Notification {
    public String content;
    public Date create_time;
    public String notification_type;
    public int is_read;
}
