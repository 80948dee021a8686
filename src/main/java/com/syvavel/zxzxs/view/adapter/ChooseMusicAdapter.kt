/*
 * Lists ring-tone names in one item layout and keeps the chosen row in selectIndex. Each holder
 * gets a weak reference to this adapter. A holder reads selectIndex to mark its own row, and on a
 * tap writes its position back and redraws every row, so only one row is marked at a time.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ChooseMusicItemBinding
import java.lang.ref.WeakReference

open class ChooseMusicAdapter : RecyclerView.Adapter<ChooseMusicViewHolder> {

    var data: List<String>

    // 0默认，无铃声，其余为准备好的铃声
    var selectIndex = 0

    constructor(data: List<String>, selectIndex: Int) : super() {
        this.data = data
        this.selectIndex = selectIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseMusicViewHolder {
        val binding = DataBindingUtil.inflate<ChooseMusicItemBinding>(LayoutInflater.from(parent.context),
            R.layout.choose_music_item, parent, false)
        // Holders reach the adapter only through this weak reference, so a tap after the adapter
        // has been collected changes neither the selection nor the list.
        val adapter = WeakReference<ChooseMusicAdapter>(this)
        return ChooseMusicViewHolder(binding, adapter)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChooseMusicViewHolder, position: Int) {
        holder.binding?.data = data.get(position)
        holder.bindData(data.get(position), position)
        holder.binding?.executePendingBindings()
    }

}
