/*
 * A public-field holder with both classroom and building/floor fields, so one type can carry
 * either kind of favorite.
 */
package com.syvavel.zxzxs.model;

/**
 * 收藏详情：favor_type 0 为教室，1 为楼层
 */
public class FavorDetail {
    public String favor_id;
    public int favor_type;
    public String classes_id;
    public String classes_name;
    public String building_id;
    public String building_name;
    public int floor_no;
    public int remain;
}
