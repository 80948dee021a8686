/*
 * Inflates one goods tile into this frame and shows the goods image. It marks the tile locked or
 * unlocked, with a matching button icon and background. A tile is unlocked when the user holds
 * some of the goods or when its id is one of two default skins. isUnlock exposes that result to
 * callers.
 */
package com.syvavel.zxzxs.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privetra.microtalk.utils.LogUtils;
import com.syvavel.zxzxs.R;
import com.syvavel.zxzxs.model.UserGoods;

public class ActiveGoodsItemView extends FrameLayout {
    public ActiveGoodsItemView(Context context, UserGoods userGoods) {
        super(context);
        // Must be assigned before initView runs, because initView reads drawableId, remain and
        // goods_id from it.
        this.userGoods = userGoods;
        initView(context);
    }

    UserGoods userGoods;

    public void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.active_goods_item_view, this);


        ImageView btn = findViewById(R.id.lock_btn);

        ImageView headImg = findViewById(R.id.head_img);
        LogUtils.INSTANCE.d("initView => " + userGoods.drawableId);
        headImg.setImageResource(userGoods.drawableId);

        View root = findViewById(R.id.item_root);

        // remain is checked first, so goods_id is read only when remain is 0 or less, and it must
        // then be non-null.
        if (userGoods.remain > 0 || isDefaultGoods(userGoods.goods_id)) {
            btn.setImageResource(R.drawable.people_unlock);
            root.setBackgroundResource(R.drawable.people_unlock_bg);
            isUnlock = true;
        } else {
            isUnlock = false;
            btn.setImageResource(R.drawable.people_lock);
            root.setBackgroundResource(R.drawable.people_lock_bg);
        }
    }

    /**
     * Set once in initView; no other code in this class changes it.
     */
    boolean isUnlock;

    public boolean isUnlock() {
        return isUnlock;
    }

    boolean isDefaultGoods(String goods_id) {
        return goods_id.equals("skin_woman_0") || goods_id.equals("skin_man_0");
    }


}
