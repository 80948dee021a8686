/*
 * Lets the user pick a character figure and skin. onCreate loads the user's goods through the view
 * model, and only then does initView show the current figure and build a grid of six skins for the
 * chosen sex. The sex choice and the skin index for each sex are kept in ShareData under
 * CHOOSE_SEX, MAN_SKIN and WOMAN_SKIN. When CHOOSE_SEX is -1, user.sex is used instead. Tapping an
 * unlocked skin stores it and posts RefreshPeopleSkinEvent, which this activity also receives: it
 * reloads the goods and runs initView again.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.database.ShareData
import com.syvavel.zxzxs.databinding.ActivityChoosePeopleBinding
import com.syvavel.zxzxs.event.RefreshPeopleSkinEvent
import com.syvavel.zxzxs.event.RefreshStudyingEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.model.UserGoods
import com.syvavel.zxzxs.utils.ResourceUtils
import com.syvavel.zxzxs.utils.SkinUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.custom.ActiveGoodsItemView
import com.syvavel.zxzxs.view.dialog.MessageDialog
import com.syvavel.zxzxs.view.dialog.SexChooseDialog
import com.syvavel.zxzxs.viewmodel.StudyingChoosePeopleViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoosePeopleActivity : BaseActivity<ActivityChoosePeopleBinding>() {


    /**
     * Assigned in onCreate before listUserGoods runs. getUserGoodsByGoodsId reads vm.userGoods, so
     * the grid can only be built after that load finishes.
     */
    lateinit var vm: StudyingChoosePeopleViewModel
    /**
     * Assigned in initView. refreshPeople reads is_vip, and the item listeners read sex, so
     * refreshPeople must not run before initView has set it.
     */
    lateinit var user: User
    lateinit var classes: Classes
    /**
     * Position 0..5 in the grid of the sex now shown. It comes from ShareData or from the last
     * tapped item.
     */
    var curSkinIndex = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it already holds when the base class's onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        val factory: StudyingChoosePeopleViewModel.ViewModelFactory =
            StudyingChoosePeopleViewModel.ViewModelFactory(application)
        // The view model is stored under the activity's simple class name as its key, using the
        // application-scoped factory.
        binding.vm = ViewModelProvider(
            this,
            factory
        )[javaClass.getSimpleName(), StudyingChoosePeopleViewModel::class.java]
        dbManager = DbManager.instance
        vm = binding.vm!!
        // The loading view stays up until the callback runs. initView is deferred to that callback
        // because the grid needs the loaded goods.
        binding.loadingView.showLoading()
        vm.listUserGoods(dbManager.dbUserId()!!) { initView(); binding.loadingView.showContent(true) };
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_choose_people
    }


    fun initView() {
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                finish()
            }
        })
        user = DbManager.instance.userInfo()!!
        // -1 means no sex has been chosen yet, so the user's profile sex is used.
        var chooseIndex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)
        if (chooseIndex == -1) {
            chooseIndex = user.sex
        }
        // Sex 0 shows the MAN_SKIN index and builds the grid with refreshPeople(1), which selects
        // the "skin_man_" ids and the "txn" prefix. Any other value uses WOMAN_SKIN and
        // refreshPeople(0).
        if (chooseIndex == 0) {
            curSkinIndex = ShareData.getInt(Config.SHAREDATA.MAN_SKIN, 0)
            binding.people.setImageResource(
                SkinUtils.getPeopleSkin(
                    this,
                    chooseIndex,
                    curSkinIndex
                )
            )
            refreshPeople(1)
        } else {
            curSkinIndex = ShareData.getInt(Config.SHAREDATA.WOMAN_SKIN, 0)
            binding.people.setImageResource(
                SkinUtils.getPeopleSkin(
                    this,
                    chooseIndex,
                    curSkinIndex
                )
            )
            refreshPeople(0)
        }
        LogUtils.d("chooseIndex2 == " + chooseIndex + ",curKsin = " + curSkinIndex)
        binding.people.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {

                // The dialog opens with the current choice preselected. The callback writes the
                // returned sex to ShareData before the -1 fallback, so a returned -1 is stored as
                // -1 while the display falls back to user.sex.
                val sexChooseDialog = SexChooseDialog()
                val userInfo = dbManager.userInfo()
                var chooseIndex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)
                if (chooseIndex == -1) {
                    chooseIndex = userInfo!!.sex
                }
                sexChooseDialog.show(
                    this@ChoosePeopleActivity,
                    object : SexChooseDialog.Callback {
                        override fun onResult(close: Boolean, sex: Int) {
                            chooseIndex = sex
                            ShareData.putInt(Config.SHAREDATA.CHOOSE_SEX, chooseIndex)
                            if (chooseIndex == -1) {
                                chooseIndex = userInfo!!.sex
                            }
                            var skinIndex: Int
                            if (chooseIndex == 0) {
                                skinIndex = ShareData.getInt(Config.SHAREDATA.MAN_SKIN, 0)
                            } else {
                                skinIndex = ShareData.getInt(Config.SHAREDATA.WOMAN_SKIN, 0)
                            }
                            binding.people.setImageResource(
                                SkinUtils.getPeopleSkin(
                                    this@ChoosePeopleActivity,
                                    chooseIndex,
                                    skinIndex
                                )
                            )

                            // curSkinIndex is reread so that the figure and the grid both follow
                            // the newly chosen sex.
                            if (chooseIndex == 0) {
                                curSkinIndex =
                                    ShareData.getInt(Config.SHAREDATA.MAN_SKIN, 0)
                                refreshPeople(1)
                            } else {
                                curSkinIndex =
                                    ShareData.getInt(Config.SHAREDATA.WOMAN_SKIN, 0)
                                refreshPeople(0)
                            }

                        }
                    },
                    chooseIndex
                )
            }
        })
    }


    /**
     * sex indexes drawablePrefixes, so only 0 or 1 is valid. Each pass makes a fresh UserGoods
     * that copies remain from the owned goods, or uses 0 if the skin is not owned. For example,
     * sex 1 and i = 2 gives drawable "txn3" and goods id "skin_man_2".
     */
    fun refreshPeople(sex: Int) {
        // Clears the old rows so that repeated calls, after a sex change or the event, do not
        // stack grids on top of each other.
        binding.container.removeAllViews()
        val indexs_woman =
            mutableListOf<String>(
                "skin_woman_0", "skin_woman_1", "skin_woman_2",
                "skin_woman_3", "skin_woman_4", "skin_woman_5"
            )
        val indexs_man =
            mutableListOf<String>(
                "skin_man_0", "skin_man_1", "skin_man_2",
                "skin_man_3", "skin_man_4", "skin_man_5"
            )
        val indexs: MutableList<String> = if (sex == 0) indexs_woman else indexs_man
        val drawablePrefixes = mutableListOf<String>("tx", "txn")
        val listUserGoods = mutableListOf<UserGoods>()
        for (i in 0..5) {
            val drawableName = drawablePrefixes[sex] + (i + 1)
            val drableId = ResourceUtils.getDrableId(this, drawableName)
            val goodsId = indexs[i]
            var userGoods = getUserGoodsByGoodsId(goodsId)
            // A new object is used so the VIP override below does not change the entries in
            // vm.userGoods.
            val userGoods_new = UserGoods()
            if (userGoods != null) {
                userGoods_new.remain = userGoods.remain
            } else {
                userGoods_new.remain = 0
            }
            userGoods_new.goods_id = goodsId
            userGoods_new.drawableId = drableId
            listUserGoods.add(userGoods_new)
        }
        // Two rows of three items: row 0 covers indices 0..2 and row 1 covers 3..5.
        for (i in 0..1) {
            val linearLayout = LinearLayout(this)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            var startIndex = i * 3
            var endIndex = startIndex + 3
            for (j in startIndex..<endIndex) {
                // For VIP users, remain is set to 1 on every item, whether or not it is owned.
                if (user.is_vip == 1) {
                    listUserGoods[j].remain = 1
                }
                LogUtils.d(
                    "refresh skin => " + indexs[i] + ", user_goods = " + listUserGoods[j].goods_id + ",remain = " + listUserGoods[j].remain
                )
                val item = ActiveGoodsItemView(
                    this,
                    listUserGoods[j]
                )
                // A width of 0 with weight 1 splits each row evenly among its three items.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.weight = 1f
                layoutParams.leftMargin = SystemUtils.getScaleSize(this, 10)
                layoutParams.rightMargin = SystemUtils.getScaleSize(this, 10)
                layoutParams.topMargin = SystemUtils.getScaleSize(this, 20)
                linearLayout.addView(item, layoutParams)
                // Copies j so each listener keeps its own item's index.
                val curindx = j
                item.setOnClickListener(object : InterClickListener() {
                    override fun click(component: View) {
                        // A locked item only shows the unlock dialog. Confirming it opens
                        // ShopActivity, and the return stops the skin from being stored.
                        if (!item.isUnlock()) {
                            val messageDialog = MessageDialog()
                            messageDialog.show(
                                this@ChoosePeopleActivity,
                                "解锁提示",
                                "尚未获得该形象,是否前往解锁",
                                object : MessageDialog.Callback {
                                    override fun onResult(close: Boolean) {
                                        if (close) {
                                            val intent = Intent(
                                                this@ChoosePeopleActivity,
                                                ShopActivity::class.java
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                })
                            return;
                        }
                        // The skin is saved under the key for the sex now chosen, using the same
                        // -1 fallback as initView.
                        var chooseIndex = ShareData.getInt(Config.SHAREDATA.CHOOSE_SEX, -1)
                        if (chooseIndex == -1) {
                            chooseIndex = user.sex
                        }
                        curSkinIndex = curindx;
                        if (chooseIndex == 0) {
                            ShareData.putInt(Config.SHAREDATA.MAN_SKIN, curSkinIndex)
                        } else {
                            ShareData.putInt(Config.SHAREDATA.WOMAN_SKIN, curSkinIndex)
                        }
                        // This activity's own subscriber gets the event too: it reloads the goods
                        // and rebuilds the grid through initView.
                        EventBus.getDefault().post(RefreshPeopleSkinEvent())
                        binding.people.setImageResource(listUserGoods[curindx].drawableId)
                    }
                })
            }
            binding.container.addView(linearLayout)
        }
    }

    /**
     * Does a linear scan and returns null when the user does not own the goods. vm.userGoods must
     * already be loaded, or the !! throws.
     */
    fun getUserGoodsByGoodsId(goodsId: String): UserGoods? {
        for (userGoods in vm.userGoods!!) {
            if (userGoods.goods_id.equals(goodsId)) {
                return userGoods
            }
        }
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after teardown so the studying screen can refresh once this screen closes.
        EventBus.getDefault().post(RefreshStudyingEvent())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * Runs on the main thread. It queries the goods again before running initView, so the unlock
     * states reflect any purchase. It also fires after this activity's own skin taps.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshPeopleSkin(event: RefreshPeopleSkinEvent) {
        vm.listUserGoods(dbManager.dbUserId()!!) { initView(); };
    }
}
