/*
 * Lists day labels for a Plan's repeat setting, reusing the ring-tone row layout. The adapter
 * holds the Plan so each holder can reach it through a weak reference. A holder reads whether its
 * position is a chosen repeat day and toggles that day on a tap, changing the Plan in place.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.ChooseMusicItemBinding
import com.syvavel.zxzxs.model.Plan
import java.lang.ref.WeakReference

open class ChooseRepeatDayAdapter : RecyclerView.Adapter<ChooseRepeatDayViewHolder> {

    /**
     * Holders' click handlers change this object in place, so any other code holding the same Plan
     * sees the new days without a copy being returned.
     */
    var plan: Plan
    var data: List<String>

    constructor(plan: Plan, data: List<String>) : super() {
        this.plan = plan
        this.data = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseRepeatDayViewHolder {
        val binding = DataBindingUtil.inflate<ChooseMusicItemBinding>(LayoutInflater.from(parent.context),
            R.layout.choose_music_item, parent, false)
        val adapter = WeakReference<ChooseRepeatDayAdapter>(this)
        return ChooseRepeatDayViewHolder(binding, adapter)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChooseRepeatDayViewHolder, position: Int) {
        holder.binding?.data = data.get(position)
        holder.bindData(data.get(position), position)
        holder.binding?.executePendingBindings()
    }

}
