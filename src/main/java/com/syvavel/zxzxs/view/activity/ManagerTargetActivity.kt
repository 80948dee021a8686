/*
 * Lists targets from a ManagerTargetViewModel, and the manager button switches the adapter in and
 * out of delete mode. The target comes from the "target" extra, or is a new Target with an empty
 * title, remain 11 and rest 10. initData asks the ViewModel to fetch all targets, then hands its
 * targets to a new adapter. initView wires the back and manager buttons.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ActivityManagerTargetBinding
import com.syvavel.zxzxs.model.Classes
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.ManagerTargetAdapter
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import com.syvavel.zxzxs.viewmodel.ManagerTargetViewModel

class ManagerTargetActivity : BaseActivity<ActivityManagerTargetBinding>() {
    lateinit var vm: ManagerTargetViewModel
    var target: Target? = null
    var adapter: ManagerTargetAdapter? = null
    lateinit var classes: Classes

    override fun onCreate(savedInstanceState: Bundle?) {
        needEventBus = true
        super.onCreate(savedInstanceState)
        // Keyed by the class's simple name, so re-creation returns the same ViewModel.
        binding.vm = ViewModelProvider(
            this, ManagerTargetViewModel.ViewModelFactory(application)
        ).get(javaClass.simpleName, ManagerTargetViewModel::class.java)
        vm = binding.vm!!
        if (intent.hasExtra("target")) {
            // hasExtra is checked first, but the cast to Target? still yields null if the stored
            // extra is null.
            target = intent.getSerializableExtra("target") as Target?
        } else {
            target = Target()
            target?.title = ""
            target?.remain = 11
            target?.rest = 10
        }
        initData()
        initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_manager_target
    }

    fun initData(){
        // vm.targets is read right after this call, so the adapter gets whatever the list holds at
        // that moment.
        vm.fetchAllTarget()
        val targets = vm.targets
        adapter = ManagerTargetAdapter(targets)
        binding.list.layoutManager = LinearLayoutManager(this)
        // A decoration is added on every call; onCreate is the only caller here, so there is one.
        binding.list.addItemDecoration(SpacesItemDecoration(SystemUtils.getScaleSize(this,20)))
        binding.list.adapter = adapter
    }

    fun initView(){
        binding.back.setOnClickListener {
            finish()
        }

        binding.manager.setOnClickListener {
            // adapter is set in initData, which runs before initView, so the !! holds when a click
            // arrives.
            if(adapter!!.isDeleteMode == true){
                adapter?.isDeleteMode = false
                // notifyDataSetChanged rebinds every row so each one redraws for the new mode.
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.isDeleteMode = true
                adapter?.notifyDataSetChanged()
            }
        }
    }

}
