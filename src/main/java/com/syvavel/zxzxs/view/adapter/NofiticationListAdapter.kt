/*
 * Adapter for the notification list. Each row is inflated from nofiticaiton_list_item and filled
 * by NofificationListViewHolder, reading straight from the mutable data property.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.NofiticaitonListItemBinding
import com.syvavel.zxzxs.model.Notification

class NofiticationListAdapter(var data:MutableList<Notification>)
    :RecyclerView.Adapter<NofificationListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NofificationListViewHolder {
        return NofificationListViewHolder(
            DataBindingUtil.inflate<NofiticaitonListItemBinding>(LayoutInflater.from(parent.context),
                R.layout.nofiticaiton_list_item,parent,false)
        )
    }

    override fun getItemCount(): Int {
        LogUtils.d("searchUsers => getItemCount ${data.size}")
        return data?.size?:0
    }

    /**
     * The Notification is set as the binding variable before bindData sets text and colors by
     * hand. executePendingBindings then applies the binding at once, so the row is complete in
     * this layout pass rather than on the next frame.
     */
    override fun onBindViewHolder(holder: NofificationListViewHolder, position: Int) {
        holder.binding.data = data[position]
        holder.bindData(data[position],position)
        holder.binding.executePendingBindings()
    }

}
