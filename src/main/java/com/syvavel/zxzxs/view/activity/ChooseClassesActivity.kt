/*
 * Shows the classrooms on one floor of a building as a 3D flowing ViewPager of StudyThumbView
 * pages, with up to three floor tabs and buttons to favourite the floor, take a random seat and
 * share. onCreate reads the building and starting floor, shows a loading view and asks the view
 * model for classes, whose callback chains into a studying query. The page is built only when the
 * FetchFloorStudyingResp event arrives: that handler resizes the pager and posts initView, which
 * rebuilds the tabs, adapter and listeners. Switching tabs goes through resetFloor, which clears
 * the pager and starts the same fetch chain again. curFloor is the shared key into vm.classes and
 * vm.favors.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.privetra.microtalk.utils.LogUtils
import com.bambootang.viewpager3d.AlphaTransformer
import com.bambootang.viewpager3d.FlowTransformer
import com.bambootang.viewpager3d.LinearScaleTransformer
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.adapter.ChooseClassesAdapter
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ChooseClassesActivityBinding
import com.syvavel.zxzxs.event.CancelFavorEvent
import com.syvavel.zxzxs.event.FetchClassesEvent
import com.syvavel.zxzxs.event.FetchFloorStudyingResp
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.schedule.Scheduler
import com.syvavel.zxzxs.utils.ClassesUtils
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.custom.StudyThumbView
import com.syvavel.zxzxs.viewmodel.ChooseClassesActivityViewModel
import com.syvavel.zxzxs.wxapi.WechatManager

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseClassesActivity : BaseActivity<ChooseClassesActivityBinding>() {

    lateinit var vm : ChooseClassesActivityViewModel

    /**
     * Must be in the launching intent; the !! on the next assignment throws if it is absent.
     */
    lateinit var building_id : String

    /**
     * Zero-based floor index, used as the map key for classes and favours and sent to randSeat as
     * a string.
     */
    var curFloor = 0

    /**
     * This list and the next two are parallel: index i in each is a part of tab i, for i in 0..2.
     */
    var chooseTitleBgs : MutableList<View> = LinkedList()

    var chooseTitleUnSelect : MutableList<View> = LinkedList()

    var chooseTitleTexts : MutableList<TextView> = LinkedList()

    /**
     * Replaced by initAdapter on every floor load, so it always wraps the pages of the most
     * recently loaded floor.
     */
    lateinit var chooseClassesAdapter: ChooseClassesAdapter

    override fun getLayoutResId(): Int {
        return R.layout.choose_classes_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag already holds while the base class is created; the
        // matching unregister is in onDestroy.
        needEventBus = true

        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        // The ViewModel is keyed by this class's simple name and built through a factory that
        // takes the application.
        binding.vm = ViewModelProvider(this, ChooseClassesActivityViewModel.ViewModelFactory(application))[javaClass.simpleName,ChooseClassesActivityViewModel::class.java]
        vm = binding.vm!!

        building_id = intent.getStringExtra(Config.INTENT.BUILDING_ID)!!
        LogUtils.d("addElement => MainActivity onCreate $building_id")
        // A floor favourite opens on its floor; otherwise the first load is floor 0.
        curFloor = intent.getIntExtra(Config.INTENT.FLOOR_NO, 0)
        binding.loaddingView.showLoading()
        // Once classes arrive, their ids feed the studying query. The
        // page is built only when FetchFloorStudyingResp is delivered, not here.
        vm.fetchClasses(DbManager.instance.userInfo()?.user_id!!, building_id, curFloor, { classesIds -> vm.fetchFloorStudying(classesIds) })
    }

    fun initView(){
        // initView runs again for every studying response, so the lists are emptied first;
        // otherwise they would grow past three and indexes 0..2 would keep pointing at the first
        // three entries.
        chooseTitleBgs.clear()
        chooseTitleUnSelect.clear()
        chooseTitleTexts.clear()

        chooseTitleBgs.add(binding.oneFloorsBg)
        chooseTitleBgs.add(binding.twoFloorsBg)
        chooseTitleBgs.add(binding.threeFloorsBg)

        chooseTitleUnSelect.add(binding.oneFloorsTag)
        chooseTitleUnSelect.add(binding.twoFloorsTag)
        chooseTitleUnSelect.add(binding.threeFloorsTag)

        chooseTitleTexts.add(binding.oneFloorsText)
        chooseTitleTexts.add(binding.twoFloorsText)
        chooseTitleTexts.add(binding.threeFloorsText)
        // Must come after the lists are filled, because selectFloorTab indexes all three of them.
        selectFloorTab(curFloor)

        //初始化adapter
        initAdapter()
        //初始化ViewPager
        val viewPager: ViewPager = binding.pageView
        viewPager.adapter = chooseClassesAdapter

        // Pages are clipped, spaced by 4 and scaled by a linear factor of 0.6 as they move away
        // from the centre.
        val anim = FlowTransformer(viewPager)
        anim.setDoClip(true)
        anim.setSpace(4)

        anim.setScaleTransformer(LinearScaleTransformer(0.6F))
        // Alpha is 1 minus the distance from centre, floored at 0.5: position 0 gives 1, 0.3 gives
        // 0.7, and 0.8 gives 0.2, which is raised to 0.5, so side pages stay half visible.
        anim.setAlphaTransformer(AlphaTransformer { position ->
            val abs = 1 - Math.abs(position)
            if (abs > 0.5f) abs else 0.5f
        })

        viewPager.setPageTransformer(true, anim)
        // Keeps up to five pages on each side of the current one alive, so neighbours are not
        // rebuilt while swiping.
        viewPager.offscreenPageLimit = 5
        // A full refresh of the pages is scheduled 2000 ms after each build.
        Scheduler.delay({ chooseClassesAdapter.notifyDataSetChanged() }, 2000)
        // The first tab is always shown; the second and third depend on the building's floor
        // count, so a count of 2 shows two tabs and hides the third.
        binding.oneFloorsText.text = ClassesUtils.getFloorName(building_id, 0)
        binding.onefloors.setOnClickListener(object : InterClickListener(){
            override fun click(component: View) {
                resetFloor(0)
            }
        })

        if(ClassesUtils.getFloorsByBuilding(building_id) >= 2){
            binding.twoFloorsText.text = ClassesUtils.getFloorName(building_id, 1)
            binding.twoFloors.setOnClickListener(object : InterClickListener(){
                override fun click(component: View) {
                    resetFloor(1)
                }
            })
        } else {
            binding.twoFloors.visibility = View.GONE
        }

        if(ClassesUtils.getFloorsByBuilding(building_id) >= 3){
            binding.threeFloorsText.text = ClassesUtils.getFloorName(building_id, 2)
            binding.threeFloors.setOnClickListener(object : InterClickListener(){
                override fun click(component: View) {
                    resetFloor(2)
                }
            })
            binding.threeFloors.visibility = View.VISIBLE
        } else {
            binding.threeFloors.visibility = View.GONE
        }

        binding.back.setOnClickListener(object : InterClickListener(){
            override fun click(component: View) {
                finish()
            }
        })

        binding.share.setOnClickListener(object : InterClickListener(){
            override fun click(component: View) {
                WechatManager.initShareMenu(this@ChooseClassesActivity, "")
                WechatManager.showMenuPopup(this@ChooseClassesActivity, binding.root)
            }
        })

        // A null entry in vm.favors for this floor means it is not favourited.
        if(vm.favors[curFloor] == null){
            binding.favor.setImageResource(R.drawable.un_choose_class_favor)
        } else {
            binding.favor.setImageResource(R.drawable.choose_class_favor)
        }

        binding.favor.setOnClickListener(object : InterClickListener(){
            override fun click(component: View) {
                LogUtils.d("favor => start ")
                // curFloor is read at click time, so the favour applies to the floor shown when
                // tapped, even if another floor is shown when the reply arrives.
                val floor = curFloor
                // A non-null value is the existing favour record, and it is passed unchanged to
                // cancelFavor.
                var favor = vm.favors[curFloor]
                val userId = DbManager.instance.userInfo()?.user_id!!
                if(favor == null){
                    vm.addFavor(userId, building_id, curFloor, {
                        if(it.status == Config.RESP.OK){
                            ToastUtils.showToast(this@ChooseClassesActivity, "收藏成功")
                            // The result is stored under the floor captured at click time, not the
                            // floor shown when the reply arrives.
                            vm.favors[floor] = it.favors
                            if (floor == curFloor) binding.favor.setImageResource(R.drawable.choose_class_favor)
                        } else {
                            ToastUtils.showToast(this@ChooseClassesActivity, it.msg)
                        }
                    })
                }else{
                    vm.cancelFavor(DbManager.instance.userInfo()?.user_id!!, favor, {
                        if(it.status == Config.RESP.OK){
                            ToastUtils.showToast(this@ChooseClassesActivity, "已取消收藏")
                            vm.favors.remove(floor)
                            if (floor == curFloor) binding.favor.setImageResource(R.drawable.un_choose_class_favor)
                            // Posted only after a successful cancel, so other subscribers can
                            // react.
                            EventBus.getDefault().post(CancelFavorEvent())
                        } else {
                            ToastUtils.showToast(this@ChooseClassesActivity, it.msg)
                        }
                    })
                }
            }
        })


        binding.rand.setOnClickListener(object : InterClickListener(){
            override fun click(component: View) {
                // The user id comes from cacheUser here, not userInfo(); on success the returned
                // my_studying goes to ChooseTargetActivity under the "studying" key.
                vm.randSeat(DbManager.instance.cacheUser?.user_id!!, building_id, curFloor.toString(), {
                    if(it.status == Config.RESP.OK){
                        ToastUtils.showToast(this@ChooseClassesActivity, "入座成功")
                        var intent = Intent(this@ChooseClassesActivity, ChooseTargetActivity::class.java)
                        intent.putExtra("studying", it.my_studying)
                        startActivity(intent)
                    } else {
                        ToastUtils.showToast(this@ChooseClassesActivity, it.msg)
                    }
                })
            }
        })

    }

    private fun resetFloor(index : Int){
        // Tapping the tab that is already selected does nothing and triggers no reload.
        if(curFloor == index)return

        selectFloorTab(index)

        // Detaching the adapter clears the old floor's pages while loading; a new adapter is
        // attached only when initView runs after the next response.
        binding.pageView.adapter = null
        LogUtils.d("resetFloor => $index")
        curFloor = index
        binding.loaddingView.showLoading()
        vm.fetchClasses(DbManager.instance.userInfo()?.user_id!!, building_id, curFloor, { classesIds -> vm.fetchFloorStudying(classesIds) })
    }

    private fun selectFloorTab(index : Int){
        // Always styles all three tabs, including any hidden by initView.
        for (i in 0..2){
            if(i == index){
                chooseTitleBgs[i].visibility = View.VISIBLE
                chooseTitleTexts[i].setTextColor(resources.getColor(R.color.choose_activity_title_select))
                chooseTitleUnSelect[i].visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the unselected background's layout space, so
                // tabs do not shift when the selection changes.
                chooseTitleBgs[i].visibility = View.INVISIBLE
                chooseTitleTexts[i].setTextColor(resources.getColor(R.color.choose_activity_title_unselect))
                chooseTitleUnSelect[i].visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter(){
        // vm.classes[curFloor] must already be loaded; the !! in the loop throws if this floor has
        // no entry.
        LogUtils.d("initAdapter => ${curFloor},size = ${vm.classes[curFloor]?.size}")
        val viewPagerData: MutableList<StudyThumbView> = LinkedList()
        for (i in 0 until vm.classes[curFloor]!!.size){
            val classes = vm.classes[curFloor]!![i]
            val classesId = classes.classes_id
            // Looked up by classes_id in vm.studyings; it is passed on even when no entry exists
            // for the class.
            val data = vm.studyings[classesId]
            var classView = StudyThumbView(this)
            classView.setOnClickSeatListener(object : StudyThumbView.OnClickSeatListener{
                // The seat index is ignored; any seat opens the detail screen with the whole
                // classes object for that page.
                override fun clickSeat(index: Int) {
                    val intent = Intent(this@ChooseClassesActivity, ClassesDetailActivity::class.java)
                    intent.putExtra("classes",  classes)
                    startActivity(intent)
                }
            })
            LogUtils.d("initAdapter callback class = ${classes.classes_id}, data = ${data}")
            classView.redendByData(classes, data)
            viewPagerData.add(classView)
        }

        // The adapter receives views that are already rendered, one per class in the order of
        // vm.classes[curFloor].
        chooseClassesAdapter = ChooseClassesAdapter(viewPagerData)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The white status bar is applied once the window is attached.
        setWindowWhiteStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration requested by needEventBus, so no events are delivered after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun fetchClassesCallback(event: FetchClassesEvent){

    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun fetchFloorStudyingResp(event: FetchFloorStudyingResp){
        LogUtils.d("FetchFloorStudyingResp callback ${vm.studyings}")

        // The loading view is switched to content before the pager is resized and filled.
        binding.loaddingView.showContent(true)

        val layoutParams = binding.pageView.layoutParams
        val height = SystemUtils.getScreenHeight(this)
        // The pager takes 60% of the screen height, so a 2000 px screen gives 1200 px.
        layoutParams.height = (height * 0.6).toInt()
        binding.pageView.layoutParams = layoutParams
        // initView is deferred through post, so it runs in a later message after the new height is
        // set.
        binding.pageView.post{
            initView()
        }
    }

}
