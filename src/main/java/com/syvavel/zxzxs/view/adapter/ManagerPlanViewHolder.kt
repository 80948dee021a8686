/*
 * Binds one plan into a manage-plans row: a rounded icon, the title and the repeat-days text. An
 * alarm marker appears only when a reminder URI is set, and a delete button appears only in the
 * adapter's delete mode. Tapping the row opens EditPlanActivity with the plan, and tapping delete
 * removes the plan through the adapter and rebinds the rows after it.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.privetra.microtalk.glide.RoundConerFactory
import com.privetra.microtalk.utils.LogUtils
import com.bumptech.glide.Glide
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.databinding.ManagerPlanItemBinding
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.view.activity.EditPlanActivity
import java.lang.ref.WeakReference

open class ManagerPlanViewHolder(binding: ManagerPlanItemBinding, var adapter: WeakReference<ManagerPlanAdapter>) : BaseRecycleViewHolder<Plan, ManagerPlanItemBinding>(binding) {

    override fun bindData(data: Plan, position: Int) {
        LogUtils.d("ManagerPlanViewHolder => position ${position},binding = ${binding}")
        val context = binding.root.context
        Glide.with(context)
            .load(TargetCache.defaultTargetRes.get(data.icon_index))
            .apply(RoundConerFactory.getRoundConnerOptions(binding.root.context, 20f))
            .into(binding.icon!!)
        binding.title.text = data.title

        if (TextUtils.isEmpty(data.end_time)) {
            binding.time.text = "${getRepeatText(data)}"
        } else {
            binding.time.text = "${getRepeatText(data)}"
        }

        if (TextUtils.isEmpty(data.remindUri)) {
            binding.alarm.visibility = View.GONE
        } else {
            binding.alarm.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener(object : InterClickListener() {

            override fun click(component: View?) {
                val intent = Intent(context, EditPlanActivity::class.java)
                intent.putExtra("plan", data)
                context.startActivity(intent)
            }
        })

        if (adapter.get()!!.isDeleteMode) {
            binding.delete.visibility = View.VISIBLE
            binding.delete.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    adapter.get()?.deleteItem(context, position)
                    adapter.get()?.notifyItemRemoved(position)
                    // The item count after removal minus position rebinds the remaining rows from
                    // this index on. For example, with 5 plans, deleting index 1 leaves 4, and 4 -
                    // 1 = 3 rows are rebound.
                    adapter.get()?.notifyItemRangeChanged(position, adapter.get()!!.data.size - position)
                }
            })
        } else {
            binding.delete.visibility = View.GONE
        }
    }

    fun getRepeatText(plan: Plan): String {
        // split() yields one flag per weekday, with index 0 as Monday, and a 1 marks that day as
        // selected.
        val dayList = plan.split()!!

        var str = "周"
        // counts consecutive selected days; seven in a row gives the whole-week label
        var isAll = 0
        dayList.forEachIndexed { index, value ->
            if (value == 1) {
                isAll++
                str += "${convertNum(index)}、"
            } else {
                isAll = 0
            }
        }

        if (isAll == 7) {
            str = "周一 至 周日"
        } else {
            // Drops the trailing separator: flags 1,1,0,1,0,0,0 build 周一、二、四、, which becomes
            // 周一、二、四. With no day selected, the lone 周 is cut down to an empty string.
            str = str.substring(0, str.length - 1)
        }

        return str
    }

    fun convertNum(index: Int) :String{
        var str = ""
        // Index 0 to 6 maps to Monday through Sunday, and any other index gives an empty string.
        when(index) {
            0 -> str = "一"
            1 -> str = "二"
            2 -> str = "三"
            3 -> str = "四"
            4 -> str = "五"
            5 -> str = "六"
            6 -> str = "日"
        }
        return str
    }
}
