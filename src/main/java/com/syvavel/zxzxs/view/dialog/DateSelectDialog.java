/*
 * Builds a three-wheel year/month/day picker inside a DialogPlus and reports the chosen date as
 * zero-padded strings. The constructor resolves a default date, then init builds the dialog and
 * fills the wheels once. show only displays that same dialog, so wheel positions persist between
 * shows. Changes on the year and month wheels are written into mDefYear and mDefMonth, and
 * resetDate then rebuilds the day list so its length matches that month. Confirm reads the three
 * wheels' current positions and looks them up in value1, value2 and value3.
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
import com.itheima.wheelpicker.WheelPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateSelectDialog {
    List<String> value1 = new ArrayList<>();//年份列表
    List<String> value2 = new ArrayList<>();//月份列表
    List<String> value3 = new ArrayList<>();//日期列表


    private Callback mListener;
    private List<String> mValues = new ArrayList<>();

    DialogPlus mDialog;

    /**
     * These start as the default date, and mDefYear and mDefMonth then follow the year and month
     * wheels after each selection. mDefDay is only read while init builds the day list.
     */
    private int mDefMonth;
    private int mDefDay;
    private int mDefYear;

    private Activity mContext;

    private WheelPicker mWheel1;
    private WheelPicker mWheel2;
    private WheelPicker mWheel3;

    private int mWheel3Pos;


    private boolean bInit = false;

    /**
     * defDate is expected in yyyy-MM-dd form. init runs at the end, so the dialog is ready to show
     * once construction returns.
     */
    public DateSelectDialog(Activity c, Callback listener, String defDate) {
        mContext = c;
        mListener = listener;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        // Date.getYear counts years since 1900 and getMonth is zero-based, hence the +1900 and +1
        // adjustments.
        mDefYear = now.getYear() + 1900;
        mDefMonth = now.getMonth() + 1;
        mDefDay = now.getDate();

        try {
            Date defD = sdf.parse(defDate);

            mDefYear = defD.getYear() + 1900;
            mDefMonth = defD.getMonth() + 1;
            mDefDay = defD.getDate();
        } catch (Exception e) {
            e.printStackTrace();

            Date fallback = new Date();
            mDefYear = fallback.getYear() + 1900;
            mDefMonth = fallback.getMonth() + 1;
            mDefDay = fallback.getDate();
        }
        init();
    }

    public void init() {

        View contentHolder = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_rqxz, null);
        //创建一个  DialogPlus  Dialog
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentHolder))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                    }
                })
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();
        mWheel1 = contentHolder.findViewById(R.id.wheel1);
        mWheel2 = contentHolder.findViewById(R.id.wheel2);
        mWheel3 = contentHolder.findViewById(R.id.wheel3);

        View layout = contentHolder.findViewById(R.id.wheel_layout);

        Date now = new Date();
        int yearNum = now.getYear() + 1900;
        value1 = new ArrayList<>();
        int defYearPos = 0;
        // Covers 200 years, from 100 before the current year to 99 after it. With current year Y
        // and default year Y-24, defYearPos is 76. A default outside that span leaves defYearPos
        // at 0, the earliest year.
        for (int i = yearNum - 100; i < yearNum + 100; i++) {
            value1.add(String.format("%02d", i));
            if(mDefYear == i){
                defYearPos = i - (yearNum - 100);
            }
        }

        value2 = new ArrayList<>();
        int defMonPos = 0;
        // Positions 0 to 11 hold "01" to "12", so a month's position is always its month number
        // minus 1.
        for (int i = 1; i <= 12; i++) {
            value2.add(String.format("%02d", i));
            if(i == mDefMonth){
                defMonPos = i-1;
            }
        }

        // The day list's length follows the default year and month as returned by
        // DateUtil.calDaysInMonth. A default day beyond that length leaves defDayPos at 0.
        int daysInMonth = DateUtil.calDaysInMonth(String.valueOf(mDefYear), String.valueOf(mDefMonth));
        value3 = new ArrayList<>();
        int defDayPos = 0;
        for (int j = 1; j <= daysInMonth; j++) {
            value3.add(String.format("%02d", j));
            if(j == mDefDay){
                defDayPos = j-1;
            }
        }

        mWheel3Pos = defDayPos;

        // init wheels
        mWheel1.setData(value1);
        mWheel2.setData(value2);
        mWheel3.setData(value3);
        // Positions are set after setData so that they index into the new lists.
        mWheel1.setSelectedItemPosition(defYearPos);
        mWheel2.setSelectedItemPosition(defMonPos);
        mWheel3.setSelectedItemPosition(defDayPos);

        View pick_line_bg = contentHolder.findViewById(R.id.pick_line_bg);
        contentHolder.setFocusable(true);
        contentHolder.setFocusableInTouchMode(true);
        View confirm = contentHolder.findViewById(R.id.confirm);
        mWheel1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
                // Keeps mDefYear in step with the wheel, so February gets its leap-year length.
                mDefYear = Integer.parseInt(value1.get(position));
                // resetDate reads mDefYear, so the assignment above must happen first.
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
                // Positions map directly to months, so position 1 is February.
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
        // Deferred with post until the layout has been measured, since getHeight and getWidth
        // return 0 before then. The highlight bar gets a third of the wheel's height and 76% of
        // the layout's width. The cast requires the bar's parent to be a FrameLayout.
        layout.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pick_line_bg.getLayoutParams();
                params.height = (int) (mWheel1.getHeight() * 0.3333f);
                params.width = (int) (layout.getWidth() * 0.76);
                pick_line_bg.setLayoutParams(params);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values come from the wheels' current positions, so the callback receives the
                // padded list strings, for example "03" for March.
                String y = value1.get(mWheel1.getCurrentItemPosition());
                String m = value2.get(mWheel2.getCurrentItemPosition());
                String d = value3.get(mWheel3.getCurrentItemPosition());

                // The callback runs before the dialog is dismissed.
                mListener.onResult(y, m, d);
                mDialog.dismiss();
            }
        });

    }

    /**
     * Rebuilds the day list for mDefYear and mDefMonth and keeps the current day position, clamped
     * to the last day. Example: day 31 sits at position 30; after a switch to a 30-day month the
     * size is 30, so pos becomes 29 and the wheel shows "30".
     */
    private void resetDate() {

        int pos = mWheel3.getCurrentItemPosition();

        int daysInMonth = DateUtil.calDaysInMonth(String.valueOf(mDefYear), String.valueOf(mDefMonth));
        value3 = new ArrayList<>();
        for (int j = 1; j <= daysInMonth; j++) {
            value3.add(String.format("%02d", j));
        }

        if(pos >= value3.size() -1){
            pos = value3.size() -1;
        }

        mWheel3.setData(value3);
        mWheel3.setSelectedItemPosition(pos);

    }


    /**
     * Shows the dialog built in init. Repeated calls reuse it along with its current wheel
     * selections.
     */
    public void show() {
        mDialog.show();
    }


    /**
     * Year, month and day arrive zero-padded to at least two digits, exactly as they are stored in
     * the lists.
     */
    public interface Callback {
        void onResult(String year, String month, String day);
    }


}
