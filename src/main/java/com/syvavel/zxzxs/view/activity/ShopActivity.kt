/*
 * Runs a two-tab shop screen where the user picks a character skin or a note skin and buys it with
 * their balance. On create, the view model loads the user's owned goods and the goods catalog, and
 * only then does initView wire the buttons and build the list for the current tab. Each tab
 * rebuilds the RecyclerView from a fixed id list, merging ownership from vm.userGoods with price
 * and name from vm.goodsList. Tapping a cell records chooseUserGoods, and the buy button sends it
 * to the server. A successful buy refills both view-model lists in place and reruns initView,
 * while EventBus events refresh the balance from the local database.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSONObject
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityShopBinding
import com.syvavel.zxzxs.event.GoToSignEvent
import com.syvavel.zxzxs.event.PaySuccessEvent
import com.syvavel.zxzxs.event.RefreshGoldEvent
import com.syvavel.zxzxs.event.RefreshPeopleSkinEvent
import com.syvavel.zxzxs.event.RefreshUserEvent
import com.syvavel.zxzxs.exception.ExceptionUtils
import com.syvavel.zxzxs.http.RetrofitManager
import com.syvavel.zxzxs.http.resp.BuyGoodsResp
import com.syvavel.zxzxs.http.resp.RequestUserInfoResp
import com.syvavel.zxzxs.http.service.GoodsService
import com.syvavel.zxzxs.http.service.UserService
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.model.UserGoods
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.utils.ResourceUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.adapter.ShopNoteAdapter
import com.syvavel.zxzxs.view.adapter.ShopPeopleAdapter
import com.syvavel.zxzxs.view.dialog.ProgressDialog
import com.syvavel.zxzxs.view.dialog.SignDialog
import com.syvavel.zxzxs.view.dialog.VipBuyDialog
import com.syvavel.zxzxs.viewmodel.ShopViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class ShopActivity : BaseActivity<ActivityShopBinding>() {
    /**
     * Read on every rebuild through getUserGoodsByGoodsId, getPriceByGoodsId and getNameByGoodsId,
     * which all require its userGoods and goodsList to be non-null.
     */
    lateinit var vm: ShopViewModel
    lateinit var user: User
    lateinit var chooseUserGoods: UserGoods

    /**
     * Index 0 of these three lists belongs to the first tab and index 1 to the second;
     * chooseCategory depends on exactly that layout.
     */
    var chooseTitleBgs: MutableList<View> = LinkedList()
    var chooseTitleUnSelect: MutableList<View> = LinkedList()
    var chooseTitleTexts: MutableList<TextView> = LinkedList()
    /**
     * 0 shows the people skins and 1 shows the note skins; any other value makes refreshGoods draw
     * nothing.
     */
    var curCategoryIndex = 0

    lateinit var classes: Classes

    lateinit var shopNoteAdapter: ShopNoteAdapter
    lateinit var shopPeopleAdapter: ShopPeopleAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already true while the base onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // The provider key is the class's simple name, so every ShopActivity in the same store
        // gets the same view model instance.
        binding.vm = ViewModelProvider(this, ShopViewModel.ViewModelFactory(application)).get(javaClass.simpleName, ShopViewModel::class.java)
        dbManager = DbManager.instance
        vm = binding.vm!!
        binding.loadingView.showLoading()
        // Throws if no user id is stored; the shop is only reachable with a logged-in user.
        val dbUserId = dbManager.dbUserId()!!
        vm.listUserGoods(dbUserId) {
            LogUtils.d("listGoods callback")
            binding.loadingView.showContent(true)

            // initView runs only after the goods load, because building the list reads both
            // view-model lists with !!.
            initView()
        }
    }

    fun initView() {
        user = DbManager.instance.userInfo()!!
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                finish()
            }
        })
        binding.buy.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                // Buys the item last tapped in the list; before any tap there is nothing to buy.
                if (::chooseUserGoods.isInitialized) buyGoods(chooseUserGoods)
            }
        })
        binding.balance.text = "${user.balance}"

        // initView is also called again after each purchase, so clearing first keeps each list at
        // two entries instead of growing by two each time.
        chooseTitleBgs.clear()
        chooseTitleUnSelect.clear()
        chooseTitleTexts.clear()

        chooseTitleBgs.add(binding.oneFloorsBg)
        chooseTitleBgs.add(binding.twoFloorsBg)

        chooseTitleUnSelect.add(binding.oneFloorsTag)
        chooseTitleUnSelect.add(binding.twoFloorsTag)

        chooseTitleTexts.add(binding.oneFloorsText)
        chooseTitleTexts.add(binding.twoFloorsText)

        user = DbManager.instance.userInfo()!!
        // Setting a listener replaces the earlier one, so repeated initView calls do not stack
        // click handlers.
        binding.onefloors.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                chooseCategory(0)
            }
        })
        binding.twoFloors.setOnClickListener(object : InterClickListener() {
            override fun click(component: View?) {
                chooseCategory(1)
            }
        })

        refreshGoods()
    }

    private fun chooseCategory(index: Int) {
        // Tapping the active tab does nothing, which avoids rebuilding the same list.
        if (curCategoryIndex == index) {
            return;
        }

        curCategoryIndex = index
        // The range 0..1 matches the two entries added in initView; a third tab would need entries
        // in all three lists.
        for (i in 0..1) {
            if (i == index) {
                chooseTitleBgs[i].visibility = View.VISIBLE
                chooseTitleTexts[i].setTextColor(resources.getColor(R.color.choose_activity_title_select))
                chooseTitleUnSelect[i].visibility = View.GONE
            } else {
                chooseTitleBgs[i].visibility = View.INVISIBLE
                chooseTitleTexts[i].setTextColor(resources.getColor(R.color.choose_activity_title_unselect))
                chooseTitleUnSelect[i].visibility = View.VISIBLE
            }
        }

        refreshGoods()
    }

    fun refreshGoods() {
        if (curCategoryIndex == 0) {
            refreshPeople()
        } else if (curCategoryIndex == 1) {
            refreshNote()
        }
    }

    fun refreshNote() {
        // goods_id and drawable_name are parallel lists: the loop walks drawable_name's indices
        // and reads goods_id at the same index, so both must stay the same length and order.
        var goods_id = mutableListOf<String>(
            "note_0",
            "note_1",
            "note_2",
            "note_3"
        )

        var drawable_name = mutableListOf<String>(
            "skin_note_0",
            "skin_note_1",
            "skin_note_2",
            "skin_note_3"
        )

        var goods = ArrayList<UserGoods>()

        for (i in drawable_name.indices) {
            var drawable_id = ResourceUtils.getDrableId(this, drawable_name[i])
            var userGoods = getUserGoodsByGoodsId(goods_id[i])

            var localGoods = UserGoods()

            if (userGoods != null) {
                // Ownership comes only from the server's list; for an id the user has never
                // bought, remain keeps the UserGoods default.
                localGoods.remain = userGoods.remain
            }

            // Applied after the server value, so for a default skin this forces remain to 1
            // whatever the server sent.
            if (isDefaultGoods(goods_id[i])) {
                localGoods.remain = 1
            }

            localGoods.goods_type = 1
            // Both lookups fall back (price 0, name empty) when the catalog has no entry for the
            // id.
            localGoods.price = getPriceByGoodsId(goods_id[i])
            localGoods.name = getNameByGoodsId(goods_id[i])
            localGoods.goods_id = goods_id[i]
            localGoods.drawableId = drawable_id

            goods.add(localGoods)
        }

        shopNoteAdapter =
            ShopNoteAdapter(goods) { goods ->
                chooseUserGoods = goods
            }
        binding.listview.setItemViewCacheSize(20)
        // Notes are shown two per row; people skins below use three.
        binding.listview.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.listview.adapter = shopNoteAdapter
    }

    fun refreshPeople() {
        var goods_id = mutableListOf<String>(
            "skin_woman_0", "skin_woman_1", "skin_woman_2", "skin_woman_3", "skin_woman_4", "skin_woman_5",
            "skin_man_0",
            "skin_man_1",
            "skin_man_2",
            "skin_man_3",
            "skin_man_4",
            "skin_man_5"
        )

        var drawable_name = mutableListOf<String>(
            "tx1", "tx2", "tx3", "tx4", "tx5", "tx6",
            "txn1", "txn2", "txn3", "txn4", "txn5", "txn6"
        )

        var goods = ArrayList<UserGoods>()

        for (i in drawable_name.indices) {
            var drawable_id = ResourceUtils.getDrableId(this, drawable_name[i])
            var userGoods = getUserGoodsByGoodsId(goods_id[i])

            var localGoods = UserGoods()

            if (userGoods != null) {
                localGoods.remain = userGoods.remain
            }

            if (isDefaultGoods(goods_id[i])) {
                localGoods.remain = 1
            }

            localGoods.goods_type = 1
            localGoods.price = getPriceByGoodsId(goods_id[i])
            localGoods.name = getNameByGoodsId(goods_id[i])
            localGoods.goods_id = goods_id[i]
            localGoods.drawableId = drawable_id

            goods.add(localGoods)
        }

        shopPeopleAdapter =
            ShopPeopleAdapter(goods) { goods ->
                chooseUserGoods = goods
            }
        binding.listview.setItemViewCacheSize(20)
        binding.listview.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.listview.adapter = shopPeopleAdapter
    }

    fun getUserGoodsByGoodsId(goodsId: String): UserGoods? {
        // Linear search returning the first match; null means the user does not own that id.
        for (goods in vm.userGoods!!) {
            if (goods.goods_id.equals(goodsId)) {
                return goods
            }
        }
        return null
    }

    fun getPriceByGoodsId(goodsId: String): Int {
        // The price comes from the catalog list, not from the user's copy, so it still shows for
        // unowned goods.
        for (goods in vm.goodsList!!) {
            if (goods.goods_id.equals(goodsId)) {
                return goods.price
            }
        }
        return 0
    }

    fun getNameByGoodsId(goodsId: String): String {
        for (goods in vm.goodsList!!) {
            if (goods.goods_id.equals(goodsId)) {
                return goods.name
            }
        }
        return ""
    }

    // These skins are owned by every user without buying them
    fun isDefaultGoods(goodsId: String): Boolean {
        return goodsId.equals("skin_woman_0") || goodsId.equals("skin_man_0")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted when the screen closes so other screens can reload the possibly changed skin
        // selection.
        EventBus.getDefault().post(RefreshPeopleSkinEvent())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setWindowWhiteStatusBarColor()
    }

    fun buyGoods(goods: UserGoods) {
        val progressDialog = ProgressDialog.createDialog(this)
        progressDialog.show()
        val service = RetrofitManager.instance.create(GoodsService::class.java)
        // Always asks for a quantity of 1. The request runs on the IO scheduler and the result is
        // handled on the main thread.
        service.buyGoods(user!!.user_id, goods.goods_id, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // A parse failure jumps to the catch below, so neither branch runs and only
                    // the dialog is closed.
                    val resp = JSONObject.parseObject(it, BuyGoodsResp::class.java)
                    LogUtils.d("buyGoods result === ${it}")
                    if (resp.status == Config.RESP.OK) {

                        // On success, the returned user is stored, and both lists are refilled in
                        // place from the response. initView then rebuilds the current tab, since
                        // curCategoryIndex is kept, and shows the new balance.
                        DbManager.instance.insertUser(resp.user)

                        vm.userGoods?.clear()
                        vm.goodsList?.clear()
                        vm.userGoods?.addAll(resp.user_goods)
                        vm.goodsList?.addAll(resp.goods)
                        initView()
                        ToastUtils.showToast(this, R.drawable.emoji_good, resp.msg)
                    } else {
                        //跳转购买界面
                        Scheduler.delay({
                            VipBuyDialog().show(this)
                        }, 500)
                        ToastUtils.showToast(this, R.drawable.emoji_bad, resp.msg)
                    }
                } catch (e: Exception) {
                    LogUtils.d("buyGoods === exception ${ExceptionUtils.getStackTraceAsString(e)}")
                } finally {
                    // The progress dialog closes on success, on refusal, and when parsing the
                    // response throws; the error consumer below closes it when the request fails.
                    progressDialog.dismiss()
                }
            }, {
                // Network or transport failure: only logged, with no toast, and the selection
                // stays unchanged for a retry.
                LogUtils.d("buyGoods === exception ${ExceptionUtils.getStackTraceAsString(it)}")
                progressDialog.dismiss()
            })
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun goToSignCallback(event: GoToSignEvent) {
        SignDialog().show(this)
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshVipInfo(event: PaySuccessEvent) {
        LogUtils.d("payEvent")
        // The balance text and the RefreshUserEvent wait until the fresh user has been stored, so
        // they read the post-payment record.
        requestUserInfo {
            ToastUtils.showToast(this, "支付成功")
            // Reads the cached user that requestUserInfo has just stored via insertUser.
            binding.balance.text = "${DbManager.instance.cacheUser!!.balance}"
            EventBus.getDefault().post(RefreshUserEvent())
        }
    }

    /**
     * On success the user from the response is stored locally before the callback runs; on failure
     * it is only logged and the callback never runs.
     */
    fun requestUserInfo(callback: () -> Unit) {
        val service = RetrofitManager.instance.create(UserService::class.java)
        service.requestUserInfo(DbManager.instance.dbUserId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val resp = JSONObject.parseObject(it, RequestUserInfoResp::class.java)

                DbManager.instance.insertUser(resp.user)
                callback.invoke()
            }, {
                LogUtils.d("requestUserInfo === ${it.stackTrace}")
            })
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refreshGoldCallback(event: RefreshGoldEvent) {
        // Rereads the user from the database instead of trusting the field, which may hold the
        // record from before the gold changed.
        user = DbManager.instance.userInfo()!!
        binding.balance.text = "${user.balance}"
    }
}
