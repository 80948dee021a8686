/*
 * Runs the WeChat login screen. A tap on the WeChat row is allowed only once the agreement box is
 * checked and WeChat is installed; it then shows a progress dialog and starts WeChat login. The
 * result comes back through a WechatLoginEvent on EventBus, which is registered in onCreate and
 * unregistered in onDestroy. The event's code, the market channel and the cached user's id go to
 * the bind request, which runs on the io scheduler and reports on the main thread. An OK reply
 * stores the user and closes the screen.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.event.WechatLoginEvent
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.BindWechatResp
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.utils.AppUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.custom.CommonTitleView
import com.syvavel.zxzxs.view.dialog.ProgressDialog
import com.syvavel.zxzxs.wxapi.WechatManager
import com.mixiaoxiao.smoothcompoundbutton.SmoothCheckBox

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * 隐私政策按钮
     */
    @BindView(R.id.privacy_btn)
    lateinit var mPrivacyBtn: View

    private var mListView: RecyclerView? = null
    private var mBack: View? = null

    /**
     * 微信登录布局
     */
    @BindView(R.id.wechat_layout)
    lateinit var mWechatLogin: View

    @BindView(R.id.agree_layout)
    lateinit  var mAgreeLayout: View

    @BindView(R.id.agree)
    lateinit  var mAgree: SmoothCheckBox


    @BindView(R.id.tips2)
    lateinit var mAppName: TextView

    /**
     * 用户协议
     */
    @BindView(R.id.user_protocol)
    lateinit  var mUserProtocol: View

    @BindView(R.id.tips1)
    lateinit   var icon: ImageView

    @BindView(R.id.titlebar)
    lateinit var mTitleBar: CommonTitleView

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper;
     * closeDialog uses it to dismiss the dialog there.
     */
    var mHandler: Handler = Handler();

    var mDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        //取消状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        initView()


        initListener()
    }

    private fun initView() {
        // Must run before any field marked with BindView is touched, because those fields are
        // lateinit and are filled only here.
        ButterKnife.bind(this)
        mPrivacyBtn.setOnClickListener {
            val market: String? = SystemUtils.getMarket(this)

            if(market.equals("huawei",true))
            {
                val intent = Intent(this, PrivacyActivity::class.java);
                startActivity(intent)
            }else
            {
                val intent = Intent(this, PrivacyActivity::class.java);
                startActivity(intent)
            }
        }

        mUserProtocol.setOnClickListener {
            val intent = Intent(this, UserProtocolActivity::class.java);
            startActivity(intent)
        }

        mWechatLogin.setOnClickListener {
            if (mAgree.isChecked()) {
                if (!AppUtils.isWeixinAvilible(this)) {
                    ToastUtils.showToast(this, "尚未安装微信，请安装后登录");
                    return@setOnClickListener;
                }
                //登录
                mDialog!!.show()
                WechatManager.login(this)

            } else {
                ToastUtils.showToast(this, "请先同意用户协议和隐私政策")
            }
        }

        // The app name comes from manifest meta-data with the key app_name, not from string
        // resources.
        mAppName.text = SystemUtils.getMetaData(this, "app_name")

        mAgreeLayout.setOnClickListener(this)

        mDialog = ProgressDialog.createDialog(this);

        // Taps on the box itself are ignored, so the box changes only through mAgreeLayout, which
        // onClick toggles.
        mAgree.isClickable = false

        icon.setImageResource(R.drawable.icon)

        // The first listener finishes the screen, and null is passed as the second argument.
        mTitleBar.setCLickListener(object :CommonTitleView.OnClickListener{
            override fun onCLick() {
                finish()
            }

        }, null)


    }

    private fun initListener() {
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the posting thread, so this handler runs wherever WechatManager's side posts
     * the event. Priority 1 places it before subscribers that keep the default priority of 0.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun login(event: WechatLoginEvent) {
        //绑定
        val code: String = event.code
        bindWechat(code, SystemUtils.getMarket(this))
        ToastUtils.showToast(this, "登录成功")
    }

    /**
     * 绑定微信
     * @param openid
     * @param channel
     */
    private fun bindWechat(openid: String, channel: String?) {
        val service: UserService = RetrofitManager.instance.create(UserService::class.java)
        LogUtils.d("bindWechat start ")
        //取缓存用户
        val user = DbManager.instance.cacheUser
        // Requires a non-null market channel and a cached user, because both use the !! operator,
        // which throws on null.
        val bindChannel: String = channel!!
        val user_id: String = user!!.user_id
        service.bind("1", openid, bindChannel, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    val resp: BindWechatResp = JSONObject.parseObject(s, BindWechatResp::class.java);
                    // Only an OK status caches the user, refreshes profile views and closes the
                    // screen; other statuses close the progress dialog, show the server's message
                    // and leave it open.
                    if (resp.status == Config.RESP.OK) {
                        //缓存
                        ToastUtils.showToast(this, "登录成功")
                        // Stores the user returned by the server before the refresh event is
                        // posted, so that listeners can read the new cache.
                        DbManager.instance.insertUser(resp.user);
                        //刷新个人信息
                        EventBus.getDefault().post(RefreshUserEvent())
                        finish()


                    } else {
                        closeDialog()
                        ToastUtils.showToast(this, resp.msg)
                    }
                }, { e ->
                    // A failed request closes the progress dialog and leaves the screen open.
                    LogUtils.d("bindWechat === exception $e")
                    closeDialog()
                })

    }


    override fun onResume() {
        super.onResume()
        // On return from WeChat, a login that started but did not succeed (for example a cancelled
        // one) leaves the dialog showing, so it is closed here.
        if (WechatManager.isLoginStart &&
                !WechatManager.isLoginSuccess)
            closeDialog()
        // The flags are cleared on every resume, so a later resume does not act on an old attempt.
        WechatManager.resetLoginState()

    }


    fun closeDialog() {
        // Posting through mHandler lets the bind callbacks and onResume call this from any thread,
        // while the dismiss itself runs on the handler's looper. The safe call does nothing if the
        // dialog has not been created.
        mHandler.post {
            mDialog?.dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        if (v == mBack) {
            finish();
        } else if (v == mAgreeLayout) {
            // Toggles the checked state by hand, because the box itself is not clickable.
            mAgree.setChecked(!mAgree.isChecked());
        }
    }
}
