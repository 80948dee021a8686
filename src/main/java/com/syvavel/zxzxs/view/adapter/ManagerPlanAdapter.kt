/*
 * Holds the mutable list of plans shown in the manage-plans list. It creates view holders that
 * keep a weak reference back to the adapter, and it deletes a plan from the calendar, the database
 * and the list in one step.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ManagerPlanItemBinding
import com.syvavel.zxzxs.event.RefreshPlanEvent
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.utils.CalendarReminderUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

open class ManagerPlanAdapter(var data: MutableList<Plan>) : RecyclerView.Adapter<ManagerPlanViewHolder>() {

    /**
     * Each view holder reads this only during bindData, so rows show or hide their delete button
     * only after they are rebound.
     */
    var isDeleteMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerPlanViewHolder {
        val binding = DataBindingUtil.inflate<ManagerPlanItemBinding>(LayoutInflater.from(parent.context), R.layout.manager_plan_item, parent, false)
        return ManagerPlanViewHolder(binding, WeakReference<ManagerPlanAdapter>(this))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ManagerPlanViewHolder, position: Int) {
        holder.binding.data = data.get(position)
        holder.bindData(data.get(position), position)
        // Applies the data-binding variable set above immediately instead of waiting for the next
        // frame.
        holder.binding.executePendingBindings()
    }

    open fun deleteItem(context: Context, position: Int) {
        // The calendar event and the database row are removed while the plan is still at position,
        // so removeAt must come last. The notify calls are left to the caller.
        CalendarReminderUtils.deleteCalendarEvent(context, data.get(position))
        DbManager.instance.deletePlan(data.get(position))
        data.removeAt(position)
        EventBus.getDefault().post(RefreshPlanEvent())
    }
}
