/*
 * Lists plans with one data-bound row per plan. Each holder gets a weak reference to this adapter
 * so a tap can reach the optional Callback set through setCallback. If no callback is set, taps
 * are ignored.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.PlanListItemBinding
import com.syvavel.zxzxs.model.Plan
import java.lang.ref.WeakReference

/**
 * 计划
 */
class PlanListAdapter(var data: List<Plan>) : RecyclerView.Adapter<PlanListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanListViewHolder {
        val binding = DataBindingUtil.inflate<PlanListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.plan_list_item,
                parent,
                false
        )
        val adapter = WeakReference(this)
        return PlanListViewHolder(binding, adapter)
    }

    override fun getItemCount(): Int {
        // Returns zero when there is no list.
        return data?.size ?: 0
    }

    interface Callback {
        fun onClick(data: Plan)
    }

    /**
     * Read by each holder on click, so it can be set or replaced after binding.
     */
    var clickListener: Callback? = null

    fun setCallback(callback: Callback) {
        clickListener = callback
    }

    override fun onBindViewHolder(holder: PlanListViewHolder, position: Int) {
        // Sets the binding variable first, then bindData fills in the views and the click handler,
        // then the bindings are flushed.
        holder.binding.data = data!![position]
        holder.bindData(data!![position], position)
        holder.binding.executePendingBindings()
    }

}
