/*
 * Draws a classroom map as a black-backed frame with an image of each occupied seat placed over
 * it. redendByData decodes the seat and map bitmaps and looks up the room's ClassesMapElement. It
 * also pads the student list to one entry per seat and then calls renderView. renderView needs a
 * non-zero width, so onSizeChanged recomputes the scale and renders again once the view has been
 * measured. Map coordinates are in units of ClassesCache's CLASS_MAP_WIDTH and are multiplied by
 * scale to get pixels.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.ClassesCache;
import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.ClassesMapElement;
import com.syvavel.zxzxs.model.Studying;

import java.util.LinkedList;
import java.util.List;

public class StudyClassView  extends FrameLayout {

    /**
     * Indexed by seat number once filled by redendByData, with an empty Studying standing for each
     * free seat.
     */
    private List<Studying> studyings = new LinkedList<>();
    private Classes classes;


    public StudyClassView(Context context) {
        super(context);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        // Converts map units to pixels. For example, if the map width were 750 and the view 375 px
        // wide, the scale would be 0.5.
        scale = mWidth * 1.0f / ClassesCache.INSTANCE.getCLASS_MAP_WIDTH();
        LogUtils.INSTANCE.d("redendByData mWidth => " + mWidth);
        setBackgroundColor(getResources().getColor(R.color.black));
        // Rendering also runs from here because renderView returns early while the width is still
        // 0. It waits for redendByData, which sets classesMapElement.
        if(classesMapElement != null){
            renderView();
        }
    }

    public Classes getClasses() {
        return classes;
    }

    public StudyClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    Bitmap manStudentBmp;
    Bitmap womanStudentBmp;
    int mWidth;
    ClassesMapElement classesMapElement;
    Bitmap classesMap ;
    boolean isNeedRender = false;

    float scale = 1.0f;
    /**
     * Must be called with a non-null classes, whose room type and max_head_count are read before
     * the null check further down. Each call clears and rebuilds the seat list.
     */
    public void redendByData(Classes classes, List<Studying> studyings){

        this.manStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_man);
        this.womanStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_woman);
        this.classesMapElement = ClassesCache.INSTANCE.getClassesMapElement(classes.getRoom_type());
        classesMap = BitmapFactory.decodeResource(getResources(),classesMapElement.res);

        this.classes = classes;
        //补满空位
        int maxStudentNum = classes.max_head_count;

        // The loop reads the parameter, because the local name shadows the field being cleared
        // here.
        this.studyings.clear();
        // Seat numbers are compared as strings. With max_head_count 3 and entries for seats "0"
        // and "2", the list becomes [seat 0 entry, empty, seat 2 entry].
        for(int i = 0 ; i < maxStudentNum;i++){
            Studying _studying = new Studying();
            for (Studying studying : studyings){
                if(studying.getSeat_no().equalsIgnoreCase(String.valueOf(i))){
                    _studying = studying;
                    break;
                }
            }
            this.studyings.add(_studying);
        }

        if(classes == null && studyings == null){
            return;
        }
        renderView();
    }

    private void renderView(){
        // Without a width the scale is not yet known. onSizeChanged calls renderView again once
        // the size is set.
        if(mWidth == 0){
            isNeedRender = true;
            return;
        }
        // Each render replaces the map and seat icons of the last one.
        removeAllViews();

        //加文化台铺底
        ImageView bgView = new ImageView(getContext());
        LogUtils.INSTANCE.d("renderView scale => " + scale);
        bgView.setImageBitmap(classesMap);
        LayoutParams bgParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        addView(bgView,bgParams);

        //加渲染学生
        int seatWidth = (int) (manStudentBmp.getWidth() * scale );
        int seatHeight = (int) (manStudentBmp.getHeight() * scale );
        LogUtils.INSTANCE.d("renderView seat size => " + seatWidth+","+seatHeight);
        // The points are read by index into studyings, so the room's seat point count must not
        // exceed max_head_count.
        for (int i =0 ; i< classesMapElement.seatsPoints.size(); i++){

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.width = seatWidth;
            params.height = seatHeight;


            Point p =classesMapElement.seatsPoints.get(i);
            ImageView studentView = new ImageView(getContext());
            Studying  studying = studyings.get(i);

            // Free seats, those with no user id, get no image.
            if(TextUtils.isEmpty(studying.getUser_id())) {
                continue;
            }

            LogUtils.INSTANCE.d("renderView => " + studying);
            // Seat points are in map units. With scale 0.5, a point at (100, 200) is placed at
            // margins (50, 100).
            params.leftMargin = (int) (p.x * scale);
            params.topMargin = (int) (p.y * scale);

            LogUtils.INSTANCE.d("renderView position => " + params.leftMargin +"," + params.topMargin);
            // A sex value of 0 selects the man image. Any other value selects the woman image.
            if(studyings.get(i).getSex()==0) studentView.setImageResource(R.drawable.study_thumb_man);
            else studentView.setImageResource(R.drawable.study_thumb_woman);
            addView(studentView,params);


        }


    }


}
