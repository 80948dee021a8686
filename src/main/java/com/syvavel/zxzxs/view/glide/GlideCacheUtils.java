package com.syvavel.zxzxs.view.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public class GlideCacheUtils {

    private static GlideCacheUtils instance;

    public static GlideCacheUtils getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtils();
        }
        return instance;
    }

    /**
     * Clears Glide's memory cache now (call on the main thread) and its disk cache on a
     * background thread, which Glide requires.
     */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }
}
