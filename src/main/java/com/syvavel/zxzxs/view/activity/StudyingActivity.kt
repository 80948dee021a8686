/*
 * Runs one study session screen: onCreate loads a Studying from the intent and stores it when the
 * user has no unfinished session, then initView wires the buttons and starts a one-second Timer
 * that counts the session down. The Timer task, the finish and rest buttons and the finish dialog
 * all change vm.studying's status and lastRecordTime and save it through dbManager.updateStudying,
 * so the stored row follows what is on screen. View work is handed from the Timer thread to
 * Scheduler. Screen flags and a dimming animation depend on pmkzms, and touches restore the
 * brightness and start the dimming again. Two EventBus handlers redraw the character image and the
 * target after other screens change them.
 */
package com.syvavel.zxzxs.view.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.cache.MusicCache
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.ActivityStudyingBinding
import com.syvavel.zxzxs.event.DeleteTargetEvent
import com.syvavel.zxzxs.event.RefreshStudyingEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.MediaUtils
import com.syvavel.zxzxs.utils.SkinUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.view.dialog.MessageDialog
import com.syvavel.zxzxs.view.dialog.StudyingFinishDialog
import com.syvavel.zxzxs.view.dialog.StudyingRestDialog
import com.syvavel.zxzxs.viewmodel.StudyingActivityViewModel

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudyingActivity : BaseActivity<ActivityStudyingBinding>() {

    lateinit var classes: Classes

    lateinit var vm: StudyingActivityViewModel

    /**
     * Created in onCreate and cancelled in onDestroy; its single task runs once a second on the
     * Timer's own thread.
     */
    lateinit var timer: Timer

    /**
     * System brightness read once in onCreate on the setting's 0 to 255 scale, or 0 when it cannot
     * be read; it is divided by 255 wherever it becomes a window brightness.
     */
    var screenBright: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_studying
    }

    /**
     * Dimming started by the latest touch release; the next touch-down cancels it and sets it back
     * to null.
     */
    var brightAnimation: ValueAnimator? = null

    /**
     * -1 means no choice is stored, in which case initView falls back to the user's own sex.
     */
    var chooseSex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        MediaUtils.stop()
        binding.lifecycleOwner = this
        binding.vm =
            ViewModelProvider(
                this,
                StudyingActivityViewModel.ViewModelFactory(application)
            )[javaClass.simpleName, StudyingActivityViewModel::class.java]
        timer = Timer()
        dbManager = DbManager.instance
        vm = binding.vm!!

        screenBright = getScreenBrightness(this)
        chooseSex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)

        // A Studying under the "studying" extra is required: without it vm.studying stays null and
        // the !! calls below throw.
        vm.studying = intent.getSerializableExtra("studying") as Studying?

        if (dbManager.getUnfinishStudying(dbManager.dbUserId()!!) == null) {
            // Inserted only when the database holds no unfinished session for the user; otherwise
            // the intent's session is kept as is and later updateStudying calls save it.
            dbManager.insertStudying(vm.studying!!)

        }

        LogUtils.d("StudyingActivity studying => " + JSON.toJSONString(vm.studying))


        initView()

    }

    fun initView() {
        // jsfs 0 labels the clock as time studied in this session and any other value as time left
        // to the target end; updateRemain shows elapsed time for 0 and remaining time for 1.
        if (vm.studying!!.jsfs == 0) {
            binding.jsfs.text = "本次自习时间"
        } else {
            binding.jsfs.text = "距离目标结束还有"
        }


        // The top back button goes through the same confirmation as the finish button.
        binding.back.setOnClickListener {
            binding.finish.performClick()
        }

        // Setting the baseline now makes the first tick, which runs at once, take almost nothing
        // off left.
        vm.studying!!.lastRecordTime = System.currentTimeMillis()
        timer.schedule(object : TimerTask() {
            override fun run() {
                LogUtils.d("studying timer => " + vm.studying!!.status)
                val currentTimeMillis = System.currentTimeMillis()
                // Measuring real time since the last record, instead of assuming 1000 per tick,
                // keeps the count right when ticks run late. Example: left 5000 with 1200 elapsed
                // becomes 3800.
                val elapsed = currentTimeMillis - vm.studying!!.lastRecordTime
                if (vm.studying!!.status == Config.STUDYING.STATE.STUDYING) {   // 自习中状态
                    vm.studying!!.left -= elapsed.toInt()
                    // A tick that overshoots is clamped: left 500 with 1000 elapsed would give
                    // -500, so left becomes 0 and the session is marked FINISH, after which later
                    // ticks skip it because status is no longer STUDYING.
                    if (vm.studying!!.left <= 0) {   // 自习中到剩余时间用完时
                        vm.studying!!.left = 0
                        vm.studying!!.status = Config.STUDYING.STATE.FINISH   // 自习完成状态
                        // The dialog and vibration are handed to Scheduler rather than run on the
                        // Timer thread.
                        Scheduler.post {
                            showFinishDialog()
                            SystemUtils.vibrate(this@StudyingActivity)
                        }
                    }

                    // Reset only while studying, so in REST or FINISH the baseline stays where it
                    // was.
                    vm.studying!!.lastRecordTime = System.currentTimeMillis()
                    dbManager.updateStudying(vm.studying!!)
                    // The clock is redrawn through Scheduler after every tick that counted time.
                    Scheduler.post {
                        updateRemain()
                    }
                }
            }
        }, 0, 1000)

        binding.finish.setOnClickListener {
            MessageDialog().show(this@StudyingActivity,
                "结束提示",
                "是否确认结束当前自习",
                object : MessageDialog.Callback {
                    override fun onResult(isConfirm: Boolean) {
                        if (isConfirm) {
                            // Status and baseline are saved before the finish dialog appears, so
                            // the Timer stops counting at once.
                            vm.studying?.status = Config.STUDYING.STATE.FINISH
                            vm.studying!!.lastRecordTime = System.currentTimeMillis()
                            LogUtils.d("stopStuding updateStudying success1 ")
                            dbManager.updateStudying(vm.studying!!)
                            LogUtils.d("stopStuding updateStudying success2 ")
                            // The finish dialog opens after a delay of 600 while stopStudying
                            // below starts right away; neither waits for the other, and its result
                            // is only logged.
                            Scheduler.delay({
                                StudyingFinishDialog().show(
                                    this@StudyingActivity,
                                    vm.studying,
                                    object : StudyingFinishDialog.Callback {
                                        override fun onResult() {
                                            finishStudying()
                                            ToastUtils.showToast(this@StudyingActivity, "自习结束")
                                        }
                                    })


                            }, 600)

                            vm.stopStudying(dbManager.dbUserId()!!) { result ->
                                LogUtils.d("stopStuding result => " + result)
                            }
                        }
                    }
                })

        }

        binding.musicLayout.setOnClickListener {
            val intent = Intent(this@StudyingActivity, ChooseMusicActivity::class.java)
            startActivity(intent)
        }

        binding.rest.setOnClickListener {
            // Rest is refused once rest - restExt falls under 1000 when these are whole numbers:
            // rest 60000 with restExt 59500 leaves 500, which divides to 0.
            if ((vm.studying!!.rest - vm.studying!!.restExt) / 1000 <= 0) {
                ToastUtils.showToast(this@StudyingActivity, "休息时间已用完")
                // A session restored while resting with no rest left goes back to studying.
                if (vm.studying!!.status == Config.STUDYING.STATE.REST) vm.studying!!.status = Config.STUDYING.STATE.STUDYING
                return@setOnClickListener
            }
            // Marking REST before the dialog opens makes the Timer skip counting while it is
            // shown.
            vm.studying!!.status = Config.STUDYING.STATE.REST
            dbManager.updateStudying(vm.studying!!)

            StudyingRestDialog().show(this, vm.studying, object : StudyingRestDialog.Callback {
                override fun onResult() {
                    // A fresh baseline keeps the rest period from being taken off left on the next
                    // tick.
                    vm.studying!!.status = Config.STUDYING.STATE.STUDYING
                    vm.studying!!.lastRecordTime = System.currentTimeMillis()
                    dbManager.updateStudying(vm.studying!!)
                }
            })

        }

        if (vm.studying?.pmkzms == 0) {  // 保持亮屏，延时后逐渐调暗到原亮度的四分之一
            val lp = window.attributes
            LogUtils.d("brightness  => $screenBright")
            val animatorTime: Long = 5000
            // Example: screenBright 200 gives 0.784, dimmed to 0.196 over 5 seconds after a 5
            // second start delay.
            val startBrightness = screenBright / 255f
            val dimAnimation =
                ValueAnimator.ofFloat(startBrightness, 0.25f * startBrightness)

            dimAnimation.duration = animatorTime
            dimAnimation.startDelay = animatorTime
            dimAnimation.addUpdateListener { animation ->
                lp.screenBrightness = (animation.animatedValue as Float)
                LogUtils.d("brightness => " + lp.screenBrightness)
                window.attributes = lp
            }
            // Keeps the screen on and lets the activity show over and dismiss the lock screen;
            // pmkzms 1 sets the same flags without dimming, and other values set neither.
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
            dimAnimation.start()

        } else if (vm.studying?.pmkzms == 1) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        } else if (vm.studying?.pmkzms == 2) {

        }

        if (vm.studying?.htms == 0) {

        } else if (vm.studying?.htms == 1) {

        }

        // A session restored in REST reopens the rest dialog through the same click path.
        if (vm.studying?.status == Config.STUDYING.STATE.REST) {
            binding.rest.performClick()
        }

        // icon_index must be a valid index into TargetCache.defaultTargetRes, or this throws.
        binding.targetIcon.setImageResource(TargetCache.defaultTargetRes[vm.studying!!.icon_index])
        binding.targetName.text = vm.studying!!.target

        binding.people.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                val intent = Intent(this@StudyingActivity, ChoosePeopleActivity::class.java)
                startActivity(intent)
            }
        })

        binding.noteLayout.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                val intent = Intent(this@StudyingActivity, NoteListActivity::class.java)
                startActivity(intent)
            }
        })

        val user = dbManager.userInfo()

        // When CHOOSE_SEX holds -1 the user's sex from the database is used, so a user row must
        // exist.
        chooseSex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)
        if (chooseSex == -1) {
            chooseSex =user!!.sex
        }

        LogUtils.d("chooseIndex1 == " + chooseSex)
        // Sex 0 picks MAN_SKIN and every other value WOMAN_SKIN, each defaulting to skin 0.
        val skinCount = if (chooseSex == 0) {
            ShareData.getInt(Config.SHAREDATA.MAN_SKIN, 0)
        } else {
            ShareData.getInt(Config.SHAREDATA.WOMAN_SKIN, 0)
        }
        binding.people.setImageResource(SkinUtils.getPeopleSkin(this, chooseSex, skinCount))

        // MUSIC_INDEX 0 means no music; index n plays MUSIC_RAW_RES[n - 1], so 3 plays the third
        // entry.
        val musicIndex = ShareData.getInt(Config.SHAREDATA.MUSIC_INDEX, 0)
        if (musicIndex > 0) {
            MediaUtils.playMusic(binding.root.getContext(), MusicCache.MUSIC_RAW_RES[musicIndex - 1])
        }

    }

    /**
     * Back is consumed so the session cannot be left without the finish confirmation; the
     * on-screen back button leads there instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val lp = window.attributes
        // A touch-down restores the saved brightness and cancels pending dimming; the release
        // starts the delay again when pmkzms is 0, so the screen dims only after 5 seconds without
        // a touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            lp.screenBrightness = screenBright / 255f
            LogUtils.d("brightness => " + lp.screenBrightness)
            window.attributes = lp
            if (null != brightAnimation) {
                brightAnimation!!.cancel()
                brightAnimation = null
            }
        } else if (ev.action == MotionEvent.ACTION_UP) {
            if (vm.studying != null && vm.studying!!.pmkzms == 0) {
                LogUtils.d("brightness point up => $screenBright")
                val animatorTime: Long = 5000
                val startBrightness = screenBright / 255f
                brightAnimation = ValueAnimator.ofFloat(startBrightness, 0.25f * startBrightness)
                brightAnimation!!.duration = animatorTime
                brightAnimation!!.startDelay = animatorTime
                brightAnimation!!.addUpdateListener{ animation ->
                    lp.screenBrightness = (animation.animatedValue as Float)
                    LogUtils.d("brightness point update => " + lp.screenBrightness)
                    window.attributes = lp
                }

                brightAnimation!!.start()
            }
        }

        // The event is still passed on so views receive touches as usual.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * finish comes first, then MainActivity is started with CLEAR_TOP, which drops activities
     * stacked above an existing MainActivity.
     */
    fun finishStudying() {

        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Returns 0 when the setting cannot be read, which makes later restores and dimming set the
     * window brightness to 0.
     */
    fun getScreenBrightness(activity: Activity): Int {
        val contentResolver = activity.contentResolver
        var defVal = 0
        try {
            defVal = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return defVal
    }

    /**
     * Setting and saving FINISH here repeats what the Timer already did, so a call from elsewhere
     * also marks and stores the finish.
     */
    fun showFinishDialog() {
        StudyingFinishDialog().show(
            this,
            vm.studying,
            object : StudyingFinishDialog.Callback {
                override fun onResult() {
                    finishStudying()
                }
            })

        vm.studying?.status = Config.STUDYING.STATE.FINISH
        dbManager.updateStudying(vm.studying!!)
    }

    fun updateRemain() {
        if (vm.studying!!.jsfs == 0) {
            // remain - left is the time already studied: remain 3600000 and left 3000000 give
            // 600000. jsfs values other than 0 and 1 leave the hour and minute fields untouched.
            val studyingTime = vm.studying!!.remain - vm.studying!!.left
            binding.leftHour.text = DateUtil.toHourStr(studyingTime.toLong()).toString()
            binding.leftMinute.text = DateUtil.toMinuteStr(studyingTime.toLong()).toString()
        } else if (vm.studying!!.jsfs == 1) {
            val leftTime = vm.studying!!.left
            binding.leftHour.text = DateUtil.toHourStr(leftTime.toLong()).toString()
            binding.leftMinute.text = DateUtil.toMinuteStr(leftTime.toLong()).toString()

        }
        // timeExt always shows the studied time, whatever jsfs is.
        val ext =  vm.studying!!.remain - vm.studying!!.left
        binding.timeExt.text = DateUtil.toMinuteStr2(ext.toLong()).toString()
        LogUtils.d("updateRemain studyingTime = " + ext)
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaUtils.stop()
        // Cancelling the Timer stops further ticks from writing to the database after the screen
        // is gone.
        timer.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }


    /**
     * Works out sex and skin the same way as initView but keeps them local, leaving the chooseSex
     * field as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun refreshPeople(refreshPeopleSkinEvent: RefreshStudyingEvent) {
        val user = dbManager.userInfo()
        val chooseSex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)
        val realSex = if (chooseSex == -1) user!!.sex else chooseSex
        val skinCount = if (realSex == 0) {
            ShareData.getInt(Config.SHAREDATA.MAN_SKIN, 0)
        } else {
            ShareData.getInt(Config.SHAREDATA.WOMAN_SKIN, 0)
        }
        LogUtils.d("refreshSkin: sex = " + realSex + "," + "skin = " + skinCount)
        binding.people.setImageResource(SkinUtils.getPeopleSkin(this, realSex, skinCount))

    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun deleteTargetCallback(deleteTargetEvent: DeleteTargetEvent) {
        // Redraws only the target shown: initView would schedule another timer task, replay the
        // music and the dimming and, while resting, start a second rest countdown.
        binding.targetIcon.setImageResource(TargetCache.defaultTargetRes[vm.studying!!.icon_index])
        binding.targetName.text = vm.studying!!.target
    }

}
