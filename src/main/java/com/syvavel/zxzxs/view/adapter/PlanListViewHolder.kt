/*
 * Fills one plan row. Glide loads the plan's icon from TargetCache.defaultTargetRes with rounded
 * corners, and the row shows the plan's title and remind time. A tap forwards the plan to the
 * adapter's click callback.
 */
package com.syvavel.zxzxs.view.adapter

import com.privetra.microtalk.glide.RoundConerFactory
import com.privetra.microtalk.utils.LogUtils
import com.bumptech.glide.Glide
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.databinding.PlanListItemBinding
import com.syvavel.zxzxs.model.Plan
import java.lang.ref.WeakReference

class PlanListViewHolder(binding: PlanListItemBinding, var adapter: WeakReference<PlanListAdapter>) :
    BaseRecycleViewHolder<Plan, PlanListItemBinding>(binding) {

    override fun bindData(data: Plan, position: Int) {
        LogUtils.d("PlanListViewHolder => position $position,binding = ${binding}")
        with(binding.root) {
            // icon_index must be a valid index into defaultTargetRes; a radius of 20f is passed
            // for the rounded corners.
            Glide.with(context)
                .load(TargetCache.defaultTargetRes[data.icon_index])
                .apply(RoundConerFactory.getRoundConnerOptions(context, 20f))
                .into(binding.icon!!)
            binding.title.text = data.title
            binding.time.text = data.remind_time

            setOnClickListener {
                // Nothing happens if the adapter has been collected or has no callback.
                adapter.get()?.let {
                    it.clickListener?.onClick(data)
                }

            }
        }
    }
}
