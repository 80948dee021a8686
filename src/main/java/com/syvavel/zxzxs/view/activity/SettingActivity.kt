/*
 * Builds the settings screen from the locally stored user and wires each row to its action:
 * profile editing or WeChat login, sound toggle, sharing, store rating, policy pages, favorites
 * and clipboard copy. A WeChat login result arrives as a WechatLoginEvent and is sent to the bind
 * endpoint. On success, the returned user is saved and a default note and targets are seeded once
 * per user id. A RefreshUserEvent is then posted, which comes back into refreshUser and rebuilds
 * the view through initView. EventBus registration is shared with the base class and is undone in
 * onDestroy.
 */
package com.syvavel.zxzxs.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privetra.microtalk.glide.RoundConerFactory
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.SettingActivityBinding
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.event.WechatLoginEvent
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.BindWechatResp
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.FileUtils
import com.syvavel.zxzxs.utils.MediaUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.viewmodel.SettingActivityViewModel
import com.syvavel.zxzxs.wxapi.WechatManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<SettingActivityBinding>() {

    /**
     * Reassigned on every initView run, and read again by the click listeners when they fire, so a
     * tap always sees the most recently loaded user.
     */
    lateinit var mUser: User
    lateinit var vm: SettingActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so the flag is already true while BaseActivity's onCreate
        // runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        // The ViewModel is keyed by the class's simple name, so repeated lookups from this
        // activity get the same instance.
        binding.vm = ViewModelProvider(this, SettingActivityViewModel.ViewModelFactory(
                application)).get(javaClass.simpleName, SettingActivityViewModel::class.java)
        vm = binding.vm!!
        initView()
    }

    /**
     * Safe to call more than once: refreshUser re-runs it, and each run replaces every listener
     * and refreshes every view from storage.
     */
    fun initView() {
        // Throws if no user is stored; the login label and the sex icon below come from this
        // value.
        mUser = DbManager.instance.userInfo()!!

        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                finish()
            }
        })

        if (mUser.isLogin()) {
            binding.modifyInfo.text = "点击修改"
        } else {
            binding.modifyInfo.text = "点击登录"
        }

        binding.headImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mUser.isLogin()) {
                    val intent = Intent(this@SettingActivity, InfoSettingActivity::class.java)
                    startActivity(intent)
                } else {
                    WechatManager.login(this@SettingActivity)
                }
            }
        })

        binding.nicknameLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (mUser.isLogin()) {
                    val intent = Intent(this@SettingActivity, InfoSettingActivity::class.java)
                    startActivity(intent)
                } else {
                    WechatManager.login(this@SettingActivity)
                }
            }
        })

        binding.beian.setOnClickListener { }

        // Any sex value other than 0, not just 1, gets the woman icon.
        if (mUser.sex == 0) {
            binding.sexIcon.setImageResource(R.drawable.sex_man_h)
        } else {
            binding.sexIcon.setImageResource(R.drawable.sex_woman_h)
        }

        // Shows the version name and the market channel joined by an underscore.
        binding.verisonName.text = SystemUtils.getVersionName(this) + "_" + SystemUtils.getMarket(this)

        /**
         * 意见与建议复制到剪切板
         */
        binding.contactLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                SystemUtils.copy(this@SettingActivity, binding.contactContent.text.toString())
                ToastUtils.showToast(this@SettingActivity, "已复制邮箱到剪切板")
            }
        })

        // Replaces the user read on entry with the cached one, so the avatar, nickname and id come
        // from cacheUser, and later taps also check login on this object.
        mUser = DbManager.instance.cacheUser!!
        // With no head image URL, a default avatar matching the sex value is shown; either way
        // Glide applies the rounded-corner options.
        if (TextUtils.isEmpty(mUser.head_img)) {
            if (mUser.sex == 0) {
                Glide.with(this).load(R.drawable.default_man).apply(RoundConerFactory.getRoundOptions(this)).into(binding.headImg)
            } else {
                Glide.with(this).load(R.drawable.default_woman).apply(RoundConerFactory.getRoundOptions(this)).into(binding.headImg)
            }
        } else {
            Glide.with(this).load(mUser.head_img).apply(RoundConerFactory.getRoundOptions(this)).into(binding.headImg)
        }
        binding.nickName.setText(mUser.user_name)
        binding.showId.text = mUser.show_id.toString()
        //音效
        val yinxiao = ShareData.getInt(Config.SHAREDATA.YINXIAO, 1)
        // The checked state is set with the effect turned off, and before the listener is
        // attached, so setting it does not save the preference or play the sound.
        binding.yinxiaoSwitch.setEnableEffect(false)
        if (yinxiao == 1) {
            binding.yinxiaoSwitch.isChecked = true
        } else {
            binding.yinxiaoSwitch.isChecked = false
        }
        binding.yinxiaoSwitch.setEnableEffect(true)
        // Toggling saves 1 or 0 under the same key and gives feedback by playing the stage sound
        // or stopping playback.
        binding.yinxiaoSwitch.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                ShareData.putInt(Config.SHAREDATA.YINXIAO, 1)
                MediaUtils.playMusic(this@SettingActivity, R.raw.stage)
            } else {
                ShareData.putInt(Config.SHAREDATA.YINXIAO, 0)
                MediaUtils.stop()
            }
        }

        binding.shareLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The menu is set up with null before the popup is shown, anchored on the root
                // view.
                WechatManager.initShareMenu(this@SettingActivity, null)
                WechatManager.showMenuPopup(this@SettingActivity, binding.root)
            }
        })

        binding.pingjiaLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                // The !! throws if the package name comes back null.
                SystemUtils.goToMarket(this@SettingActivity, SystemUtils.getPackageName(this@SettingActivity)!!)
            }
        })

        binding.privacyLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                startActivity(Intent(this@SettingActivity, PrivacyActivity::class.java))
            }
        })

        binding.userProtocol.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                startActivity(Intent(this@SettingActivity, UserProtocolActivity::class.java))
            }
        })

        binding.versionLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                ToastUtils.showToast(this@SettingActivity, "已是最新版本")
            }
        })

        binding.favorLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                startActivity(Intent(this@SettingActivity, FavorListActivity::class.java))
            }
        })

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun getLayoutResId(): Int {
        return R.layout.setting_activity
    }

    /**
     * For each granted WRITE_EXTERNAL_STORAGE entry, the bundled share image is copied from
     * assets, only when no file exists yet at the external storage root plus the share path and
     * name, so an existing copy is left alone.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (i in permissions.indices) {
            if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                val imgFile = File(Environment.getExternalStorageDirectory().getAbsolutePath() + Config.PATH.SHARE_IMG_PATH + Config.PATH.SHARE_IMG_NAME)
                if (!imgFile.exists()) {
                    FileUtils.copyAssetsToDst(this@SettingActivity, Config.PATH.SHARE_IMG_NAME, Config.PATH.SHARE_IMG_PATH + Config.PATH.SHARE_IMG_NAME)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the EventBus registration, so the subscriber methods below stop receiving events
        // after destruction.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshUser(event: RefreshUserEvent) {
        initView()
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun wechatLogin(event: WechatLoginEvent) {
        bindWechat(event.code, SystemUtils.getMarket(this))
    }

    /**
     * Binds the WeChat code to the cached user's id. The request runs on the IO scheduler and the
     * result is handled on the main thread. The channel must be non-null, because the !! throws
     * before any request is made. A failed request is only logged, and a response whose status is
     * not OK is silently ignored.
     */
    private fun bindWechat(code: String?, channel: String?) {
        val service: UserService = RetrofitManager.instance.create(UserService::class.java)
        service.bind("1", code, channel!!, DbManager.instance.cacheUser!!.user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ s: String? ->
                    val resp = JSONObject.parseObject<BindWechatResp>(s, BindWechatResp::class.java)
                    if (resp.status == Config.RESP.OK) {
                        ToastUtils.showToast(this@SettingActivity, "登录成功")
                        // The user is stored first, so the seeding below and the refresh both work
                        // with the bound account's id.
                        DbManager.instance.insertUser(resp.user)
                        checkDefaultNote(resp.user.user_id)
                        checkDefaultTarget(resp.user.user_id)
                        // Posted last so refreshUser here, and any other subscriber, runs after
                        // the new user and its default note and targets are stored.
                        EventBus.getDefault().post(RefreshUserEvent())
                    }
                }, { e -> LogUtils.d("bindWechat === exception $e") })
    }

    /**
     * 检测是否需要添加初始化笔记
     */
    fun checkDefaultNote(user_id: String) {
        val key: String = Config.SHAREDATA.IS_ADD_DEFAULT_NOTE + user_id
        val isAdd = ShareData.getInt(key, 0)
        if (isAdd == 0) {
            //添加初始化笔记
            val note = Note()
            note.user_id = user_id
            note.note_id = UUID.randomUUID().toString()
            note.create_time = DateUtil.currentDatetime()
            // Copying create_time makes the two timestamps identical; a second currentDatetime
            // call could differ.
            note.update_time = note.create_time
            note.title = "自习笔记"
            DbManager.instance.insertNote(note)

            //添加笔记条目
            val noteItem = NoteItem()
            noteItem.note_item_id = UUID.randomUUID().toString()
            // Links the item to the note just inserted through the note's random UUID.
            noteItem.note_id = note.note_id
            noteItem.create_time = DateUtil.currentDatetime()
            noteItem.update_time = noteItem.create_time
            noteItem.content = "在这里记录你的学习成果吧~"
            DbManager.instance.insertNoteItem(noteItem)

            //修改flag
            ShareData.putInt(key, 1)
        }
    }

    /**
     * 检测是否需要添加初始化目标
     */
    fun checkDefaultTarget(user_id: String) {
        val key: String = Config.SHAREDATA.IS_ADD_DEFAULT_TARGET + user_id
        val isAdd = ShareData.getInt(key, 0)
        if (isAdd == 0) {
            //添加初始化目标
            for (i in 0 until TargetCache.defaultTargetName.size) {
                val target = Target()
                target.user_id = user_id
                target.setIsDefalut(1)
                target.title = TargetCache.defaultTargetName.get(i)
                target.icon_index = i
                dbManager.insertTarget(target)
            }

            //修改flag
            ShareData.putInt(key, 1)
        }
    }
}
