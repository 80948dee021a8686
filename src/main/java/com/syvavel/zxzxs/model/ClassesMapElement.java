/*
 * Pairs a decoded map image with the top-left corners of its seats, where a seat's number is its
 * position in seatsPoints. addPoint builds that list in order, setRes loads the image, and
 * calculateSeat maps a touch point to a seat number.
 */
package com.syvavel.zxzxs.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.cache.ClassesCache;

import java.util.LinkedList;
import java.util.List;

public class ClassesMapElement {

    public List<Point> getSeatsPoints() {
        return seatsPoints;
    }

    public void setSeatsPoints(List<Point> seatsPoints) {
        this.seatsPoints = seatsPoints;
    }

    public int getRes() {
        return res;
    }
    public List<Point> seatsPoints = new LinkedList<>();
    public int res;
    public Bitmap mapBitmap;
    public void setRes(Context context, int res) {
        // Recycles the old bitmap only when the resource id changes; a recycled Bitmap can no
        // longer be drawn.
        if(res != this.res){
            if(mapBitmap != null)
                mapBitmap.recycle();
        }
        this.res = res;
        mapBitmap = BitmapFactory.decodeResource(context.getResources(),
                res);
        LogUtils.INSTANCE.d("setRes init bitmap = "+mapBitmap);
    }

    public Bitmap getMapBitmap() {
        return mapBitmap;
    }

    public void setMapBitmap(Bitmap mapBitmap) {
        this.mapBitmap = mapBitmap;
    }

    public void addPoint(Point point){
        seatsPoints.add(point);
    }

    /**
     * Throws IndexOutOfBoundsException for idx outside 0 to size minus 1.
     */
    public Point getPoint(int idx){
        return seatsPoints.get(idx);
    }

    /**
     * 返回x，y对应的座位号，-1表示未找到
     * @param x
     * @param y
     * @return
     */
    public int calculateSeat(float x, float y){
        // Edges are inclusive and the first matching point wins. For example, with a 50x40 seat
        // and points (0,0) and (60,0), x=70, y=10 misses the first point, hits the second and
        // returns 1.
        int idx = 0;
        for(Point p: seatsPoints){
            if(x >= p.x && x <= p.x + ClassesCache.INSTANCE.getCLASS_SEAT_WIDTH()
                    && y >= p.y && y <= p.y +ClassesCache.INSTANCE.getCLASS_SEAT_HEIGHT())
                return idx;
            idx ++;
        }
        return -1;
    }

}
