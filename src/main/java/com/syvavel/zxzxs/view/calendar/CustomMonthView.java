/*
 * Custom month-grid cell renderer for the haibin calendar. Each day gets an inset rounded tile, a
 * day number near its right edge, and below that up to three shortened titles of plans that fall
 * on that day, read from the list PlanActivity.Companion exposes. onDrawSelected paints a
 * translucent tile, and onDrawText draws its own opaque tile only for days that are not selected.
 * Both methods recompute the shared width and height fields from the same 3-unit scaled padding,
 * and onDrawText rewrites the size and color of the inherited text paints on every call.
 */
package com.syvavel.zxzxs.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.syvavel.zxzxs.model.Plan;
import com.syvavel.zxzxs.utils.PlanUtils;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.view.activity.PlanActivity;

public class CustomMonthView extends MonthView {

    private Context mContext;

    public CustomMonthView(Context context) {
        super(context);

        mContext = context;
        mTodayPaint = new Paint();
        mSelectPaint = new Paint();
        mSelectPaint.setColor(Color.parseColor("#ffee00"));

        mTodayPaint.setColor(Color.parseColor("#ffff00"));
        mSchemeTextPaint.setColor(Color.parseColor("#000000"));

        // onDrawText sets this paint to a light gray on each call, replacing this black.
        mOtherMonthTextPaint.setColor(Color.parseColor("#000000"));

    }

    Paint mTodayPaint, mSelectPaint;

    /**
     * Inner tile size: the cell size minus padding on both sides. Each draw call rewrites these
     * before using them.
     */
    private int width, height;

    /**
     * Draws the selection as a translucent rounded rectangle inset by the padding on every side.
     * For example, a 100 by 80 cell with padding that scales to 6 px gives an 88 by 68 tile
     * starting at (x+6, y+6).
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        Paint mSelectedPaint = new Paint();
        mSelectedPaint.setColor(Color.parseColor("#a0e1eeea"));

        int padding = SystemUtils.INSTANCE.getScaleSize(mContext, 3);
        width = mItemWidth - 2 * padding;
        height = mItemHeight - 2 * padding;
        RectF rectF = new RectF(x + padding, y + padding, x + padding + width, y + padding + height);
        canvas.drawRoundRect(rectF, 10, 10, mSelectedPaint);
        return true;
    }

    /**
     * Draws the cell's background, then its day number, then its plan titles, in that order.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#e1eeea"));
        int padding = SystemUtils.INSTANCE.getScaleSize(mContext, 3);
        width = mItemWidth - 2 * padding;
        height = mItemHeight - 2 * padding;
        RectF rectF = new RectF(x + padding, y + padding, x + padding + width, y + padding + height);
        // Selected days get no opaque tile here; their tile comes from onDrawSelected.
        if (!isSelected) {
            canvas.drawRoundRect(rectF, 10, 10, backgroundPaint);
        }

        if (calendar.getWeek() == 0 || calendar.getWeek() == 6) {
            mCurMonthTextPaint.setColor(Color.parseColor("#0390a1"));
        } else {
            mCurMonthTextPaint.setColor(Color.parseColor("#000000"));
        }

        mOtherMonthTextPaint.setColor(Color.parseColor("#cdcdcd"));
        // Sizes go back to 20 on every call because the end of this method leaves both paints at
        // 10 for the plan titles.
        mCurMonthTextPaint.setTextSize(SystemUtils.INSTANCE.getScaleSize(mContext, 20));
        mOtherMonthTextPaint.setTextSize(SystemUtils.INSTANCE.getScaleSize(mContext, 20));
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // The baseline sits 12 scaled units below the tile top, then moves down by half the font's
        // full height and up by its descent, all measured with the 20-size metrics.
        float baselineY = y + padding + SystemUtils.INSTANCE.getScaleSize(mContext, 12) - metrics.descent + (metrics.bottom - metrics.top) / 2;
        // The two paddings cancel, so the x position is x + width - textWidth/2. With width 88 and
        // a number 20 px wide, it is x + 78.
        canvas.drawText(String.valueOf(calendar.getDay()),
                (int) (padding + x + width - mCurMonthTextPaint.measureText(String.valueOf(calendar.getDay())) / 2.f - padding),
                baselineY,
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);


        // The line step uses the 20-size metrics taken before the size drops to 10, so title lines
        // are spaced by the larger font's height.
        float lineHeight = (int) (metrics.bottom - metrics.top + metrics.leading);
        float nameY = baselineY + lineHeight;
        mCurMonthTextPaint.setTextSize(SystemUtils.INSTANCE.getScaleSize(mContext, 10));
        mOtherMonthTextPaint.setTextSize(SystemUtils.INSTANCE.getScaleSize(mContext, 10));

        // Only the current-month paint turns gray; other-month titles keep the light gray set
        // above.
        mCurMonthTextPaint.setColor(Color.parseColor("#7f7f7f"));
        // Draw up to three plan titles for this day
        int count = 0;
        for (int i = 0; i < PlanActivity.Companion.getPlanList().size(); i ++){
            Plan plan = PlanActivity.Companion.getPlanList().get(i);
            String title = dealTitle(plan.getTitle());
            // Places the title on the left side, at x + 2*padding plus half the title width.
            int nameX =  (int)(x + padding + mCurMonthTextPaint.measureText(title) / 2.f + padding);
            // Plans are checked in list order, so when more than three match, the first three in
            // the list are drawn.
            if (PlanUtils.isPlanInDate(calendar, plan)){
                // Calling dealTitle again on an already shortened title returns it unchanged; for
                // example, "abcd.." stays "abcd..".
                canvas.drawText(dealTitle(title),
                        nameX,
                        nameY,
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
                count ++;
                // Stops after the third drawn title. nameY advances only for drawn titles, so
                // matching plans stack without gaps.
                if (count >= 3){
                    break;
                }
                nameY += lineHeight;
            }
        }
    }

    /**
     * Draws no separate scheme marker; the day's plan titles come from onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Titles shorter than 4 characters are returned as they are; longer ones keep their first 4
     * characters and gain "..", so "Read" becomes "Read..". title must not be null.
     */
    public String dealTitle(String title){
        if (title.length() < 4){
            return title;
        }
        return title.substring(0, 4) + "..";
    }
}
