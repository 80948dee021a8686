/*
 * Draws a scaled classroom thumbnail. It shows the room's map bitmap, a bar with the class name
 * and the number of free seats, and an image for each occupied seat. It also turns taps into seat
 * numbers for an OnClickSeatListener. init decodes the seat bitmap and builds the gesture
 * detector. onSizeChanged derives scale and seat size from the width, and redendByData fills one
 * Studying per seat and renders. renderView rebuilds every child each time. When the width or map
 * bitmap is missing, it returns early, and the next size change renders again once redendByData
 * has run.
 */
package com.syvavel.zxzxs.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.ClassesCache;
import com.syvavel.zxzxs.model.Classes;
import com.syvavel.zxzxs.model.ClassesMapElement;
import com.syvavel.zxzxs.model.Studying;

import java.util.LinkedList;
import java.util.List;

public class StudyThumbView extends FrameLayout {

    private List<Studying> studyings = new LinkedList<>();
    private Classes classes;
    private ImageView bgView;
    private OnClickSeatListener onClickSeatListener;


    public StudyThumbView(Context context) {
        super(context);
        // Every constructor calls init, which sets manStudentBmp (read by onSizeChanged) and
        // gestureDetector.
        init(context);

    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seat size is recomputed here, and addStudyingView reads it later, so seats rendered
        // before any size change keep seatWidth and seatHeight at 0.
        mWidth = getWidth();
        scale = mWidth * 1.0f / ClassesCache.INSTANCE.getCLASS_MAP_WIDTH();
        seatWidth = (int) (manStudentBmp.getWidth() * scale );
        seatHeight = (int) (manStudentBmp.getHeight() * scale );

        LogUtils.INSTANCE.d("redendByData onSizeChanged height = " + (h-oldh) + " width = " + (w-oldw));
        // classesMapElement is only set by redendByData, so rendering waits until that has run
        // once. A new size rebuilds every child at the new scale.
        if(isInit){
            renderView();
        }

    }


    public StudyThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    Bitmap manStudentBmp;
    Bitmap womanStudentBmp;
    int mWidth;
    ClassesMapElement classesMapElement;

    boolean isInit = false;

    boolean isNeedRender = false;

    public float scale = 1.0f;


    private GestureDetector gestureDetector;


    public OnClickSeatListener getOnClickSeatListener() {
        return onClickSeatListener;
    }

