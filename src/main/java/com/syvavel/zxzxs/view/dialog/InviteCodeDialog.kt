/*
 * Shows a centered pop-up where the user types an invite code, then sends that code with the
 * cached user id to the invite service. The constructor inflates the layout and builds the
 * DialogPlus once. show displays it and wires the confirm button to postInvite. postInvite runs
 * the request on an IO thread and handles the reply on the main thread. On an OK status it stores
 * the returned user, posts RefreshUserEvent so subscribers can reload user data, and closes the
 * pop-up.
 */
package com.syvavel.zxzxs.view.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.InviteResp
import com.syvavel.zxzxs.http.service.InviteService
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnItemClickListener
import com.orhanobut.dialogplus.ViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The context must be an Activity, because postInvite casts it.
 */
class InviteCodeDialog(var context: Context) {


    lateinit var root:View
    var dialogPlus:DialogPlus
    var yaoqingma:EditText
    var confirm:View

    init {
        val view= LayoutInflater.from(context).inflate(R.layout.invite_write_dialog,null)
        yaoqingma=view.findViewById(R.id.yaoqingma)
        confirm=view.findViewById(R.id.confirm)
        // The content width is 88% of the screen width, truncated: a 1080 px wide screen gives 950
        // px. The height wraps the inflated layout.
        dialogPlus= DialogPlus.newDialog(context)
            .setContentHolder(ViewHolder(view))
            .setOverlayBackgroundResource(R.color.half_translate_color0)
            .setContentWidth(SystemUtils.getScreenWidth(context).times(0.88f).toInt())
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(true)
            .setBackgroundColorResId(R.color.translate_color)
            .setOnDismissListener {
                 }
            .setGravity(Gravity.CENTER)
            .setOnItemClickListener(OnItemClickListener { dialog, item, view, position -> })
            .create()
    }

    fun show(){
        dialogPlus.show()

        // Each call replaces the previous click listener, so showing the dialog again does not add
        // a second request per click.
        confirm.setOnClickListener {
            postInvite()
        }
    }

    fun postInvite(){

        val code=yaoqingma.text.toString()
        // The cast runs before the empty check, so a non-Activity context throws
        // ClassCastException even for empty input.
        val activity=context as Activity
        if (TextUtils.isEmpty(code)){
            ToastUtils.showToast(activity,"邀请码不能为空")
            return
        }else{
            val progressDialog=ProgressDialog.createDialog(activity)
            val service=RetrofitManager.instance.create(InviteService::class.java)
            // The !! throws NullPointerException when no user id is cached, so a user must already
            // be stored.
            service.invite(DbManager.instance.cacheUserId!!,yaoqingma.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    val resp= JSONObject.parseObject(it,InviteResp::class.java)
                    // Only an OK status binds the code. Any other status shows the server's msg
                    // and leaves the pop-up open, so the code can be edited and sent again.
                    if (resp.status== Config.RESP.OK){
                        ToastUtils.showToast(activity,"绑定成功")
                        // The user is stored before the event is posted, so subscribers that read
                        // from DbManager see the new data.
                        DbManager.instance.insertUser(resp.data)
                        EventBus.getDefault().post(RefreshUserEvent())
                        dialogPlus.dismiss()
                    }else{
                        ToastUtils.showToast(activity,resp.msg)
                    }
                },{
                    // Network errors end here, and so do exceptions thrown inside the success
                    // handler, such as a parse failure. The progress dialog is dismissed but the
                    // pop-up stays open.
                    progressDialog.dismiss()
                    ToastUtils.showToast(activity,"绑定失败")
                })
        }
    }
}
