/*
 * Shows a 15-cell daily check-in grid in a dialog and refreshes it after the user watches a
 * rewarded video. show inflates the layout, stores the views and context in fields, builds the
 * DialogPlus and calls initContainer to fill the grid from the cached user's consecutive-sign
 * count and today's sign flag. Tapping today's cell calls sign, which loads and plays a Tencent
 * rewarded video. The reward callback posts requestUserInfo to the handler; that method refetches
 * the user, stores it, rebuilds the grid and posts a RefreshGoldEvent. showTTASignVedio is a
 * second ad path that ends in the same refresh, and showGoldAnimation compares the shown balance
 * with the stored one.
 */
package com.syvavel.zxzxs.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetra.microtalk.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.event.RefreshGoldEvent;
import com.syvavel.zxzxs.http.RetrofitManager;
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp;
import com.syvavel.zxzxs.http.service.UserService;
import com.syvavel.zxzxs.listener.InterClickListener;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.utils.AnimateUtils;
import com.syvavel.zxzxs.utils.GoldEffectUtils;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.syvavel.zxzxs.view.custom.SignItemView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignDialog {


    public void init(){

    }

    /**
     * Default reward per grid position 0–14. Entries 2, 6 and 14 are never read, because
     * initContainer gives those cells their own rewards.
     */
    int[] rewards = new int[]{100, 110, 140, 160, 180, 200, 240, 270, 300, 330, 360, 400, 440, 480, 520};


    public interface Callback{
        void onResult(boolean document);
    }

    public Context context;

    DialogPlus dialog;


    /**
     * Created without a Looper argument, so it posts to the thread that constructed the dialog.
     * The ad callbacks use it to run requestUserInfo there.
     */
    Handler handler = new Handler();

    /**
     * Kept in a field so the load listener can call showAD on the same instance once loading
     * finishes.
     */
    RewardVideoAD rewardVideoAD;

    private TextView ljqd;
    private TextView balance;

    public LinearLayout mContainer;

    /**
     * Destination of the flying-coin animation in showGoldAnimation.
     */
    private View curGoldIcon;
    /**
     * Set by initContainer to the target view of the cell at today's position.
     */
    private View targetView;

    /**
     * The context must be an Activity, because showGoldAnimation and the ad display cast it. Every
     * call builds a new dialog and replaces the stored views.
     */
    public void show(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null);
        mContainer = view.findViewById(R.id.container);
        balance = view.findViewById(R.id.balance);
        ljqd = view.findViewById(R.id.ljqd);
        curGoldIcon = view.findViewById(R.id.cur_gold_icon);


        dialog = DialogPlus.newDialog(context)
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
                    }
                })
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

                    }
                })
                .create();

        // Fills the grid before the dialog becomes visible.
        initContainer();
        dialog.show();
    }


    /**
     * Valid only after show, because dialog is assigned there.
     */
    public boolean isShow(){
        return dialog.isShowing();
    }

    /**
     * Rebuilds the whole grid from the cached user. It is called from show and again after each
     * successful refresh.
     */
    public void initContainer() {
        // Clears the old rows so that a rebuild does not stack a second grid under the first.
        mContainer.removeAllViews();
        User user = DbManager.Companion.getInstance().getCacheUser();
        int curDay = user.getContinue_sign();
        // Maps the running total onto the 15-cell cycle. A total of 17 gives cycle day 2. A total
        // of 15 with today signed stays 15, so all cells show as signed. A total of 15 with today
        // not signed becomes 0, which starts a new cycle at cell 0.
        if (curDay != 0) {
            int mod = curDay % 15;
            if (mod == 0) {
                if(user.has_sign == 0){
                    curDay = 0;
                }
            } else {
                curDay = mod;
            }
        }

        // The label shows the raw total, so it can exceed 15.
        if(user.getContinue_sign() == 0){
            ljqd.setText("还没有签到哦~");
        }else{
            ljqd.setText("已累计签到" + user.getContinue_sign() + "天~");
        }
        ljqd.setVisibility(View.VISIBLE);

        // Five rows of three cells give positions pos = v*3+k from 0 to 14.
        for (int v = 0; v < 5; v++) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (int k = 0; k < 3; k++) {
                int pos = v * 3 + k;
                SignItemView signItemView = new SignItemView(context);
                // Cells 2, 6 and 14 are the gift days. They get a present icon, a bouncing
                // animation and the highlighted background. Cell 2 always shows 340.
                if (pos == 2) {
                    signItemView.showSignIcon(R.drawable.sign_present_1);
                    AnimateUtils.runBounceInOut(signItemView.sign_icon, 1.05f, 2000);
                    signItemView.setSignBg(R.drawable.sign_item_bg_h);
                    signItemView.setReward(340);
                } else if (pos == 6) {
                    signItemView.showSignIcon(R.drawable.sign_present_2);
                    AnimateUtils.runBounceInOut(signItemView.sign_icon, 1.05f, 2000);
                    signItemView.setSignBg(R.drawable.sign_item_bg_h);
                    // The 540 reward is shown only when the total is at day 7 of a cycle, for
                    // example 7 or 22. Otherwise the cell shows "???".
                    if (user.getContinue_sign() % 15 == 7) {
                        signItemView.setReward(540);
                    }else{
                        signItemView.setReward("???");
                    }
                } else if (pos == 14) {
                    signItemView.showSignIcon(R.drawable.sign_present_3);
                    AnimateUtils.runBounceInOut(signItemView.sign_icon, 1.05f, 2000);
                    signItemView.setSignBg(R.drawable.sign_item_bg_h);
                    // Shown only at a positive multiple of 15. The > 0 check keeps a new user with
                    // a total of 0 at "???".
                    if ( user.getContinue_sign() > 0 && user.getContinue_sign() % 15 == 0) {
                        signItemView.setReward(540);
                    } else {
                        signItemView.setReward("???");
                    }
                } else {
                    signItemView.setSignBg(R.drawable.sign_item_bg);
                    signItemView.setReward(rewards[pos]);
                }
                // Cells before curDay are signed, and tapping them does nothing. The cell at
                // curDay is the active one. Later cells do nothing either.
                if (pos < curDay){
                    signItemView.showSigned();
                    signItemView.setOnClickListener(new InterClickListener() {
                        @Override
                        public void click(View view) {

                        }
                    });
                }else if(pos == curDay){
                    // The highlight and shine appear only while today is unsigned. Once today is
                    // signed, the cell stays tappable but only shows a toast.
                    if(user.has_sign == 0){
                        signItemView.showHighlight();
                        signItemView.showShine(true);
                    }

                    signItemView.setOnClickListener(new InterClickListener() {
                        @Override
                        public void click(View view) {
                            // Reads the user captured when the grid was built. After signing, the
                            // grid is rebuilt with fresh data.
                            if(user.has_sign == 1){
                                ToastUtils.showToast(SignDialog.this.context, R.drawable.emoji_nice, "今日签到已完成~");
                                return;
                            }
                            sign();
                        }
                    });
                    targetView = signItemView.getTargetView();
                }else {
                    signItemView.setOnClickListener(new InterClickListener() {
                        @Override
                        public void click(View view) {

                        }
                    });
                }
                // Width 0 with weight 1 splits each row into three equal columns. The height and
                // margin are scaled through SystemUtils.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams
                        (0, SystemUtils.INSTANCE.getScaleSize(context, 150));
                itemParams.weight = 1f;
                itemParams.leftMargin = SystemUtils.INSTANCE.getScaleSize(context, 10);
                linearLayout.addView(signItemView, itemParams);
            }

            // Writes the cached balance as plain digits. showGoldAnimation parses this text back
            // as the old balance.
            balance.setText(String.valueOf(user.getBalance()));

            linParams.topMargin = SystemUtils.INSTANCE.getScaleSize(context, 10);
            mContainer.addView(linearLayout, linParams);
        }
    }


    /**
     * Signing goes only through the Tencent rewarded video. The local state changes later, when
     * the reward callback triggers requestUserInfo.
     */
    public void sign() {


        showTecentSignVedio();
    }

    /**
     * The gain is the stored balance minus the number on screen. For example, with the screen at
     * 500 and the store at 840, a coin flies from view to curGoldIcon and the text then counts up
     * by 340. It returns early when nothing changed.
     */
    public void showGoldAnimation(View view) {
        User user = DbManager.Companion.getInstance().userInfo();
        int originBalance = Integer.valueOf(balance.getText().toString());
        int addition = user.getBalance() - originBalance;
        LogUtils.INSTANCE.d("showGoldAnimation addition " + addition);
        if(addition==0){
            return;
        }
        int[] startLoc = new int[2];
        view.getLocationInWindow(startLoc);
        GoldEffectUtils.startAnimation((Activity) context, R.drawable.sign_icon, startLoc[0], startLoc[1], curGoldIcon,
                () -> GoldEffectUtils.runTextChangeAnimation(balance, addition));
    }

    /**
     * Width and height in pixels from the context's display metrics.
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    //获取TTAdManager实例
    public void showTTASignVedio() {
        // Requests one portrait rewarded video for the day-sign slot, tagged with the user id. A
        // progress dialog stays up while it loads. The ad is shown only from
        // onRewardVideoCached(ad), and a verified reward triggers requestUserInfo.
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        DbManager dbManager = DbManager.Companion.getInstance();
        String userId = dbManager.dbUserId();

        TTAdNative ttAdNative = ttAdManager.createAdNative(context);

        String ttaId = Config.TTA.INSTANCE.getTTA_DAY_SIGN();

        // Each load outcome shown below (error, loaded, cached) dismisses it, so the spinner never
        // outlives the request.
        ProgressDialog progressDialog = ProgressDialog.Companion.createDialog(context);
        progressDialog.show();

        ttAdNative.loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(ttaId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(userId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                progressDialog.dismiss();
                LogUtils.INSTANCE.d("signVedio onError " + message);
                ToastUtils.showToast(context, R.drawable.emoji_bad, "签到视频加载失败，过一会再来吧");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                progressDialog.dismiss();
                LogUtils.INSTANCE.d("signVedio loaded ");
            }

            @Override
            public void onRewardVideoCached() {
                progressDialog.dismiss();
                LogUtils.INSTANCE.d("signVedio cached ");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                progressDialog.dismiss();
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        if(rewardVerify){
                            LogUtils.INSTANCE.d("signVedio verify " + rewardVerify);
                            // Hands the refresh to the handler's thread instead of running it
                            // inside the SDK callback.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestUserInfo();
                                }
                            }, 1);
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip only shows a toast. No refresh happens, so the day stays
                        // unsigned.
                        ToastUtils.showToast(context, R.drawable.emoji_bad, "观看完整视频才能获得奖励哦");
                    }
                });
                // Requires context to be an Activity.
                ad.showRewardVideoAd((Activity) context);
            }
        });
    }

    /**
     * Builds the ad with its listener, attaches the user id for server-side verification, then
     * starts loading. onADLoad shows the ad as soon as it is ready. Load and playback errors are
     * ignored.
     */
    public void showTecentSignVedio() {

        rewardVideoAD = new RewardVideoAD(context,
                Config.TENCENT.INSTANCE.getSIGN_VEDIO(),
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        rewardVideoAD.showAD();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onADShow() {

                    }

                    @Override
                    public void onADExpose() {

                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        // The reward triggers a refresh one second later on the handler's thread.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requestUserInfo();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onADClick() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onADClose() {

                    }

                    @Override
                    public void onError(AdError adError) {

                    }
                });
        // Set before loadAD so the request carries the current user's id.
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        DbManager dbManager = DbManager.Companion.getInstance();
        builder = builder.setUserId(dbManager.dbUserId());
        ServerSideVerificationOptions options = builder.build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();
    }


    /**
     * Fetches the user on an IO thread and handles the reply on the main thread. On an OK status
     * it saves the user, shows a toast and rebuilds the grid with the new count and flag.
     * RefreshGoldEvent is posted whatever the status, and network errors are dropped.
     */
    public void requestUserInfo() {
        DbManager manager = DbManager.Companion.getInstance();
        RetrofitManager.INSTANCE.getInstance().create(UserService.class)
                .requestUserInfo(manager.dbUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    RequestUserInfoResp resp = JSONObject.parseObject(s, RequestUserInfoResp.class);
                    if (resp.status == Config.RESP.INSTANCE.getOK()) {
                        DbManager.Companion.getInstance().insertUser(resp.user);
                        ToastUtils.showToast(context, R.drawable.emoji_good, "签到成功");
                        initContainer();
                    }
                    EventBus.getDefault().post(new RefreshGoldEvent());
                }, throwable -> {

                });
    }
}
