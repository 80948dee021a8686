/*
 * Shows a scaled thumbnail of one classroom: a room map with a student icon on each occupied seat.
 * redendByData loads the bitmaps, chooses the map element by room type, and fills one seat entry
 * per index. renderView then rebuilds the children, scaling seat positions by the view width
 * divided by CLASS_MAP_WIDTH. If data arrives before the view has a width, rendering is skipped.
 * onSizeChanged repeats it once a map element has been set.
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

public class NoteThumbView extends FrameLayout {
    /**
     * Entry i belongs to seat index i. renderView reads one entry per seat point, so
     * max_head_count must be at least the number of seat points, or get(i) throws.
     */
    private List<Studying> studyings = new LinkedList<>();
    private Classes classes;

    Bitmap manStudentBmp,
            womanStudentBmp,
            classesMap;

    int mWidth;
    /**
     * This stays 1 until onSizeChanged. If the view is 540 wide and CLASS_MAP_WIDTH were 1080, the
     * scale would be 0.5.
     */
    float scale = 1;
    ClassesMapElement classesMapElement;
    boolean isNeedRender = false;

    public NoteThumbView(Context context) {
        super(context);
    }

    public NoteThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = this.getWidth();
        scale = mWidth * 1.0f / ClassesCache.INSTANCE.getCLASS_MAP_WIDTH();
        LogUtils.INSTANCE.d("redendByData mWidth => " + mWidth);
        setBackgroundColor(getResources().getColor(R.color.black));
        // Rendering that was skipped while the width was 0 happens here, now that the size is
        // known. It waits for redendByData, which sets classesMapElement.
        if(classesMapElement != null){
            renderView();
        }
    }

    public Classes getClasses() {
        return classes;
    }

    /**
     * Builds one entry per seat index from 0 to max_head_count - 1. seat_no is compared to the
     * index as a string, and seats with no match get an empty Studying. Entries are appended to
     * the cleared list.
     */
    public void redendByData(Classes classes, List<Studying> list){
        studyings.clear();
        //人物资源
        manStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_man);
        womanStudentBmp = BitmapFactory.decodeResource(getResources(), R.drawable.study_thumb_woman);

        //地图资源等于及桌子，座位位置
        classesMapElement = ClassesCache.INSTANCE.getClassesMapElement(classes.getRoom_type());
        classesMap = BitmapFactory.decodeResource(getResources(), classesMapElement.res);

        this.classes = classes;
        //填充空的座位信息
        int maxNum = classes.max_head_count;
        for (int i = 0; i < maxNum; i++) {
            Studying studying = new Studying();
            for (Studying s : list) {
                // For example, an entry with seat_no "3" fills index 3. If several entries share a
                // seat, only the first one is used.
                if(s.getSeat_no().equalsIgnoreCase(String.valueOf(i))){
                    studying = s;
                    break;
                }
            }
            this.studyings.add(studying);
        }

        if(classes != null || list != null){
            renderView();
        }
    }

    /**
     * Each call replaces the children with a new map view and new seat views.
     */
    private void renderView(){
        // The width is 0 before the first size pass. Returning here leaves the old children in
        // place until onSizeChanged calls back in.
        if(mWidth  == 0 ){
            isNeedRender = true;
            return;
        }
        removeAllViews();
        ImageView map = new ImageView(getContext());
        LogUtils.INSTANCE.d("renderView scale => " + scale);
        map.setImageBitmap(classesMap);
        // The map is added first, so the seat icons added after it draw on top of it.
        addView(map, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Every seat icon uses the man bitmap's size, women included. A 60-pixel bitmap at scale
        // 0.5 becomes 30 pixels.
        int seatWidth = (int) (manStudentBmp.getWidth()*scale);
        int seatHeigh = (int) (manStudentBmp.getHeight()*scale);
        LogUtils.INSTANCE.d("renderView seat size => " + seatWidth + "," + seatHeigh);
        for (int i = 0; i < classesMapElement.seatsPoints.size(); i++) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.width = seatWidth;
            params.height = seatHeigh;
            Point point = classesMapElement.seatsPoints.get(i);
            ImageView  img = new ImageView(getContext());
            Studying s = studyings.get(i);
            // Seats filled with an empty Studying have no user id and are left out. The params and
            // ImageView made for them are discarded.
            if(TextUtils.isEmpty(s.getUser_id())){
                continue;
            }
            LogUtils.INSTANCE.d("renderView => " + s);
            params.leftMargin = (int) (point.x * scale);
            params.topMargin = (int) (point.y * scale);
            LogUtils.INSTANCE.d("renderView position => " + params.leftMargin + "," + params.topMargin);

            // A sex of 0 shows the man icon, and any other value shows the woman icon.
            if (studyings.get(i).getSex() == 0) {
                img.setImageResource(R.drawable.study_thumb_man);
            } else {
                img.setImageResource(R.drawable.study_thumb_woman);
            }

            addView(img, params);
        }
    }
}
