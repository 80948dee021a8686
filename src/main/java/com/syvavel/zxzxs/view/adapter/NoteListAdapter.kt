/*
 * Shows notes as thumbnail cells followed by one trailing cell for adding a note, so the list is
 * never empty. Each holder keeps a weak reference back to this adapter, which it uses to ask for
 * view types, delete notes and send change notifications. Tapping the add cell opens AddNoteDialog
 * and posts the text as an AddNoteEvent on the default EventBus; the adapter never inserts the
 * note itself. Deleting removes the note from the database and from the list, and the caller then
 * sends the notify calls.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.NoteThumbViewBinding
import com.syvavel.zxzxs.event.AddNoteEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.view.dialog.AddNoteDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * 小记
 */
class NoteListAdapter(var data: MutableList<Note>) : RecyclerView.Adapter<NoteListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteListViewHolder {
        val binding = DataBindingUtil.inflate<NoteThumbViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.note_thumb_view,
                parent,
                false
        )
        // A weak reference lets the holder reach the adapter's list and its deleteItem method
        // without holding the adapter alive.
        val adapter = WeakReference(this)
        return NoteListViewHolder(binding, adapter)
    }

    // The last position is the "add note" item
    override fun getItemViewType(position: Int) = if (position == itemCount - 1) 1 else 0

    /**
     * Adds one slot for the add cell, so with 3 notes the count is 4 and position 3 gets view type
     * 1.
     */
    override fun getItemCount(): Int {
        return if (data != null) data!!.size + 1 else 1
    }

    fun deleteItem(position: Int) {
        // Deletes the note's items by note_id first and then the note row, before dropping it from
        // the list; this does not notify the RecyclerView.
        DbManager.instance.deleteNoteItemByNoteId(data!![position].note_id)
        DbManager.instance.deleteNote(data!![position])
        data!!.removeAt(position)
    }

    override fun onBindViewHolder(holder: NoteListViewHolder, position: Int) {
        // Both cell kinds share one layout, so the visibility of each part must be set on every
        // bind, or recycled views would show the wrong part.
        if (getItemViewType(position) == 0) {
            //xiaoji
            holder.binding!!.addLayout.visibility = View.GONE
            holder.binding!!.noteLayout.visibility = View.VISIBLE

            holder.bindData(data!![position], position)
            // Flushes the binding at once so a recycled view does not briefly show the previous
            // note.
            holder.binding.executePendingBindings()
        } else {
            //添加
            holder.binding!!.root.setOnClickListener(object : InterClickListener() {
                override fun click(component: View) {
                    // Whatever subscribes to AddNoteEvent must create the note and refresh this
                    // list.
                    AddNoteDialog().show(holder.binding!!.root.context, object : AddNoteDialog.Callback {
                        override fun onResult(content: String) {
                            EventBus.getDefault().post(AddNoteEvent(content))
                        }
                    })

                }
            })
            holder.binding!!.addLayout.visibility = View.VISIBLE
            holder.binding!!.noteLayout.visibility = View.GONE
        }
    }

}