    public void setOnClickSeatListener(OnClickSeatListener onClickSeatListener) {
        this.onClickSeatListener = onClickSeatListener;
    }
    /**
     * Runs from every constructor. Only the man bitmap's size is used, for seat sizing; the woman
     * bitmap is decoded but only its drawable resource is drawn.
     */
    public void init(Context context){
        this.manStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_man);
        this.womanStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_woman);

        LogUtils.INSTANCE.d("gestureDetector init");
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.INSTANCE.d("gestureDetector onDown");

                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtils.INSTANCE.d("gestureDetector singleTap = " + e.getX() + "," + e.getY());

                // The scale is recomputed from the current width, and the tap is divided by it to
                // get map coordinates. With scale 0.5, a tap at (200, 100) becomes (400, 200).
                scale = getWidth() * 1.0f / ClassesCache.INSTANCE.getCLASS_MAP_WIDTH() ;
                float touchX = e.getX() * 1.0f / scale;
                float touchY = e.getY() * 1.0f / scale;

                // A tap before redendByData has set classes is ignored. The listener receives
                // whatever calculateSeat returns.
                if(classes == null) return true;
                // The seat lookup uses the room's map element from the cache, not the
                // classesMapElement field.
                int seat_no = ClassesCache.INSTANCE.getClassesMapElement(classes.getRoom_type()).calculateSeat(touchX,touchY);

                if(onClickSeatListener != null){
                    onClickSeatListener.clickSeat(seat_no);
                }

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }
    /**
     * Every event is passed to the gesture detector and always consumed, so the view keeps the
     * whole touch sequence and parents do not get it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.INSTANCE.d("StudyThumbView onTouchEvent init");
        if(gestureDetector!=null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public Classes getClasses() {
        return classes;
    }

    /**
     * classes must be non-null. dataStudyings may be null, which leaves every seat empty and keeps
     * the previous curHeads.
     */
    public void redendByData(Classes classes, List<Studying> dataStudyings){
        studyings.clear();
        this.classesMapElement = ClassesCache.INSTANCE.getClassesMapElement(classes.getRoom_type());
        LogUtils.INSTANCE.d("redendByData classesMapElement = " +classesMapElement.mapBitmap  + ",room_type = " + classes.getRoom_type());

        // On repeat calls renderView removes every child and builds the background, the
        // "class_info" bar and the seats again from the new data.
        if(!isInit){
            isInit = true;
        }

        if(dataStudyings != null) curHeads = dataStudyings.size();
        this.classes = classes;
        //补满空位
        int maxStudentNum = classes.max_head_count;

        // Seat numbers are matched as strings from "0" to max_head_count minus 1. An entry whose
        // seat_no falls outside that range is dropped, and if two entries share a seat, the first
        // wins.
        for(int i = 0 ; i < maxStudentNum; i++){
            Studying _studying = new Studying();
            if(dataStudyings != null) {
                for (Studying studying : dataStudyings) {
                    if (studying.getSeat_no().equalsIgnoreCase(String.valueOf(i))) {
                        _studying = studying;
                        break;
                    }
                }
            }
            this.studyings.add(_studying);
        }

        renderView();
    }


    int seatWidth;
    int seatHeight;
    int mHeight;
    /**
     * The number of entries in the last non-null list given to redendByData, used for the
     * free-seat count.
     */
    private int curHeads = 0;


    private void renderView(){
        // Every render starts from no children, so nothing of an earlier render stays.
        this.removeAllViews();
        bgView = null;
        Bitmap mapBitmap = classesMapElement.mapBitmap;
        // The map bitmap comes from the cached map element and may not be loaded yet. In either
        // case, this call draws nothing.
        if(mWidth == 0 || mapBitmap == null){
            LogUtils.INSTANCE.d("renderView not init yet , return... " + this);
            isNeedRender = true;
            return;
        }

        // The children were removed above, so the background, the info bar and the seats are all
        // built here.
        if(bgView == null){
            //加文化台铺底
            bgView = new ImageView(getContext());

            bgView.setScaleType(ImageView.ScaleType.FIT_START);


            LogUtils.INSTANCE.d("renderView scale => " + scale);
            LogUtils.INSTANCE.d("renderView mapSize => " + mapBitmap.getWidth() + "," + mapBitmap.getHeight());
            // The background keeps the map's aspect ratio at full width. A 1000×500 map in a 375
            // px view gives zoom 0.5 and height 187.
            float zoom = mapBitmap.getHeight() * 1.0f / mapBitmap.getWidth();

            int height = (int) (zoom * mWidth);

            LogUtils.INSTANCE.d("renderView height => " + height);
            bgView.setImageBitmap(mapBitmap);
            LayoutParams bgParams = new LayoutParams(LayoutParams.MATCH_PARENT,height);
            addView(bgView,bgParams);

            // About 100 ms later, this adds a child showing the transparent_bg drawable on top of
            // the others and invalidates the background.
            new Handler().postDelayed(() -> {
                ImageView circleView = new ImageView(getContext());
                circleView.setImageResource(R.drawable.transparent_bg);
                addView(circleView);
                bgView.invalidate();
            },100);

            // Seats are added from the background's message queue rather than now. addStudyingView
            // reads bgView.getHeight() into mHeight at that point.
            bgView.post(this::addStudyingView);

            //添加教室信息
            LogUtils.INSTANCE.d("classes scale === " + scale);
            // The info bar's side margins scale from 170 map units. With scale 0.5, that is 85 px.
            int marginPosition = (int) (scale * 170);

            LinearLayout classInfoView = new LinearLayout(getContext());
            LayoutParams classInfoViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);

            classInfoViewParams.topMargin = (int) (20*scale);
            addView(classInfoView,classInfoViewParams);
            classInfoView.setTag("class_info");

            TextView classNameTv = new TextView(getContext());
            classNameTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            classNameTv.getPaint().setStrokeWidth(1);
            // The text size scales from 16, truncated to a whole number before use as sp. With
            // scale 0.5, the text is 8 sp.
            int size = (int) (16*scale);
            classNameTv.setTextSize(size);
            classNameTv.setGravity(Gravity.LEFT);
            classNameTv.setText(classes.getName());
            classNameTv.setTextColor(getResources().getColor(R.color.white));
            LinearLayout.LayoutParams  classParams = new LinearLayout.LayoutParams(0,height);
            classParams.weight = 1;
            classParams.leftMargin = marginPosition;
            classInfoView.addView(classNameTv,classParams);


            TextView remainTv = new TextView(getContext());
            remainTv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            remainTv.getPaint().setStrokeWidth(1);
            remainTv.setTextSize(size);
            // For example, 24 seats and 20 heads gives 4 free seats.
            int remain = classes.getMax_head_count() - curHeads;
            remainTv.setTextColor(Color.parseColor("#daf698"));
            SpannableString spannableString = new SpannableString( "剩余" + remain + "座位");
            // The span starts after the two leading characters and covers exactly the digits of
            // remain. For 4, that is indices 2 to 3, so only the number gets the second color.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdf3e")), 2, String.valueOf(remain).length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            remainTv.setText(spannableString);
            LinearLayout.LayoutParams  remainParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,height);
            remainParams.rightMargin = marginPosition;
            classInfoView.addView(remainTv,remainParams);



            LogUtils.INSTANCE.d("will invalidate ");
        }else{
            addStudyingView();
        }

    }

    /**
     * Must run after renderView has created bgView. The list index matches the seat point index,
     * so there must be at least as many seat entries as points.
     */
    private void addStudyingView() {
        mHeight = bgView.getHeight();
        LogUtils.INSTANCE.d("renderView => mWidth =  " + mWidth + ",height = " + mHeight);
        //加渲染学生
        for (int i =0 ; i < classesMapElement.seatsPoints.size(); i++){

            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            params.width = seatWidth;
            params.height = seatHeight;

            Point p =classesMapElement.seatsPoints.get(i);
            ImageView studentView = new ImageView(getContext());
            Studying  studying = studyings.get(i);
            // Free seats have an empty Studying with no user id and get no image.
            if(studying == null || TextUtils.isEmpty(studying.getUser_id())) {
                continue;
            }

            LogUtils.INSTANCE.d("renderView => " + studying);
            params.leftMargin = (int) (p.x * scale);
            params.topMargin = (int) (p.y * scale);

            LogUtils.INSTANCE.d("renderView position => " + params.leftMargin +"," + params.topMargin);

            //旋转处理
            if(isRotate(i)){
                studentView.setRotation(180);
            }else studentView.setRotation(0);


            if(studyings.get(i).getSex()==0) studentView.setImageResource(R.drawable.study_thumb_man);
            else studentView.setImageResource(R.drawable.study_thumb_woman);
            addView(studentView,params);
        }
    }

    /**
     * Only ROOM_24 rotates. Its seats form groups of four, and even-numbered groups are turned:
     * seats 0 to 3 and 8 to 11 are rotated, seats 4 to 7 are not.
     */
    public boolean isRotate(int i){
        if(classes.getRoom_type() == "ROOM_32") return false;
        if(classes.getRoom_type().equalsIgnoreCase("ROOM_24")){
            int section = i / 4;
            if(section % 2 == 0){
                return true;
            }
        }
        return false;
    }

    public interface OnClickSeatListener{
        public void clickSeat(int seat_no);
    }
}
