/*
 * Lists the current user's plans for one date in a DialogPlus and opens an editor for the plan
 * that is tapped. show looks the plans up through DbManager once, when it is called, and hands
 * them to a PlanListAdapter. The list is not reloaded while the dialog is open. Confirm, cancel
 * and back all just close the dialog.
 */
package com.syvavel.zxzxs.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Plan;
import com.syvavel.zxzxs.view.activity.EditPlanActivity;
import com.syvavel.zxzxs.view.adapter.PlanListAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

public class PlanListDialog {

    public void init() {

    }


    public void show(Context context, String date, Callback callback) {
        View contentHolder = LayoutInflater.from(context).inflate(R.layout.dialog_plan_list, null);
        TextView confirm = contentHolder.findViewById(R.id.confirm);
        TextView cancel = contentHolder.findViewById(R.id.cancel);
        RecyclerView listview = contentHolder.findViewById(R.id.listview);

        // A singleton reached through a Kotlin companion object.
        DbManager dbManager = DbManager.Companion.getInstance();

        final DialogPlus dialog = DialogPlus.newDialog(context)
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
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener((dialog1, item, view, position) -> {

                })
                .create();

        listview.setLayoutManager(new LinearLayoutManager(context));
        // The query runs on the calling thread before the dialog is shown, keyed by dbUserId and
        // the date string exactly as given.
        PlanListAdapter adapter = new PlanListAdapter(dbManager.getPlanByDate( dbManager.dbUserId(), date));
        adapter.setCallback(new PlanListAdapter.Callback() {
            @Override
            public void onClick(Plan plan) {
                // The Plan is passed as an Intent extra under the key "plan", which
                // Intent.putExtra allows only for Parcelable or Serializable values. The dialog
                // closes after the activity is started.
                Intent intent = new Intent(context, EditPlanActivity.class);
                intent.putExtra("plan", plan);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        listview.setAdapter(adapter);

        // Confirm and cancel behave the same way: both only dismiss the dialog.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });


        dialog.show();
    }

    public interface Callback {
        void onResult(String value);
    }

}
