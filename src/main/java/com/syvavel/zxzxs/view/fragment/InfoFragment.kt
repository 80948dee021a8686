/*
 * Profile screen that fills its views from the locally cached user and the ShareData settings, and
 * reacts to EventBus events. onViewReady binds the InfoViewModel, registers with EventBus, wires
 * click listeners and puts loadingView into its loading state. onInit builds the views only when
 * DbManager reports a registered user; otherwise it sets needRefresh so a later LoginEvent reruns
 * it. RefreshUserEvent reloads the user and rebuilds the views, and UnReadNotifiEvent shows an
 * unread badge. The EventBus registration made in onViewReady is released in onDestroy.
 */
package com.syvavel.zxzxs.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.glide.RoundConerFactory
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.FragmentInfoBinding
import com.syvavel.zxzxs.event.LoginEvent
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.event.UnReadNotifiEvent
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.model.ConfigModel
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.activity.InfoSettingActivity
import com.syvavel.zxzxs.view.activity.LoginActivity
import com.syvavel.zxzxs.view.activity.NotificationListActivity
import com.syvavel.zxzxs.view.activity.PrivacyActivity
import com.syvavel.zxzxs.view.activity.UserProtocolActivity
import com.syvavel.zxzxs.view.dialog.InviteCodeDialog
import com.syvavel.zxzxs.view.dialog.LoginCodeDialog
import com.syvavel.zxzxs.viewmodel.InfoViewModel
import com.syvavel.zxzxs.wxapi.WechatManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心
 */
class InfoFragment : BaseFragment<FragmentInfoBinding>() {

    /**
     * User whose data the views show. It is reassigned by the event handlers and requestUserInfo.
     * initView dereferences it with !!, so the cached user must exist whenever the views are
     * built.
     */
    var mUser: User? = null

    var configModel: ConfigModel? = null

