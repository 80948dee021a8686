/*
 * Shows a centered pop-up where the user enters an authorization code, which is exchanged for user
 * info. show displays the pop-up and makes the confirm button call postLogin with the field's
 * current text. postLogin runs the request on an IO thread and handles the reply on the main
 * thread. An OK status replaces the stored users with the returned one and posts RefreshUserEvent.
 * Any other status, or an error, shows an invalid-code toast, and the progress dialog and pop-up
 * are dismissed in both branches.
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
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnItemClickListener
import com.orhanobut.dialogplus.ViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class LoginCodeDialog(var context:Context) {

    lateinit var root:View
    var yaoqingma:EditText
    var confirm:View

    var dialogPlus: DialogPlus

    init {
        val view= LayoutInflater.from(context).inflate(R.layout.login_code_dialog,null)
        yaoqingma=view.findViewById(R.id.yaoqingma)
        confirm=view.findViewById(R.id.confirm)
        // The width is 88% of the screen width, truncated: a 1440 px screen gives 1267 px. The
        // height wraps the layout.
        dialogPlus= DialogPlus.newDialog(context)
            .setContentHolder(ViewHolder(view))
            .setOverlayBackgroundResource(R.color.half_translate_color0)
            .setContentWidth(SystemUtils.getScreenWidth(context).times(0.88f).toInt())
            .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(true)
            .setBackgroundColorResId(R.color.half_translate_color2)
            .setOnDismissListener {
                 }
            .setGravity(Gravity.CENTER)
            .setOnItemClickListener(OnItemClickListener { dialog, item, view, position -> })
            .create()
    }

    fun show(){
        dialogPlus.show()
        // Reassigning the listener on each show replaces the old one, so one click sends one
        // request.
        confirm.setOnClickListener {
            postLogin(yaoqingma.text.toString())
        }
    }

    /**
     * The empty check reads the text field, while the request sends code. show passes that same
     * field text, so the two agree when the call comes from the button.
     */
    fun postLogin(code:String){
        val wid=yaoqingma.text.toString()
        if (TextUtils.isEmpty(wid)){
            // A context that is not an Activity makes this cast throw ClassCastException.
            ToastUtils.showToast(context as Activity,"邀请码不能为空")
            return
        }else{
            val progressDialog=ProgressDialog.createDialog(context as Activity)
            val service=RetrofitManager.instance.create(UserService::class.java)
            // Only the code is sent; unlike the invite flow, no cached user id is required.
            service.requestUserInfo(code).subscribeOn (Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                    val resp=JSONObject.parseObject(it,RequestUserInfoResp::class.java)
                    if (resp.status== Config.RESP.OK) DbManager.instance.insertUser(resp.user)
                    if (resp.status== Config.RESP.OK){
                        // Clearing every stored user before the insert leaves the returned user as
                        // the only one in the database.
                        DbManager.instance.deleteAllUser()
                        DbManager.instance.insertUser(resp.user)
                        EventBus.getDefault().post(RefreshUserEvent())
                        ToastUtils.showToast(context,"登录成功")
                    }else{
                        ToastUtils.showToast(context,"无效的授权码")
                    }
                    // These dismissals run after both branches, so a rejected code also closes the
                    // pop-up, and show must be called again to retry.
                    progressDialog.dismiss()
                    dialogPlus.dismiss()
                },Consumer {
                    ToastUtils.showToast(context,"无效的授权码")
                    progressDialog.dismiss()
                    dialogPlus.dismiss()
                })
        }
    }

}
