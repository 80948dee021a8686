/*
 * Holds one clickable map item: its Point, a name, an int res and the InterClickListener to run on
 * a click. The fields are public and filled by the constructor.
 */
package com.syvavel.zxzxs.model;

import android.graphics.Point;

import com.syvavel.zxzxs.listener.InterClickListener;

/**
 * 地图上的一栋楼：位置、名称、图片和点击事件
 */
public class MapElement {
    public Point point;
    public String name;
    public int res;
    public InterClickListener clickListener;

    public MapElement(Point point, String name, int res, InterClickListener clickListener) {
        this.point = point;
        this.name = name;
        this.res = res;
        this.clickListener = clickListener;
    }
}
