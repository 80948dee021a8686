/*
 * Shows the items of one note passed in under the "note" extra, reading them from DbManager by
 * that note's note_id into a list backed by NoteItemListAdapter. initView builds the list once,
 * after onCreate has set dbManager and note, and switches the empty-content view on or off. The
 * add button opens EditNoteActivity with the note_id. When a RefreshNoteItem event arrives on the
 * main thread, the same list is reloaded from the database and the adapter redraws it.
 */
package com.syvavel.zxzxs.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityNoteItemListBinding
import com.syvavel.zxzxs.event.RefreshNoteItem
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.NoteItemListAdapter
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoteItemListActivity : BaseActivity<ActivityNoteItemListBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_note_item_list
    }

    lateinit var note: Note
    var noteItems: MutableList<NoteItem> = mutableListOf()
    lateinit var noteListAdapter: NoteItemListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        // The cast throws if the extra is missing or not a Note, and initView reads note, so this
        // must come before it.
        note = intent.getSerializableExtra("note") as Note

        initView()
    }

    fun initView() {
        binding.noteName.text = note.title
        noteItems.addAll(dbManager.getAllNoteItemByNoteId(note.note_id))
        if(noteItems.size == 0){
            binding.contentLayout.showNoContent(true)
        }else{
            binding.contentLayout.showNoContent(false)
        }
        noteListAdapter = NoteItemListAdapter(noteItems)
        binding.listview.layoutManager =
            LinearLayoutManager(this)
        binding.listview.addItemDecoration(
            SpacesItemDecoration(SystemUtils.getScaleSize(this, SystemUtils.getScaleSize(this, 0)))
        )
        binding.listview.adapter = noteListAdapter

        // The !! throws if dbUserId returns null.
        LogUtils.d("allNote => ${JSON.toJSONString(dbManager.getAllNote(dbManager.dbUserId()!!))}")

        binding.addNewItem.setOnClickListener {
            val intent = Intent(this, EditNoteActivity::class.java)
            intent.putExtra("note_id", note.note_id)
            this.startActivity(intent)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun refershNoteItem(event: RefreshNoteItem) {
        // Refilled in place rather than reassigned, so noteItems stays the object handed to the
        // adapter in initView; notifyDataSetChanged then redraws every row.
        noteItems.clear()
        noteItems.addAll(dbManager.getAllNoteItemByNoteId(note.note_id))
        if(noteItems.size == 0){
            binding.contentLayout.showNoContent(true)
        }else{
            binding.contentLayout.showNoContent(false)
        }
        noteListAdapter.notifyDataSetChanged()
    }

}
