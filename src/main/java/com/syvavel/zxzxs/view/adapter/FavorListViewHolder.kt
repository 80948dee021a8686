/*
 * Binds one favorite entry into a list row and wires its tap and long-press actions. A tap on a
 * favorite with favor_type 0 asks the adapter's goToClass to resolve it and opens
 * ClassesDetailActivity with the result. A tap on a favorite with favor_type 1 opens
 * ChooseClassesActivity for its building and floor. A long press, offered only on rows whose
 * adapter view type is 0, asks for confirmation in a dialog, then calls the adapter's cancelFavor
 * and, on an OK status, removes the row through deleteItem and the notify calls.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Intent
import android.view.View
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.databinding.FavorListItemBinding
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.FavorDetail
import com.syvavel.zxzxs.utils.ClassesUtils
import com.syvavel.zxzxs.view.activity.ChooseClassesActivity
import com.syvavel.zxzxs.view.activity.ClassesDetailActivity
import com.syvavel.zxzxs.view.dialog.MessageDialog
import java.lang.ref.WeakReference

open class FavorListViewHolder(binding: FavorListItemBinding, var adapter: WeakReference<FavorListAdapter>) : BaseRecycleViewHolder<FavorDetail, FavorListItemBinding>(binding) {

    override fun bindData(data: FavorDetail, position: Int) {
        val context = binding.root.context

        binding.root.setOnClickListener(object : InterClickListener() {

            override fun click(component: View?) {
                if (data.favor_type == 0) {
                    // goToClass hands back the value passed as the classes extra, and the detail
                    // activity starts only from inside that callback.
                    adapter.get()!!.goToClass(data) {
                        val intent = Intent(context, ClassesDetailActivity::class.java)
                        intent.putExtra("classes", it)
                        context.startActivity(intent)
                    }
                } else if (data.favor_type == 1) {
                    LogUtils.d("favor click => building_id = ${data.building_id},floor_no = ${data.floor_no}")
                    val intent = Intent(context, ChooseClassesActivity::class.java)
                    intent.putExtra(Config.INTENT.BUILDING_ID, data.building_id)
                    intent.putExtra(Config.INTENT.FLOOR_NO, data.floor_no)
                    context.startActivity(intent)
                }
            }
        })

        binding.root.setOnLongClickListener(object : View.OnLongClickListener {

            override fun onLongClick(view: View?): Boolean {
                // The position is the one captured when this row was bound, so it stays correct
                // only while later rows are rebound after each removal.
                if (adapter.get()!!.getItemViewType(position) == 0) {
                    MessageDialog().show(context, "取消收藏提示", "是否确认取消该收藏？", object : MessageDialog.Callback {
                        override fun onResult(result: Boolean) {
                            if (result) {
                                adapter.get()?.cancelFavor(data) {
                                    if (it.status == Config.RESP.OK) {
                                        adapter.get()?.deleteItem(context, position)
                                        adapter.get()?.notifyItemRemoved(position)
                                        // Rebinding every row from the removed position to the end
                                        // refreshes the positions their listeners captured.
                                        adapter.get()?.notifyItemRangeChanged(position, adapter.get()!!.data!!.size - position)
                                    }
                                }
                            }
                        }
                    })
                }
                // Returning true consumes the long press so the tap listener does not also run.
                return true
            }
        })

        // Class favorites show the class name, and every other type shows a floor name built from
        // the building and floor.
        if (data.favor_type == 0) {
            binding.title.text = data.classes_name
        } else {
            binding.title.text = ClassesUtils.getFloorName(data.building_id, data.floor_no)
        }
        binding.detail.text = data.building_name
        binding.left.text = data.remain.toString()
    }
}
