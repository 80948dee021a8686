/*
 * Backs a RecyclerView of NoteItem rows. It creates NoteItemListViewHolder instances that keep a
 * weak reference to this adapter, so their delete dialog can call back into it. deleteItem removes
 * the note from the database and from data and posts RefreshNoteItem. Notifying the RecyclerView
 * is left to the caller.
 */
package com.syvavel.zxzxs.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.NoteListItemBinding
import com.syvavel.zxzxs.event.RefreshNoteItem
import com.syvavel.zxzxs.model.NoteItem
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class NoteItemListAdapter(var data:MutableList<NoteItem>)
    :RecyclerView.Adapter<NoteItemListViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteItemListViewHolder {
        val b:NoteListItemBinding=
            DataBindingUtil.inflate<NoteListItemBinding>(LayoutInflater.from(parent.context),
                    R.layout.note_list_item,parent,false)
        return NoteItemListViewHolder(b,WeakReference(this))
    }

    override fun getItemCount(): Int {
        return data?.size?:0
    }

    /**
     * Unlike the other adapters, this one sets no binding variable, and bindData fills the views
     * directly.
     */
    override fun onBindViewHolder(holder: NoteItemListViewHolder, position: Int) {
        holder.bindData(data[position],position)
        holder.binding.executePendingBindings()
    }
    fun deleteItem(position: Int){
        DbManager.instance.deleteNoteItem(data[position])
        data.removeAt(position)
        EventBus.getDefault().post(RefreshNoteItem())
    }
}
