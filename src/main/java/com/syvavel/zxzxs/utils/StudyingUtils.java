/*
 * Restores the current user's unfinished study session after time has passed. It advances the
 * stored session by the elapsed wall-clock time and saves it through DbManager. It returns true
 * only when the session is still running or resting, after handing it to the callback. Every other
 * outcome deletes the session, finishes it or leaves it untouched, and returns false.
 */
package com.syvavel.zxzxs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.privetra.microtalk.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import com.syvavel.zxzxs.cache.Config;
import com.syvavel.zxzxs.database.DbManager;
import com.syvavel.zxzxs.model.Studying;

import java.util.Date;

public class StudyingUtils {

    public interface Callback{
        void onResult(Studying studying);
    }

    /**
     * The remaining study time, the rest time and the rest already used are compared with
     * millisecond differences, so they share that unit. The callback runs synchronously before
     * true is returned, so it must be non-null whenever a session can resume.
     */
    public static boolean checkStudying(Context context, Callback callback) {
        String user_id = DbManager.Companion.getInstance().dbUserId();
        LogUtils.INSTANCE.d("checkStudying user_id => "+user_id);
        if(TextUtils.isEmpty(user_id)){
            return false;
        }
        Studying unFinishstudying = DbManager.Companion.getInstance().getUnfinishStudying(DbManager.Companion.getInstance().dbUserId());
        LogUtils.INSTANCE.d("checkStudying unFinishstudying => "+ JSON.toJSONString(unFinishstudying));
        if (unFinishstudying == null){
            return false;
        }
        LogUtils.INSTANCE.d("checkStudying Allstudying => "+ JSON.toJSONString(DbManager.Companion.getInstance().getAllStudying(user_id)));
        Date dateNow = new Date();
        long lastTime = unFinishstudying.getLastRecordTime();
        long passTime = dateNow.getTime()-lastTime;
        LogUtils.INSTANCE.d("checkStudying passTime => "+passTime);

        if (unFinishstudying != null) {
            if(unFinishstudying.getHtms() == 0) {//番茄钟模式
                if(unFinishstudying.getStatus() == Config.STUDYING.STATE.IDLE) {//暂停
                    DbManager.Companion.getInstance().deleteStudying(unFinishstudying);
                    return false;
                }else if(unFinishstudying.getStatus() == Config.STUDYING.STATE.STUDYING){//运行中
                    if(passTime <= unFinishstudying.getLeft()) {//运行时间没超过离开时长
                        //扣除时间
                        unFinishstudying.setLeft((int) (unFinishstudying.getLeft()-passTime));//剩余时间扣除
                        // Resetting the record time to now keeps the next check from subtracting
                        // the same interval again.
                        unFinishstudying.setLastRecordTime(dateNow.getTime()); //开启学习的时间
                        DbManager.Companion.getInstance().updateStudying(unFinishstudying);
                        callback.onResult(unFinishstudying);
                        return true;
                    }else{//超过离开时长
                        // When the elapsed time exceeds what was left, the session finishes and
                        // execution falls through to return false.
                        unFinishstudying.setStatus(Config.STUDYING.STATE.FINISH);//设为完成
                        DbManager.Companion.getInstance().updateStudying(unFinishstudying);
                    }
                }else if(unFinishstudying.getStatus() == Config.STUDYING.STATE.REST){ //休息中
                    int restLeft = unFinishstudying.getRest() - unFinishstudying.getRestExt(); //计算休息剩余时间
                    // Example: rest 300000 with restExt 100000 gives restLeft 200000. With left at
                    // 600000, the session finishes only if more than 800000 ms have passed.
                    if(passTime > (unFinishstudying.getLeft()+restLeft)){ //大于剩余学习时长+休息剩余时长  -扣除剩余
                        unFinishstudying.setStatus(Config.STUDYING.STATE.FINISH);//设为完成
                        unFinishstudying.setLeft(unFinishstudying.getRemain());//设置剩余时间
                        unFinishstudying.setRestExt(unFinishstudying.getRest()); //扣除休息时长
                        DbManager.Companion.getInstance().updateStudying(unFinishstudying);
                        return false;
                    }else{ //在0-(剩余学习时长+休息剩余时长) 之间
                        if(passTime > restLeft){ //大于休息时长  说明当前是学习中
                            // Continuing the example, 500000 ms elapsed spends 200000 ms on the
                            // rest and 300000 ms on study, which leaves left at 300000.
                            unFinishstudying.setLeft((int) (unFinishstudying.getLeft()-(passTime-restLeft)));//剩余时间扣除(总经过时间-休息经过时长)
                            unFinishstudying.setLastRecordTime(dateNow.getTime()); //开启学习的时间
                            unFinishstudying.setStatus(Config.STUDYING.STATE.STUDYING); //学习中
                            DbManager.Companion.getInstance().updateStudying(unFinishstudying);
                            callback.onResult(unFinishstudying);
                            return true;
                        }else{
                            unFinishstudying.setLastRecordTime(dateNow.getTime()); //开启休息的时间
                            // Still resting: the whole elapsed time counts toward the rest already
                            // used, and the status stays REST.
                            unFinishstudying.setRestExt((int) (unFinishstudying.getRestExt()+passTime)); //休息时长扣除
                            DbManager.Companion.getInstance().updateStudying(unFinishstudying);
                            callback.onResult(unFinishstudying);
                            return true;
                        }
                    }
                }
            }else if(unFinishstudying.getHtms() == 1){//倒计时模式

                // A countdown session is never resumed; it is marked finished and the method
                // returns false.
                unFinishstudying.setStatus(Config.STUDYING.STATE.FINISH);
                DbManager.Companion.getInstance().updateStudying(unFinishstudying);
            }
        }
        // Modes and statuses not handled above reach here without a database change.
        return false;
    }


}
