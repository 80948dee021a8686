/*
 * Shows a rest countdown and ends rest automatically. A Timer ticks once a second on its own
 * thread: it adds a second to the studying object's rest progress, saves it, and posts display
 * updates through the handler. When no rest time remains, it sets the status back to studying,
 * stops itself, and on the handler's thread dismisses the dialog, calls the callback and shows a
 * toast. Dismissing the dialog cancels the timer, so one instance supports one show.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.utils.DateUtil;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Timer;
import java.util.TimerTask;

public class StudyingRestDialog {

    public interface Callback{
        void onResult();
    }

    /**
     * A cancelled Timer cannot be scheduled again, and onDismiss also nulls this field. Each rest
     * period therefore needs a new StudyingRestDialog.
     */
    Timer timer = new Timer();
    /**
     * Bound to the constructing thread's Looper. Timer work runs off that thread, so all view
     * changes are posted here.
     */
    Handler handler = new Handler();

    DbManager dbManager;

    public StudyingRestDialog() {
        dbManager = DbManager.Companion.getInstance();
    }

    public void show(Context context, Studying studying, Callback callback){

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_studying_rest, null);

        TextView confirm = view.findViewById(R.id.confirm);
        TextView left_hour = view.findViewById(R.id.left_hour);
        TextView left_minute = view.findViewById(R.id.left_minute);



        // The first display goes through DateUtil. The ticks below then overwrite both fields with
        // whole minutes and seconds.
        long duration = (studying.getRest() - studying.getRestExt());

        left_hour.setText(String.valueOf(DateUtil.toHourStr(duration)));
        left_minute.setText(String.valueOf(DateUtil.toMinuteStr(duration)));

        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOverlayBackgroundResource(R.color.half_translate_color1)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.drawable.transparent_bg)
                .setOnBackPressListener(new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Runs on every dismissal path (confirm, back, or end of rest), so no tick
                        // survives the dialog.
                        timer.cancel();
                        timer = null;
                    }
                })
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onResult();
        });

        dialog.show();

        // A delay of 0 makes the first tick run at once, so one second is counted immediately.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Each tick counts exactly one second of rest, whatever time actually passed.
                studying.setRestExt(studying.getRestExt()+1000);
                long rest_seconds = (studying.getRest() - studying.getRestExt())/1000;
                // For example, with rest 3000 the ticks bring restExt to 1000, 2000 and then 3000.
                // The third tick yields 0 seconds and ends the rest.
                if(rest_seconds<=0){
                    // This branch changes the status in memory only. It does not call
                    // updateStudying.
                    studying.setStatus(Config.STUDYING.STATE.STUDYING);

                    // TimerTask.cancel stops further runs of this task.
                    cancel();
                    handler.post(()->{
                        dialog.dismiss();
                        callback.onResult();
                        ToastUtils.showToast(context, "休息已结束");
                    });
                }else{
                    // Saves progress with a timestamp on every tick that is still counting down.
                    studying.setLastRecordTime(System.currentTimeMillis());
                    dbManager.updateStudying(studying);
                    handler.post(()->{
                        // For example, 1799 seconds shows 29 in the hour field and 59 in the
                        // minute field.
                        int hour_min = (int) (rest_seconds/60);
                        int minute_sec = (int) (rest_seconds%60);
                        left_hour.setText(String.valueOf(hour_min));
                        left_minute.setText(String.valueOf(minute_sec));
                    });
                }
            }
        },0, 1000);
    }
}
