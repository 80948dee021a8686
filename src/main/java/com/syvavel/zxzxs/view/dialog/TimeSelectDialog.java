/*
 * Shows a centered modal date picker with year, month and day wheels and reports the chosen date
 * as three strings through Callback. The constructor fixes the starting date and then calls init,
 * which builds the dialog once and wires the wheels. show only displays that same dialog, so
 * reopening it keeps the last wheel positions. The year and month wheels share mDefYear and
 * mDefMonth with resetDate, which rebuilds value3 and replaces the day wheel's data. The finish
 * button reads whichever value lists are current when it is clicked.
 */
package com.syvavel.zxzxs.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.DateUtil;
import com.syvavel.zxzxs.utils.MathUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeSelectDialog {

    private Activity mContext;
    private View mRoot;
    private WheelPicker mWheel1;
    private WheelPicker mWheel2;
    private WheelPicker mWheel3;
    private int mPopWidth;
    private int mPopHeight;
    private String mContent;
    List<String> value1 = new ArrayList<>();
    List<String> value2 = new ArrayList<>();
    List<String> value3 = new ArrayList<>();
    private List<String> mValues = new ArrayList<>();
    private boolean bInit = false;
    DialogPlus mDialog;
    private Callback mListener;
    private int mDefYear, mDefMonth, mDefDay;
    private int mWheel3Pos;

    public TimeSelectDialog(Activity context, Callback listener, String defTime) {
        this.mContext = context;
        this.mListener = listener;

        SimpleDateFormat strFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        mDefYear = date.getYear() + 1900;
        mDefMonth = date.getMonth() + 1;
        mDefDay = date.getDate();

        // Date.getYear counts from 1900 and getMonth from 0, hence the offsets; a parsed month of
        // 3 comes back from getMonth as 2 and is stored as 3.
        try {
            date = strFormat.parse(defTime);
            mDefYear = date.getYear() + 1900;
            mDefMonth = date.getMonth() + 1;
            mDefDay = date.getDate();
        } catch (Exception e) {
            e.printStackTrace();

            date = new Date();
            mDefYear = date.getYear() + 1900;
            mDefMonth = date.getMonth() + 1;
            mDefDay = date.getDate();
        }
        init();
    }

    /**
     * 该方法主要用来初始化
     */
    public void init() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_rqxz, null);
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(v))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(dialogPlus -> dialogPlus.dismiss())
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialogPlus) {

                    }
                })
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialogPlus, Object item, View view, int position) {

                    }
                })
                .create();
        mWheel1 = v.findViewById(R.id.wheel1);
        mWheel2 = v.findViewById(R.id.wheel2);
        mWheel3 = v.findViewById(R.id.wheel3);

        View wheel_layout = v.findViewById(R.id.wheel_layout);
        int year = new Date().getYear() + 1900;
        value1 = new ArrayList<>();
        int yearPos = 0;

        int yearStart = year - 100;
        int yearEnd = year + 100;
        // Years run from 100 before to 99 after the current year, 200 entries. If the current year
        // is Y, the list spans Y-100 to Y+99 and a default of Y-24 sits at position 76. A default
        // year outside the range leaves position 0.
        for (int i=yearStart; i < yearEnd; i++){
            value1.add(String.format("%02d", i));

            if (mDefYear == i) {
                yearPos = i - yearStart;
            }
        }
        value2 = new ArrayList<>();
        int monthPos = 0;
        for (int i=1; i <= 12; i++){
            value2.add(String.format("%02d", i));

            if (i == mDefMonth) {
                monthPos = i - 1;
            }
        }

        // The day list holds one entry for each day that DateUtil.calDaysInMonth reports for the
        // default year and month; a default day not in the list leaves position 0, the first day.
        int dayInMonth = DateUtil.calDaysInMonth(String.valueOf(mDefYear), String.valueOf(mDefMonth));
        value3 = new ArrayList<>();
        int dayPos = 0;
        for (int i=1; i <= dayInMonth; i++){
            value3.add(String.format("%02d", i));
            if (i == mDefDay) {
                dayPos = i - 1;
            }
        }

        mWheel3Pos = dayPos;

        mWheel1.setData(value1);
        mWheel2.setData(value2);
        mWheel3.setData(value3);

        mWheel1.setSelectedItemPosition(yearPos);
        mWheel2.setSelectedItemPosition(monthPos);
        mWheel3.setSelectedItemPosition(dayPos);

        View pick_line_bg = v.findViewById(R.id.pick_line_bg);

        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        View finish = v.findViewById(R.id.finish);

        // The year and month wheels rebuild the day list. Each stores its new value first (month
        // position 0 is January) because resetDate reads mDefYear and mDefMonth.
        mWheel1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mDefYear = Integer.parseInt(value1.get(position));
                resetDate();
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        mWheel2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mDefMonth = position + 1;
                resetDate();
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        mWheel3.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                mWheel3Pos = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        // Sizing waits for a posted runnable because the wheel and its container report zero
        // height and width until they have been laid out. The highlight bar then takes a third of
        // the wheel height and 76% of the container width.
        wheel_layout.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pick_line_bg.getLayoutParams();
                layoutParams.height = (int) (mWheel1.getHeight() * 0.3333f);
                layoutParams.width = (int) (wheel_layout.getWidth() * 0.76);
                pick_line_bg.setLayoutParams(layoutParams);
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values come from the wheels' current positions and from value3 as last rebuilt
                // by resetDate, so the day index matches the list the wheel is showing.
                String year = value1.get(mWheel1.getCurrentItemPosition());
                String month = value2.get(mWheel2.getCurrentItemPosition());
                String day = value3.get(mWheel3.getCurrentItemPosition());

                // Each part goes through MathUtils.convertToNum first, and the callback runs
                // before the dialog is dismissed.
                year = MathUtils.convertToNum(year);
                month = MathUtils.convertToNum(month);
                day = MathUtils.convertToNum(day);

                mListener.onResult(year, month, day);
                mDialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the day list for mDefYear and mDefMonth and keeps the previous day index, pulling
     * it down to the last day when the new month is shorter. For example, with position 30 (day
     * 31) selected and a new month of 28 days, 30 >= 27, so the wheel moves to position 27, day
     * 28.
     */
    private void resetDate() {
        // The position must be read before setData replaces the wheel's data.
        int day = mWheel3.getCurrentItemPosition();

        int dayInMonth = DateUtil.calDaysInMonth(String.valueOf(mDefYear), String.valueOf(mDefMonth));
        value3 = new ArrayList<>();
        for (int i=1; i <= dayInMonth; i++){
            value3.add(String.format("%02d", i));
        }

        int pos = day;
        if (day >= value3.size() - 1) {
            pos = value3.size() - 1;
        }
        mWheel3.setData(value3);
        mWheel3.setSelectedItemPosition(pos);
    }

    /**
     * Displays the dialog built once in init; calling it again reopens the same wheels with their
     * previous positions.
     */
    public void show() {
        mDialog.show();
    }



    /**
     * Receives the chosen year, month and day as strings after MathUtils.convertToNum.
     */
    public interface Callback {
        void onResult(String year, String month, String day);
    }

}
