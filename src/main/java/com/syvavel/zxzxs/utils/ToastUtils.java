/*
 * Shows one styled toast at a time, with white text on a black background. Each show cancels and
 * replaces the toast held in the shared static field, and cancel clears that field.
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.graphics.Color;

import com.muddzdev.styleabletoastlibrary.StyleableToast;

public class ToastUtils {

    private static String bgColor = "#000000";

    private static StyleableToast toast;

    public static void showToast(Context context, String data){
        if (toast!=null){
            toast.cancel();
            toast = null;
        }
        // This overload uses a spinning icon, while the drawable overload shows the given icon
        // instead.
        toast = new StyleableToast.Builder(context)
                .duration(0)
                .text(data)
                .spinIcon()
                .textColor(Color.WHITE)
                .backgroundColor(Color.parseColor(bgColor))
                .build();
        toast.show();
    }

    public static void showToast(Context context, int drawableId, String data){
        if (toast!=null){
            toast.cancel();
            toast = null;
        }
        toast = new StyleableToast.Builder(context)
                .duration(0)
                .text(data)
                .icon(drawableId)
                .textColor(Color.WHITE)
                .backgroundColor(Color.parseColor(bgColor))
                .build();
        toast.show();
    }

    public static void cancel(){
        if(toast!=null){
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Resolves the string resource and delegates to the text overload, so it also replaces any
     * visible toast.
     */
    public static void showToast(Context context, int res_id){
        String res_text = (String) context.getResources().getText(res_id);
        showToast(context,res_text);
    }

}
