package com.syvavel.zxzxs.utils;

import android.content.Context;

public class ResourceUtils {

    /**
     * Drawable id for a name such as "txn3"; 0 when there is no such drawable.
     */
    public static int getDrableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
