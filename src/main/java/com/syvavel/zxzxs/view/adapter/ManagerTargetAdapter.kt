/*
 * Backs a RecyclerView of Target rows. Each row is inflated from manager_target_item and handed to
 * a ManagerTargetViewHolder that keeps a weak reference back to this adapter. When the holder's
 * delete dialog is confirmed, it calls deleteItem, which removes the target from the database and
 * from data and posts DeleteTargetEvent. The holder then sends the RecyclerView notifications
 * itself.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ManagerTargetItemBinding
import com.syvavel.zxzxs.event.DeleteTargetEvent
import com.syvavel.zxzxs.model.Target
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class ManagerTargetAdapter(var data:MutableList<Target>):RecyclerView.Adapter<ManagerTargetViewHolder>() {

    var isDeleteMode:Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagerTargetViewHolder {
        val b:ManagerTargetItemBinding=
            DataBindingUtil.inflate<ManagerTargetItemBinding>(LayoutInflater.from(parent.context),
                    R.layout.manager_target_item,parent,false)
        // The WeakReference lets the holder reach deleteItem and data without keeping the adapter
        // alive.
        return ManagerTargetViewHolder(b,WeakReference(this))
    }

    override fun getItemCount(): Int {
        return data?.size?:0
    }

    override fun onBindViewHolder(holder: ManagerTargetViewHolder, position: Int) {
        holder.binding.data = data[position]
        holder.bindData(data[position],position)
        holder.binding.executePendingBindings()
    }

    /**
     * Removes the item from data but does not notify the RecyclerView, so the caller must call
     * notifyItemRemoved afterwards.
     */
    fun deleteItem(position: Int){
        DbManager.instance.deleteTarget(data[position])
        data.removeAt(position)
        EventBus.getDefault().post(DeleteTargetEvent())
    }
}
