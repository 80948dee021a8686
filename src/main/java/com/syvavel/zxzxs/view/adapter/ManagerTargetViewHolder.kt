/*
 * Binds one Target row. It loads the icon chosen by icon_index from TargetCache.defaultTargetRes
 * with rounded corners, shows the title and a last-used line, and installs a long-press handler.
 * That handler opens a confirmation dialog and, on confirm, deletes non-default targets through
 * the weakly referenced adapter.
 */
package com.syvavel.zxzxs.view.adapter

import android.text.TextUtils
import com.privetra.microtalk.glide.RoundConerFactory
import com.privetra.microtalk.utils.LogUtils
import com.bumptech.glide.Glide
import com.syvavel.zxzxs.cache.TargetCache
import com.syvavel.zxzxs.databinding.ManagerTargetItemBinding
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.utils.ToastUtils
import com.syvavel.zxzxs.view.dialog.MessageDialog
import java.lang.ref.WeakReference

class ManagerTargetViewHolder(binding: ManagerTargetItemBinding, var adapter: WeakReference<ManagerTargetAdapter>)
    :BaseRecycleViewHolder<Target,ManagerTargetItemBinding>(binding){
    override fun bindData(data: Target, position: Int) {

        LogUtils.d("ManagerTargetViewHolder => position $position,binding = $binding")

        // icon_index has to be a valid index into defaultTargetRes, and binding.icon has to be
        // non-null because of the !!.
        Glide.with(binding.root.context).
            load(TargetCache.defaultTargetRes[data.icon_index]).
                apply(RoundConerFactory.getRoundConnerOptions(binding.root.context,20f)).into(binding.icon!!)
        binding.title.text = data.title

        // An empty or null nearestTime shows a fixed label instead of the prefixed time.
        if(TextUtils.isEmpty(data.nearestTime)){
            binding.time.text = "未使用"
        }else{
            binding.time.text = "最近使用:${data.nearestTime}"
        }
        binding.root.context.let { ctx->
            binding.root.setOnLongClickListener {
                MessageDialog().show(ctx,"删除提示","是否确认删除该目标？",
                    object :MessageDialog.Callback{
                        override fun onResult(result: Boolean) {
                            if(result){

                                // Targets whose isDefalut is 1 are refused with a toast and stay
                                // in the list.
                                if(data.isDefalut == 1){
                                    ToastUtils.showToast(ctx,"默认目标不可删除")
                                }else{
                                    adapter.get()?.deleteItem(position)
                                    adapter.get()?.notifyItemRemoved(position)
                                    // deleteItem has already shrunk data, so the count covers the
                                    // rows after the removed one. For example, with 5 items and
                                    // position 2 the size is now 4, so rows 2 and 3 are rebound
                                    // and their listeners pick up the new positions.
                                    adapter.get()?.notifyItemRangeChanged(position,adapter.get()?.data!!.size - position)
                                }
                            }
                        }
                    })
                true
            }
        }
    }

}
