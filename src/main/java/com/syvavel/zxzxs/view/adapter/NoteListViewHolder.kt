/*
 * Binds one cell of the note list. It shows the note or add layout based on the adapter's view
 * type, sets the title, asks for confirmation on long press before deleting, and on tap either
 * opens NoteItemListActivity with the note or shows the add dialog. The adapter behind the weak
 * reference must still be reachable, since get()!! throws otherwise.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Intent
import android.view.View
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.syvavel.zxzxs.databinding.NoteThumbViewBinding
import com.syvavel.zxzxs.event.AddNoteEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.view.activity.NoteItemListActivity
import com.syvavel.zxzxs.view.dialog.AddNoteDialog
import com.syvavel.zxzxs.view.dialog.MessageDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class NoteListViewHolder(binding: NoteThumbViewBinding, var adapter: WeakReference<NoteListAdapter>) :
        BaseRecycleViewHolder<Note, NoteThumbViewBinding>(binding) {

    override fun bindData(data: Note, position: Int) {
        // The view type is read again from the adapter, so it reflects the current item count.
        if (adapter.get()!!.getItemViewType(position) == 0) {
            //xiaoji
            binding!!.addLayout.visibility = View.GONE
            binding!!.noteLayout.visibility = View.VISIBLE
        } else {
            //添加
            binding!!.addLayout.visibility = View.VISIBLE
            binding!!.noteLayout.visibility = View.GONE

        }

        // Logs the position and the note serialized to JSON with fastjson.
        LogUtils.d("NoteListViewHolder => position $position,binding = ${JSON.toJSONString(data)}")
        with(binding.root) {
            binding.title.text = data.title

            // Long press works only on note cells; returning true consumes the event so a click
            // does not also fire.
            setOnLongClickListener {
                if (adapter.get()!!.getItemViewType(position) == 0)
                    MessageDialog().show(
                            context,
                            "删除提示",
                            "是否确认删除该笔记？",
                            object : MessageDialog.Callback {
                                override fun onResult(confirm: Boolean) {
                                    if (confirm) {
                                        // The order is delete, then notifyItemRemoved, then
                                        // notifyItemRangeChanged, so that later cells rebind with
                                        // their new positions. With 5 notes, deleting position 1
                                        // leaves size 4, so positions 1 to 3 are rebound and the
                                        // add cell at 4 is not.
                                        adapter.get()?.deleteItem(position)
                                        adapter.get()?.notifyItemRemoved(position)
                                        adapter.get()?.notifyItemRangeChanged(position, adapter.get()!!.data!!.size - position)
                                    }
                                }

                            })
                true
            }

            setOnClickListener(object : InterClickListener() {
                override fun click(component: View) {
                    LogUtils.d("itemViewType = ${adapter.get()!!.getItemViewType(position)}")
                    if (adapter.get()!!.getItemViewType(position) == 0) {
                        val intent = Intent(binding.root.context, NoteItemListActivity::class.java)
                        // The whole note is passed as an intent extra under the key "note".
                        intent.putExtra("note", data)
                        this@with.context.startActivity(intent);
                    } else {
                        // Uses the same add flow as the add cell in the adapter and posts an
                        // AddNoteEvent for a subscriber to handle.
                        AddNoteDialog().show(context, object : AddNoteDialog.Callback {
                            override fun onResult(content: String) {
                                EventBus.getDefault().post(AddNoteEvent(content))
                            }
                        })

                    }
                }
            })
        }

    }
}
