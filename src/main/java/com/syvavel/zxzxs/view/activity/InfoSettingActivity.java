/*
 * Lets the signed-in user view and edit a cached profile (avatar, nickname, sex, address, phone,
 * tips, birthday), copy an invite code, start binding, log out or delete the account. onCreate
 * finds the views and wires clicks, then init fills them from the user cached in DbManager. Edits
 * live in the widgets and in mUser until modify sends them as one multipart request. The save and
 * back buttons both call modify. On success, as with logout and destory, the returned user is
 * stored in DbManager, a RefreshUserEvent is posted on EventBus and the activity finishes.
 */
package com.syvavel.zxzxs.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetra.microtalk.glide.RoundConerFactory;
import com.privetra.microtalk.utils.LogUtils;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.event.RefreshUserEvent;
import com.syvavel.zxzxs.http.RetrofitManager;
import com.syvavel.zxzxs.http.resp.BindWechatResp;
import com.syvavel.zxzxs.http.resp.ModifyUserResp;
import com.syvavel.zxzxs.http.service.UserService;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.utils.BitmapUtils;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.utils.ToastUtils;
import com.syvavel.zxzxs.view.dialog.MessageDialog;
import com.syvavel.zxzxs.view.dialog.SexChooseDialog;
import com.syvavel.zxzxs.view.dialog.ZoomPopupDialog;
import com.syvavel.zxzxs.view.glide.GlideCacheUtils;
import com.syvavel.zxzxs.wxapi.WechatManager;
import com.umeng.analytics.MobclickAgent;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息设置
 */
public class InfoSettingActivity extends Activity implements View.OnClickListener {

