/*
 * Inflates studying_info_view for one Studying, shows its target text and sets a progress bar to
 * the share of the session already elapsed. The start time is parsed from its "yyyy-MM-dd HH:mm"
 * string, and the session length is added to it as milliseconds.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.Studying;
import com.syvavel.zxzxs.utils.DateUtil;

public class StudyingInfoView extends LinearLayout {

    private Studying studying;
    private TextView target;
    private ProgressBar progressBar;


    /**
     * studying must be non-null, since init reads its target, start time and remaining time
     * straight away.
     */
    public StudyingInfoView(Context context, Studying studying) {
        super(context);
        this.studying = studying;
        init(context);
    }

    void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.studying_info_view,this);
        target = findViewById(R.id.target);
        progressBar = findViewById(R.id.progress);
        target.setText(studying.getTarget());

        long startTime = DateUtil.str2Date(studying.getStart_time(),"yyyy-MM-dd HH:mm").getTime();
        // remain is added to a millisecond timestamp, so it is taken as a length in milliseconds.
        long endTime = startTime + studying.getRemain();
        // Elapsed time over session length, as a percent. With remain 3,600,000 and 900,000 ms
        // gone since the start, the progress is 25.
        float progress = (System.currentTimeMillis() - startTime)  * 1.0f / (endTime - startTime) * 100;
        LogUtils.INSTANCE.d("studyingInfoView = " + startTime + " , endTime = " + endTime + " ,remain = " + studying.getRemain() +",progress = " + progress);

        // The progress is animated on API 24 and above. Older devices set it without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress((int) progress,true);
        } else {
            progressBar.setProgress((int) progress);
        }
    }

}
