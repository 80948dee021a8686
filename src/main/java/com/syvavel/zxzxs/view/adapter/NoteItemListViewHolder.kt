/*
 * Binds one NoteItem row with its content and update_time and wires two actions. A long press
 * opens a delete confirmation, and a tap opens EditNoteActivity for the note.
 */
package com.syvavel.zxzxs.view.adapter

import android.content.Intent
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.databinding.NoteListItemBinding
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.view.activity.EditNoteActivity
import com.syvavel.zxzxs.view.dialog.MessageDialog
import java.lang.ref.WeakReference

class NoteItemListViewHolder(binding: NoteListItemBinding, var adapter: WeakReference<NoteItemListAdapter>)
    :BaseRecycleViewHolder<NoteItem,NoteListItemBinding>(binding){
    override fun bindData(data: NoteItem, position: Int) {

        LogUtils.d("ManagerTargetViewHolder => position $position,binding = $binding")

        val root= binding.root
        binding.content.text = data.content
        binding.updateTime.text = data.update_time
        root.setOnLongClickListener {
            // NoteItemListAdapter does not override getItemViewType, so RecyclerView's default of
            // 0 applies and the dialog opens for every row.
            if(adapter.get()!!.getItemViewType(position) == 0){
                MessageDialog().show(root.context,"删除提示", "是否删除该条记录?",
                    object : MessageDialog.Callback{
                        override fun onResult(result: Boolean) {
                            if(result){
                                adapter.get()?.deleteItem(position)
                                adapter.get()?.notifyItemRemoved(position)
                                // Because deleteItem has already shrunk data, the count is the
                                // number of rows from position to the new end. Those rows are
                                // rebound so that later rows pick up their new positions.
                                adapter.get()?.notifyItemRangeChanged(position,adapter.get()?.data!!.size - position)
                            }
                        }

                    })
            }
            true
        }
        root.setOnClickListener {
            var intent :Intent= Intent(root.context,EditNoteActivity::class.java)
            // The note is passed both by note_id and as the whole NoteItem extra, which requires
            // NoteItem to be Parcelable or Serializable.
            intent.putExtra("note_id",data.note_id)
            intent.putExtra("note_item",data)
            root.context.startActivity(intent)
        }

    }

}
