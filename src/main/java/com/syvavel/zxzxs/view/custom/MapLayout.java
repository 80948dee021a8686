/*
 * Places markers and text labels over a tall scrolling map image. The first child must be a
 * ResizeableImageView. onLayout captures it, and addBuilding and addStudingCount read its scale
 * rate to turn source-map pixel coordinates into on-screen margins. Both add methods therefore
 * need a finished layout: before the first onLayout, mMap is null, and until the map is measured
 * with a drawable its rate is 0, which would stack every child at the top-left corner.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.model.ClassesTypeStudying;
import com.syvavel.zxzxs.model.MapElement;
import com.syvavel.zxzxs.utils.AnimateUtils;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.view.elastic.ElasticImageView;

import java.util.List;

public class MapLayout extends FrameLayout {
    private Context mContext;
    private ResizeableImageView mMap;

    public MapLayout(Context context) {
        super(context);
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtils.INSTANCE.d("addElement init => " + SystemUtils.INSTANCE.getScreenHeight(context));
        // mContext is set only in this constructor, and both add methods build their new views
        // with it.
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.INSTANCE.d("addElement onMeasure size => " + MeasureSpec.getSize(widthMeasureSpec) + "," + MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This is re-read on every layout pass. A first child of any other type throws
        // ClassCastException here.
        mMap = (ResizeableImageView) getChildAt(0);
        LogUtils.INSTANCE.d("addElement onLayout => " + left + "," + right + "," + top + "," + bottom + ", map => " + mMap);
    }

    public void addBuilding(MapElement e, boolean isHaveAnim) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ElasticImageView img = new ElasticImageView(mContext);
        img.setImageResource(e.res);

        // e.point is in source-map pixels. With the map at 540 wide, the rate is 0.5, so a point
        // (200, 400) gets margins 100 and 200.
        float scaleRate = mMap.getScaleRate();
        if(isHaveAnim){
            AnimateUtils.runTranslateBounce2(img, 15, 5000);
        }
        LogUtils.INSTANCE.d("addElement scaleRate = " + scaleRate);
        params.leftMargin = (int) (e.point.x * scaleRate);
        params.topMargin = (int) (e.point.y * scaleRate);

        img.setOnClickListener(e.clickListener);

        LogUtils.INSTANCE.d("addElement => " + e.point + " ,res = " + e.res);
        addView(img, params);
    }

    public void addStudingCount(List<ClassesTypeStudying> classesTypeStudyings){
        // These are vertical positions in source-map pixels. yPositions, labels and ClassesTypes
        // are index-aligned, so entry i of each describes the same stage.
        int[] yPositions = new int[]{1600, 3500, 5200, 7350, 9350};

        String[] labels = new String[]{"小学", "初中", "高中", "大学", "在职"};
        String[] ClassesTypes = new String[]{
                Config.CLASSES.TYPE.INSTANCE.getPRIMARY(),
                Config.CLASSES.TYPE.INSTANCE.getJUNIOR_HIGH(),
                Config.CLASSES.TYPE.INSTANCE.getHIGH(),
                Config.CLASSES.TYPE.INSTANCE.getUNIVERSITY(),
                Config.CLASSES.TYPE.INSTANCE.getWORKING()};
        // The count stays "0" when the list is null or has no entry for this type. Otherwise the
        // first entry whose type matches, ignoring case, supplies it.
        for (int i = 0; i < 5; i++) {
            String s = "0";
            if (classesTypeStudyings != null) {
                for (ClassesTypeStudying c : classesTypeStudyings) {
                    if (c.classes_type.equalsIgnoreCase(ClassesTypes[i])) {
                        s = String.valueOf(c.num);
                        break;
                    }
                }
            }
            // For example, s = "12" gives "12 " followed by the label and the resource string.
            String text = s + " " + labels[i] + getResources().getString(R.string.is_stuyding);

            float scaleRate = mMap.getScaleRate();
            LayoutParams params = new LayoutParams(SystemUtils. INSTANCE.getScaleSize(getContext(), 290), LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(mContext);
            tv.setSingleLine(false);
            tv.setPadding(0, SystemUtils. INSTANCE.getScaleSize(getContext(), 6), 0, SystemUtils. INSTANCE.getScaleSize(getContext(), 6));
            tv.setTextColor(Color.parseColor("#3E91B9"));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(12);
            tv.setBackgroundResource(R.drawable.round_white_4_conner);
            // highlight only the count at the start of the text
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            // Both spans cover 0 to s.length(), so with "12" only characters 0 and 1 are
            // recoloured and enlarged by 1.2.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#DC4F72")),0,s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new RelativeSizeSpan(1.2f),0,s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(style);

            // 345 is a source-map x position, so at rate 0.5 every label sits 172 pixels from the
            // left.
            params.leftMargin = (int) (345 * scaleRate);
            params.topMargin = (int) (yPositions[i] * scaleRate);

            addView(tv, params);
        }
    }

}
