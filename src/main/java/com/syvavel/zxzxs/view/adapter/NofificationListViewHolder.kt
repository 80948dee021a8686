/*
 * Fills one notification row. It formats create_time as month-day hour:minute, shows the content,
 * colors the content by notification_type and toggles the unread marker by is_read.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.View
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.databinding.NofiticaitonListItemBinding
import com.syvavel.zxzxs.model.Notification
import com.syvavel.zxzxs.utils.DateUtil

class NofificationListViewHolder(binding: NofiticaitonListItemBinding)
    :BaseRecycleViewHolder<Notification,NofiticaitonListItemBinding>(binding){
    override fun bindData(data: Notification, position: Int) {
        val ctx = binding.root.context
        LogUtils.d("searchUsers => bindData $data")
        binding.createTime.text = DateUtil.date2Str(data.create_time,"MM-dd HH:mm")
        binding.content.text = data.content
        // Type "0" uses money_color and type "1" uses red. Any other type leaves the text color as
        // it was.
        if(data.notification_type.equals("0")){
            binding.content.setTextColor(ctx.resources.getColor(R.color.money_color))
        }else if(data.notification_type.equals("1")){
            binding.content.setTextColor(ctx.resources.getColor(R.color.red))
        }
        // An is_read value of 1 hides the unread marker, and any other value shows it.
        if(data.is_read == 1){
            binding.isUnRead.visibility = View.GONE
        }else{
            binding.isUnRead.visibility = View.VISIBLE
        }
    }

}
