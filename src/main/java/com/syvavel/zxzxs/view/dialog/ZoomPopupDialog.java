/*
 * Shows an address picker in a focusable, full-width popup above a dimming layer added to the
 * Activity's content, and forwards the picked address through Callback. The constructor runs init
 * once, which builds the popup and attaches the dim view. show re-attaches that view if an earlier
 * dismiss removed it and then displays the popup. Closing by the picker's confirm or by the back
 * key goes through mMenuPop.dismiss, whose listener detaches the dim view.
 */
package com.syvavel.zxzxs.view.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.utils.SystemUtils;
import com.syvavel.zxzxs.view.custom.AddressPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ZoomPopupDialog implements View.OnClickListener {

    private Activity mContext;
    private PopupWindow mMenuPop;
    private View mRoot;
    private Callback mListener;
    private AddressPickerView mChoose;
    private String mSort;
    private View mBgView;
    private View[] mGouList;
    private boolean canClick = true;
    Handler mHandler = new Handler();

    /**
     * roodView is kept only as the parent view passed to showAtLocation in show.
     */
    public ZoomPopupDialog(Activity context, View roodView, String sort, Callback listener) {
        this.mContext = context;
        this.mSort = sort;
        this.mRoot = roodView;
        this.mListener = listener;
        init();
    }

    /**
     * The dim layer is attached here, at construction, and again by show() once a dismiss has
     * removed it. Only the popup's dismiss listener removes it.
     */
    public void init() {
        mBgView = new View(mContext);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mBgView.setBackgroundColor(mContext.getResources().getColor(R.color.half_translate_color2));
        mContext.addContentView(mBgView, fl);
        View contentView = View.inflate(mContext, R.layout.dialog_choose_zoom, null);
        mChoose = contentView.findViewById(R.id.apvAddress);
        // The callback receives the picker's four values before the popup is dismissed, so the dim
        // view is still attached while it runs.
        mChoose.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String city, String county) {
                mListener.onResult(address, province, city, county);
                mMenuPop.dismiss();
            }
        });

        // The content view is made focusable, and the popup is created focusable, so key events
        // reach the listener below; back consumes the event and dismisses the popup.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mMenuPop.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The picker's height is fixed to half the screen height. Its layout params are cast to
        // LinearLayout.LayoutParams, so its parent in dialog_choose_zoom must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChoose.getLayoutParams();
        layoutParams.height = (int) (SystemUtils.INSTANCE.getScreenHeight(mContext) * 0.5f);
        mChoose.setLayoutParams(layoutParams);
        mMenuPop = new PopupWindow(contentView, SystemUtils.INSTANCE.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuPop.setAnimationStyle(R.style.popwin_anim_style_bottom);
        mMenuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((ViewGroup) mBgView.getParent()).removeView(mBgView);
            }
        });
    }

    /**
     * Joins every line of the asset addr.json into one string without line breaks; a read error is
     * only printed, and the builder keeps what was read so far.
     */
    private void initData() {

        StringBuilder builder = new StringBuilder();
        String line;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("addr.json")));
            while (((line = reader.readLine()) != null)) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void show() {
        if (mBgView.getParent() == null) {
            // A removed view keeps its LayoutParams, so the MATCH_PARENT params from init are
            // reused when the dim layer is attached again.
            mContext.addContentView(mBgView, mBgView.getLayoutParams());
        }
        mMenuPop.showAtLocation(mRoot, Gravity.NO_GRAVITY, 0, SystemUtils.INSTANCE.getScreenHeight(mContext));
    }

    @Override
    public void onClick(View view) {

    }

    public interface Callback {
        void onResult(String address, String province, String city, String scope);
    }

}
