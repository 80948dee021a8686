/*
 * Looks up an avatar drawable named by a sex prefix and a one-based id, so sex 0 with id 0 gives
 * "txn1".
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;

public class SkinUtils {
    public static int getPeopleSkin(Context context,int sex,int id){
        String skin_id = "";
        if(sex == 0){
            skin_id = "txn";
        }else{
            skin_id = "tx";
        }
        skin_id = skin_id+(id+1);
        return ResourceUtils.getDrableId(context,skin_id);
    }
}
