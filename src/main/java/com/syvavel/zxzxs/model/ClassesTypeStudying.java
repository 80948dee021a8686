/*
 * A public-field holder that pairs a classroom type with a count.
 */
package com.syvavel.zxzxs.model;

/**
 * 某类教室（小学、初中……）正在自习的人数
 */
public class ClassesTypeStudying {
    public String classes_type;
    public int num;
}