    private View mHeadLayout, mNicknameLayout, mSexLayout, mWechatLayout,inviteLayout;
    private View mAddrsslayout, mPhoneNoLayout, mQuitButton, mQuitLogin, mDestory, mBirthdayLayout;
    private ImageView mHeadImg;
    private EditText mNickName, mPhoneNo, mTips;
    private LinearLayout mTipsLayout;
    private TextView mSex, mAddress, mBirthday, mWechatText,inviteCode;
    /**
     * Path of the avatar picked through PictureSelector. It stays null until a picture comes back,
     * and while it is set, modify uploads that file as an extra part.
     */
    private String mFilePath;
    /**
     * User loaded from the database cache in init. The sex and address dialogs write into it
     * directly, and modify reads user_id, user_name and sex from it, so changes made here are only
     * persisted when modify succeeds.
     */
    private User mUser;
    /**
     * Created during field initialisation on the main thread, so runnables posted to it run on the
     * UI thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_setting);
        inviteLayout=findViewById(R.id.invite_code_layout);
        // Save and back do the same thing. Back does not close the screen by itself: the activity
        // only finishes after the server answers OK. With no network, an invalid phone number or a
        // failed request, the user stays here.
        findViewById(R.id.save).setOnClickListener(v -> {
            modify();
        });
        findViewById(R.id.back).setOnClickListener(v -> {
            modify();
        });
        mWechatLayout = findViewById(R.id.wechat_layout);
        mWechatText = findViewById(R.id.wechat_text);
        inviteCode=findViewById(R.id.invite_code);

        mHeadLayout = findViewById(R.id.head_layout);
        mNicknameLayout = findViewById(R.id.nickname_layout);
        mSexLayout = findViewById(R.id.sex_layout);
        mAddrsslayout = findViewById(R.id.address_layout);
        mPhoneNoLayout = findViewById(R.id.phoneNO);

        mNickName = findViewById(R.id.nickname);
        mHeadImg = findViewById(R.id.head_img);
        mSex = findViewById(R.id.sex);
        mTipsLayout = findViewById(R.id.jianjie_layout);
        mTips = findViewById(R.id.jianjie);
        mAddress = findViewById(R.id.address);
        mBirthday = findViewById(R.id.birthday);
        mQuitButton = findViewById(R.id.quit_login);
        mPhoneNo = findViewById(R.id.phone_no);
        mQuitLogin = findViewById(R.id.quit_login);
        mDestory = findViewById(R.id.destory);
        mBirthdayLayout = findViewById(R.id.birthday_layout);

        mHeadLayout.setOnClickListener(this);
        mTipsLayout.setOnClickListener(this);
        mSexLayout.setOnClickListener(this);
        mAddress.setOnClickListener(this);
        mAddrsslayout.setOnClickListener(this);
        mPhoneNoLayout.setOnClickListener(this);
        mWechatLayout.setOnClickListener(this);
        mNicknameLayout.setOnClickListener(this);
        mBirthdayLayout.setOnClickListener(this);
        mQuitButton.setOnClickListener(this);
        mQuitLogin.setOnClickListener(this);
        mDestory.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);

        // init writes into every view found above, so it has to run after all of the findViewById
        // calls.
        init();
    }

    @Override
    public void onAttachedToWindow() {
        // On Lollipop and later, content is laid out under the status bar, and the bar is painted
        // with the translate_color resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(     View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.translate_color));
        }
    }

    private void init() {
        // The result is dereferenced without a null check, so a cached user must exist before this
        // screen is opened.
        mUser = DbManager.Companion.getInstance().getCacheUser();
        // Sets a local placeholder first, because Glide loads asynchronously. A sex of 1 selects
        // the woman image and any other value the man image.
        if (mUser.getSex() == 1) {
            mHeadImg.setImageResource(R.drawable.default_woman);
        } else {
            mHeadImg.setImageResource(R.drawable.default_man);
        }
        if (TextUtils.isEmpty(mUser.head_img)) {
            if (mUser.sex == 0) {
                Glide.with(this).load(R.drawable.default_man).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
            } else {
                Glide.with(this).load(R.drawable.default_woman).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
            }
        } else {
            Glide.with(this).load(mUser.head_img).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
        }
        // An is_sign_in value of 1 shows the bound label and any other value shows the unbound
        // label. refresh, called at the end of init, applies the same rule again.
        if (mUser.is_sign_in == 1) {
            mWechatText.setText("已绑定");
        } else {
            mWechatText.setText("未绑定");
        }
        //邀请码
        inviteCode.setText(mUser.getInvite_code());

        mNickName.setText(mUser.getUser_name());
        mBirthday.setText(mUser.getBirthday());
        if (mUser.getSex() == 1) {
            mSex.setText(getString(R.string.sex_woman));
        } else {
            mSex.setText(getString(R.string.sex_man));
        }
        mTips.setText(mUser.getTips());
        // Delayed by 100 ms so the cursor is moved to the end of the nickname after the text set
        // above has been applied. For a 6-character name the selection becomes index 6.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNickName.setSelection(mNickName.getText().length());
            }
        }, 100);
        mPhoneNo.setText(mUser.phone);
        mAddress.setText(mUser.locale);
        // refresh reloads the avatar and nickname by bind state and sets the quit button's
        // visibility, overriding what init drew above.
        refresh();
    }

    // 点击EditText之外的地方，隐藏键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds are the EditText's window coordinates. A touch strictly inside keeps the keyboard
        // open; a touch on the edge counts as outside. For example, with a field at left 40, top
        // 100 and size 600×80, a touch at (300, 150) returns false and a touch at (300, 200)
        // returns true. Focus on a view that is not an EditText returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    // 点击EditText之外的地方，隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard check runs only on ACTION_DOWN, which then goes through super. Other
        // actions go straight to the window and then fall back to onTouchEvent, which is the same
        // dispatch Activity performs apart from its onUserInteraction callback.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ((v != null) && (isShouldHideInput(v, event))) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Focus is dropped from nickname, address and tips so none of them stays
                    // active after the keyboard closes. The phone field is not in this list.
                    mNickName.clearFocus();
                    mAddress.clearFocus();
                    mTips.clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        LogUtils.INSTANCE.d("view == " + v);
        // Views are matched by identity against the stored fields. The address text and its row
        // open the same address popup.
        if (mHeadLayout == v) {
            chooseImage();
        } else if (mNicknameLayout == v) {
            mNickName.requestFocus();
            mNickName.setSelection(mNickName.getText().length());
        } else if (mSexLayout == v) {
            // The current sex is passed as the initial choice. The callback ignores the ok flag
            // and writes the chosen value into mUser, which is only sent to the server when modify
            // runs.
            new SexChooseDialog().show(this, (ok, sex) -> {
                if (sex == 1) {
                    mSex.setText(getString(R.string.sex_woman));
                } else {
                    mSex.setText(getString(R.string.sex_man));
                }
                mUser.setSex(sex);
            }, mUser.getSex());
        } else if (v == mAddress) {
            // Closes the keyboard before the address popup, anchored on the mainlay view, is
            // shown. The chosen address updates both the label and mUser.locale.
            hideInputSoft();
            new ZoomPopupDialog(this, findViewById(R.id.mainlay), "1", new ZoomPopupDialog.Callback() {
                @Override
                public void onResult(String address, String partAddress1, String partAddress2, String partAddress3) {
                    mAddress.setText(address);
                    mUser.setLocale(address);
                }
            }).show();
        } else if (v == mAddrsslayout) {
            hideInputSoft();
            new ZoomPopupDialog(this, findViewById(R.id.mainlay), "1", new ZoomPopupDialog.Callback() {
                @Override
                public void onResult(String address, String partAddress1, String partAddress2, String partAddress3) {
                    mAddress.setText(address);
                    mUser.setLocale(address);
                }
            }).show();
        } else if (mPhoneNoLayout == v) {
            mPhoneNo.requestFocus();
            mPhoneNo.setSelection(mPhoneNo.getText().length());
        } else if (mTipsLayout == v) {
            mTips.requestFocus();
            mTips.setSelection(mTips.getText().length());
        } else if (mQuitLogin == v) {
            // Logging out only starts after the confirmation dialog reports ok.
            new MessageDialog().show(this, "", "是否退出当前账号？", new MessageDialog.Callback() {
                @Override
                public void onResult(boolean ok) {
                    if (ok) {
                        logout();
                    }
                }
            });
        } else if (v == mBirthdayLayout) {
        } else if (v == mWechatLayout) {
            // Binding is only started when is_sign_in is 0; for an already bound user this row
            // does nothing.
            if (mUser.is_sign_in == 0) {
                WechatManager.login(this);
            }
        }
        else if(v ==inviteLayout)
        {
            // Copies the user's invite code through SystemUtils and then shows a toast confirming
            // the copy.
            SystemUtils.INSTANCE.copy(this,mUser.invite_code);
            ToastUtils.showToast(this, "已复制到剪切板");
        }
        else if (v == mDestory) {
            new MessageDialog().show(this, "", "是否注销该账号？", new MessageDialog.Callback() {
                @Override
                public void onResult(boolean ok) {
                    if (ok) {
                       destory();
                    }
                }
            });
        }
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. On an OK
     * status, every stored user is deleted and replaced with the user from the response, listeners
     * are notified and the screen closes. A non-OK status or an error is only logged, and the
     * screen stays open.
     */
    private void logout() {
        UserService service = RetrofitManager.INSTANCE.getInstance().create(UserService.class);
        LogUtils.INSTANCE.d("logout start ");
        service.logout(mUser.user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((string) -> {
                    LogUtils.INSTANCE.d("结果 =》 " + string);
                    BindWechatResp resp = JSONObject.parseObject(string, BindWechatResp.class);
                    if (resp.status == Config.RESP.INSTANCE.getOK()) {
                        ToastUtils.showToast(this, "退出登录成功");
                        DbManager.Companion.getInstance().deleteAllUser();
                        DbManager.Companion.getInstance().insertUser(resp.user);
                        EventBus.getDefault().post(new RefreshUserEvent());
                        mUser = resp.user;
                        finish();
                    }
                }, throwable -> LogUtils.INSTANCE.d("logout error => " + throwable));
    }

    /**
     * Follows the same flow as logout but calls the destory endpoint. On OK, the database again
     * holds only the user returned by the server.
     */
    public void destory() {
        UserService service = RetrofitManager.INSTANCE.getInstance().create(UserService.class);
        LogUtils.INSTANCE.d("destory start ");
        service.destory(mUser.user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((string) -> {
                    LogUtils.INSTANCE.d("结果 =》 " + string);
                    BindWechatResp resp = JSONObject.parseObject(string, BindWechatResp.class);
                    if (resp.status == Config.RESP.INSTANCE.getOK()) {
                        ToastUtils.showToast(this, "注销成功");
                        DbManager.Companion.getInstance().deleteAllUser();
                        DbManager.Companion.getInstance().insertUser(resp.user);
                        EventBus.getDefault().post(new RefreshUserEvent());
                        mUser = resp.user;
                        finish();
                    }
                }, throwable -> LogUtils.INSTANCE.d("destory error => " + throwable));
    }

    /**
     * The bind state decides the avatar and the quit button. When bound (is_sign_in 1), head_img
     * is loaded and the quit button is shown. Otherwise a default avatar is chosen by sex (0 gives
     * the man image, any other value the woman image) and the quit button is hidden.
     */
    public void refresh() {
        if (mUser.is_sign_in == 1) {
            mWechatText.setText("已绑定");
            mNickName.setText(mUser.user_name);
            Glide.with(this).load(mUser.head_img).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
            mQuitButton.setVisibility(View.VISIBLE);
        } else {
            mWechatText.setText("未绑定");
            mNickName.setText(mUser.user_name);
            if (mUser.sex == 0) {
                Glide.with(this).load(R.drawable.default_man).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
            } else {
                Glide.with(this).load(R.drawable.default_woman).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
            }
            mQuitButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21, the one chooseImage passes, is handled, and only when an Intent
        // came back. The picked path is stored for modify and shown as a preview.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            mFilePath = pictureBean.getPath();
            LogUtils.INSTANCE.d("select picture : " + mFilePath);
            setNativeHeadImage(mFilePath);
        }
    }

    private void chooseImage() {
        // 21 is the request code that onActivityResult matches to read the picture_result extra.
        PictureSelector.create(this, 21).selectPicture(true, 200, 200, 1, 1);
    }

    /**
     * Closes the soft keyboard for each of the three editable fields, whichever of them currently
     * holds it.
     */
    private void hideInputSoft() {
        this.hideInputMethod(mPhoneNo);
        this.hideInputMethod(mNickName);
        this.hideInputMethod(mTips);
    }

    protected void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The preview uses the bitmap decoded before any compression. A file of at least 1048576 bytes
     * (1024×1024, 1 MiB) is passed to BitmapUtils.compressImage together with that limit, so a 3
     * MB photo goes through compression and a 500 KB photo is left as it is. The logged length
     * shows the file size after that step.
     */
    private void setNativeHeadImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        File file = new File(imagePath);
        if (file.length() >= 1048576L) {
            BitmapUtils.compressImage(bitmap, file, 1048576);
        }
        LogUtils.INSTANCE.d("compresss after : " + file.length());
        Glide.with(this).load(bitmap).apply(RoundConerFactory.INSTANCE.getRoundOptions(this)).into(mHeadImg);
    }

    /**
     * Submits the edited profile. It stops with a toast when offline, or when the phone field is
     * non-empty but fails isMobileNO. An empty phone field is allowed.
     */
    private void modify() {
        if (!SystemUtils.INSTANCE.isNetworkConnected(this)) {
            ToastUtils.showToast(this, "网络未连接");
            return;
        }
        String phoneNo = mPhoneNo.getText().toString();
        LogUtils.INSTANCE.d("infoSettingActivity phoneNo : " + phoneNo + "  " + phoneNo.length());
        if (!TextUtils.isEmpty(phoneNo) && !SystemUtils.INSTANCE.isMobileNO(phoneNo)) {
            ToastUtils.showToast(this, "手机号错误");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Copies the nickname into mUser first, because the nickname part below is read from
        // mUser.user_name.
        mUser.setUser_name(mNickName.getText().toString());

        LogUtils.INSTANCE.d("tips => " + mTips.getText().toString());
        params.put("userId", mUser.user_id);
        params.put("mobile", mPhoneNo.getText().toString());
        params.put("nickname", mNickName.getText().toString());
        params.put("address", mAddress.getText().toString());
        params.put("sex", mUser.getSex());
        params.put("tips", mTips.getText().toString());
        params.put("birthday",mBirthday.getText().toString());
        List<File> files = new ArrayList<File>();
        if (!TextUtils.isEmpty(mFilePath)) {
            files.add(new File(mFilePath));
        }
        UserService service = RetrofitManager.INSTANCE.getInstance().create(UserService.class);
        Map<String, RequestBody> requestBodys = new HashMap<>();
        // userId and nickname are always sent. Birthday, tips, mobile and address are only added
        // when their fields are non-empty, so an empty field is omitted rather than sent as an
        // empty string.
        requestBodys.put("userId", RequestBody.create(MediaType.parse("multipart/form-data"), mUser.user_id));
        requestBodys.put("nickname", RequestBody.create(MediaType.parse("multipart/form-data"), mUser.user_name));
        if (!TextUtils.isEmpty(mBirthday.getText().toString())) {
            requestBodys.put("birthday", RequestBody.create(MediaType.parse("multipart/form-data"), mBirthday.getText().toString()));
        }
        if (!TextUtils.isEmpty(mTips.getText().toString())) {
            requestBodys.put("tips", RequestBody.create(MediaType.parse("multipart/form-data"), mTips.getText().toString()));
        }
        if (!TextUtils.isEmpty(mPhoneNo.getText().toString())) {
            requestBodys.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), mPhoneNo.getText().toString()));
        }
        if (!TextUtils.isEmpty(mAddress.getText().toString())) {
            requestBodys.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), mAddress.getText().toString()));
        }
        // The condition checks the sex label, but the value sent is mUser's numeric sex as text,
        // for example "1".
        if (!TextUtils.isEmpty(mSex.getText().toString())) {
            requestBodys.put("sex", RequestBody.create(MediaType.parse("multipart/form-data"), mUser.getSex() + ""));
        }
        if (!TextUtils.isEmpty(mFilePath)) {
            File file = new File(mFilePath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // When this key is written into a part's name="..." header, the embedded quotes close
            // the name as files and add a filename attribute. For a.jpg the header reads
            // name="files"; filename="a.jpg".
            requestBodys.put("files\"; filename=\"" + file.getName(), requestBody);
        }
        service.modifyUser(requestBodys).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((string) -> {
                    // The response body is read to a string and parsed with fastjson. On an OK
                    // status the Glide cache is cleared so avatars are fetched again rather than
                    // served from cache. The returned user is stored, a refresh event is posted
                    // and the screen finishes. Errors are only logged.
                    String result = string.string();
                    LogUtils.INSTANCE.d("结果 =》 " + result);
                    ModifyUserResp resp = JSONObject.parseObject(result, ModifyUserResp.class);
                    if (resp.status == Config.RESP.INSTANCE.getOK()) {
                        GlideCacheUtils.getInstance().clearImageAllCache(this);
                        ToastUtils.showToast(this, "修改成功");
                        DbManager.Companion.getInstance().insertUser(resp.user);
                        EventBus.getDefault().post(new RefreshUserEvent());
                        finish();
                    }
                }, throwable -> LogUtils.INSTANCE.d("modify error => " + throwable));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause, so the two calls stay
        // paired with the activity's visible lifetime.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
