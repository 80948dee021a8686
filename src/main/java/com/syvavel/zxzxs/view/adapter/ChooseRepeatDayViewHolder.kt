/*
 * Binds one repeat-day row, passing the row's position to the Plan as the day index. The row is
 * marked when that day is chosen, and a tap flips that day and redraws the list.
 */
package com.syvavel.zxzxs.view.adapter

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.databinding.ChooseMusicItemBinding
import java.lang.ref.WeakReference

open class ChooseRepeatDayViewHolder : BaseRecycleViewHolder<String, ChooseMusicItemBinding> {

    // adapter的弱引用
    var adapter: WeakReference<ChooseRepeatDayAdapter>

    constructor(binding: ChooseMusicItemBinding,
                adapter: WeakReference<ChooseRepeatDayAdapter>) : super(binding) {
        this.adapter = adapter
    }

    override fun bindData(data: String, position: Int) {
        LogUtils.d("ChooseRepeatDayViewHolder => position $position,binding = $binding")
        binding?.let {
            val root = it.root
            it.title.text = data
            // The Plan is fetched once here, so the click handler below toggles this same object
            // even if the adapter is dropped later.
            val plan = adapter.get()?.plan!!

            if (plan.isRepeatDaySelect(position)) {
                // 已经选择了
                it.delete.isSelected = true
            } else {
                it.delete.isSelected = false
            }

            root.setOnClickListener {
                // A tap inverts the current state, so a chosen day becomes unchosen and the
                // reverse.
                if (plan.isRepeatDaySelect(position)) {
                    plan.setRepeatDay(position, false)
                } else {
                    plan.setRepeatDay(position, true)
                }

                adapter.get()?.notifyDataSetChanged()
            }
        }

    }

}
