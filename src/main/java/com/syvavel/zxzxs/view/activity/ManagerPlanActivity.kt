/*
 * Shows every plan stored for the current user in a spaced vertical list, or an empty state when
 * there are none. initData reads the plans from dbManager and builds a new adapter. A
 * RefreshPlanEvent on the main thread reruns initData and initView, so the list follows changes
 * made elsewhere. The manager button stays hidden on this screen.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ActivityManagerPlanBinding
import com.syvavel.zxzxs.event.RefreshPlanEvent
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.ManagerPlanAdapter
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import com.syvavel.zxzxs.viewmodel.ManagerTargetViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerPlanActivity : BaseActivity<ActivityManagerPlanBinding>() {
    lateinit var vm: ManagerTargetViewModel
    var adapter: ManagerPlanAdapter? = null
    lateinit var classes: Classes

    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_manager_plan
    }

    fun initData() {
        // dbUserId() must be non-null here or the !! throws before any view is set up.
        val plans = dbManager.getAllPlan(dbManager.dbUserId()!!)

        if (plans == null || plans.size == 0) {
            binding.contentLayout.showNoContent(true)
        } else {
            binding.contentLayout.showNoContent(false)
        }
        // Each call makes a new adapter, so a refresh replaces the whole list rather than updating
        // rows.
        adapter = ManagerPlanAdapter(plans!!)
        binding.list.layoutManager = LinearLayoutManager(this)
        // initData runs again on every refresh event, so the spacing is added only once.
        if (binding.list.itemDecorationCount == 0) binding.list.addItemDecoration(
            SpacesItemDecoration(
                SystemUtils.getScaleSize(this, 20)
            )
        )
        binding.list.adapter = adapter
    }

    fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        // Hidden on each initView call, including after a refresh.
        binding.manager.visibility = View.GONE
    }

    /**
     * With priority 1 this subscriber receives the event ahead of main-thread subscribers of lower
     * priority.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun refreshPlanCallback(event: RefreshPlanEvent) {
        initData()
        initView()
    }
}