    /**
     * Taken from the binding in onViewReady; reading it before then throws because it is lateinit.
     */
    lateinit var vm: InfoViewModel
    /**
     * Becomes true only after onInit has finished initView.
     */
    var isInit = false
    /**
     * Set by onInit when no user is registered yet, and consumed by userLogin.
     */
    var needRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun initView() {
        // When showProduct is false, zhangdan is hidden and one background colour is used;
        // otherwise the other colour is applied.
        if (!Config.showProduct) {
            binding!!.zhangdan.visibility = View.GONE
            binding!!.colorLayout.setBackgroundColor(Color.parseColor("#43c7f5"))
        } else {
            binding!!.colorLayout.setBackgroundColor(Color.parseColor("#FF683A"))
        }
        // Replaces whatever mUser held with DbManager's cacheUser, so the views reflect the cached
        // copy.
        mUser = DbManager.instance.cacheUser

        if (!Config.showProduct) {
            binding!!.qianbao.visibility = View.GONE
            binding!!.wenti.visibility = View.GONE
            binding!!.fenxiang.visibility = View.GONE
            binding!!.yaoqingma.visibility = View.GONE
        }
        // Shows the version name and the market joined by an underscore.
        binding!!.banbenm.text = SystemUtils.getVersionName(activity!!) + "_" + SystemUtils.getMarket(activity!!)
        // Without a head_img URL, sex 0 picks default_man and any other value picks default_woman;
        // every avatar gets the same rounded options.
        if (TextUtils.isEmpty(mUser!!.head_img)) {
            if (mUser!!.sex == 0) {
                Glide.with(this).load(R.drawable.default_man).apply(RoundConerFactory.getRoundOptions(activity!!)).into(binding!!.headImg)
            } else {
                Glide.with(this).load(R.drawable.default_woman).apply(RoundConerFactory.getRoundOptions(activity!!)).into(binding!!.headImg)
            }
        } else {
            Glide.with(this).load(mUser!!.head_img).apply(RoundConerFactory.getRoundOptions(activity!!)).into(binding!!.headImg)
        }
        binding!!.nickName.text = mUser!!.user_name
        if (TextUtils.isEmpty(mUser!!.tips)) {
            binding!!.tips.text = "还没有个性签名，快去编辑吧~"
        } else {
            binding!!.tips.text = mUser!!.tips
        }

        // Defaults to 1 when the key is absent, so the switch starts checked until the user turns
        // it off.
        val yinxiao = ShareData.getInt(Config.SHAREDATA.YINXIAO, 1)
        // Effects are switched off while the stored state is applied, then back on before the
        // listener is attached.
        binding!!.yinxiaoBtn.setEnableEffect(false)
        if (yinxiao == 1) {
            binding!!.yinxiaoBtn.setChecked(true)
        } else {
            binding!!.yinxiaoBtn.setChecked(false)
        }
        binding!!.yinxiaoBtn.setEnableEffect(true)
        // Writes 1 or 0 under the same key that is read above, so the choice persists across
        // launches.
        binding!!.yinxiaoBtn.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                ShareData.putInt(Config.SHAREDATA.YINXIAO, 1)
            } else {
                ShareData.putInt(Config.SHAREDATA.YINXIAO, 0)
            }
        }

        val service = RetrofitManager.instance.create(UserService::class.java)
        binding!!.codeLogin.setOnClickListener {
            LoginCodeDialog(requireActivity())
                    .show()
        }
        // The label reads "已填写" once be_invite_code is non-empty and "未填写" otherwise.
        mUser?.run {
            val isBang = !this.be_invite_code.isNullOrEmpty()
            binding!!.bangdingState.text = if (isBang) "已填写" else "未填写"
        }
    }

    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun unReadNotifi(event: UnReadNotifiEvent) {
        LogUtils.d("unReadNotifi = ${event.count}")
        // A count of 0 or less leaves the badge untouched; the badge is hidden only when msg is
        // tapped.
        if (event.count > 0) {
            binding!!.unreadMsg.visibility = View.VISIBLE
            binding!!.unreadMsg.text = event.count.toString()
        }
    }

    override fun onInit() {
        LogUtils.d("login => " + DbManager.instance.hasRegister())
        // Without a registered user the views are not built. needRefresh lets userLogin call
        // onInit again after login.
        if (!DbManager.instance.hasRegister()) {
            needRefresh = true
            return
        }
        initView()
        isInit = true
        // Swaps loadingView from the loading state set in onViewReady to the content.
        binding!!.loadingView.showContent(true)
    }

    override fun onViewReady() {
        binding!!.lifecycleOwner = this
        // The view model is keyed by the class's simple name, so later lookups with the same key
        // return the same instance.
        binding!!.vm = ViewModelProvider(this, InfoViewModel.ViewModelFactory(activity!!.application))
                .get(javaClass.simpleName, InfoViewModel::class.java)
        vm = binding!!.vm!!
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        binding!!.qianbao.setOnClickListener {
            startActivity(Intent(activity!!, LoginActivity::class.java))
        }
        binding!!.dati.setOnClickListener {
        }
        binding!!.zhangdan.setOnClickListener {
        }
        binding!!.yaoqingma.setOnClickListener {
            // Reads cacheUser again instead of mUser, so a code entered since the view was built
            // blocks the dialog.
            val db = DbManager.instance.cacheUser!!
            // The invite code can only be entered once
            if (db.be_invite_code.isNullOrEmpty()) {
                InviteCodeDialog(activity!!)
                        .show()
            }
        }
        binding!!.xieyi.setOnClickListener {
            startActivity(Intent(activity!!, UserProtocolActivity::class.java))
        }
        binding!!.zhengce.setOnClickListener {
            startActivity(Intent(activity!!, PrivacyActivity::class.java))
        }
        binding!!.headLayout.setOnClickListener {
            // Users with is_sign_in equal to 1 open InfoSettingActivity; everyone else is sent to
            // LoginActivity.
            if(mUser!!.is_sign_in==1){
                startActivity(Intent(activity!!, InfoSettingActivity::class.java))
            }else{
                startActivity(Intent(activity!!, LoginActivity::class.java))
            }
        }
        binding!!.banben.setOnClickListener {
            ToastUtils.showToast(activity!!, "已是最新版本")
        }
        binding!!.wenti.setOnClickListener {
        }

        binding!!.pingjia.setOnClickListener {
            // Opens the store page for this app's own package name.
            SystemUtils.goToMarket(activity!!, SystemUtils.getPackageName(activity!!)!!)
        }
        binding!!.msg.setOnClickListener {
            binding!!.unreadMsg.visibility = View.GONE
            startActivity(Intent(activity!!, NotificationListActivity::class.java))
        }
        binding!!.fenxiang.setOnClickListener {
            WechatManager.initShareMenu(activity!!, null)
            WechatManager.showMenuPopup(activity!!, binding!!.root)
        }

        // Stays in the loading state until onInit calls showContent.
        binding!!.loadingView.showLoading()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_info
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fetches the user on the IO scheduler and handles the result on the main thread. The JSON
     * string is parsed into RequestUserInfoResp, the user is saved through DbManager, and mUser is
     * updated before callback runs. On error the failure is only logged and callback is not
     * invoked.
     */
    fun requestUserInfo(callback: () -> Unit) {
        val service = RetrofitManager.instance.create(UserService::class.java)
        service.requestUserInfo(DbManager.instance.dbUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val resp = JSONObject.parseObject(it, RequestUserInfoResp::class.java)
                    DbManager.instance.run {
                        this.insertUser(resp.user!!)
                    }
                    mUser = resp.user
                    callback()
                }, {
                    LogUtils.d("requestUserInfo === ${it.stackTrace}")
                })
    }


    /**
     * POSTING mode runs this handler on the thread that posted LoginEvent.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun userLogin(event: LoginEvent) {
        LogUtils.d("userLogin => ")
        mUser = DbManager.instance.userInfo()
        // Reruns the setup that onInit skipped before login, then clears the flag.
        if (needRefresh) {
            onInit()
            needRefresh = false
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun wechatLogin(event: RefreshUserEvent) {
        mUser = DbManager.instance.userInfo()
        LogUtils.d("WechatLoginEvent => $mUser")
        initView()
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun refreshUserInfo(event: RefreshUserEvent) {
        mUser = DbManager.instance.userInfo()
        initView()
    }

}
