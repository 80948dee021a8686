/*
 * Lists the current user's notes from DbManager in a two-column staggered grid through
 * NoteListAdapter. onCreate sets dbManager before initView loads the notes, and the back button
 * finishes the activity. An AddNoteEvent creates a Note with a fresh UUID and matching create and
 * update times, stores it, and puts it first in the adapter's data. onDestroy unregisters the
 * activity from the default EventBus.
 */
package com.syvavel.zxzxs.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.privetra.microtalk.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityNoteListBinding
import com.syvavel.zxzxs.event.AddNoteEvent
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.SystemUtils
import com.syvavel.zxzxs.view.adapter.NoteListAdapter
import com.syvavel.zxzxs.view.adapter.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

class NoteListActivity : BaseActivity<ActivityNoteListBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_note_list
    }

    var notes: MutableList<Note> = mutableListOf()
    lateinit var  noteListAdapter: NoteListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate so it already holds while the base class's onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        LogUtils.d("addElement => MainActivity onCreate ")
        binding.lifecycleOwner = this

        initView()
    }

    fun initView() {
        binding.back.setOnClickListener(object : InterClickListener(){
            override fun click(component: View?) {
                this@NoteListActivity.finish()
            }

        })
        // The !! throws if dbUserId returns null; notes is filled once here and passed to the
        // adapter.
        notes.addAll(dbManager.getAllNote(dbManager.dbUserId()!!))
        noteListAdapter = NoteListAdapter(notes)
        binding.listview.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.listview.addItemDecoration(
            SpacesItemDecoration(SystemUtils.getScaleSize(this, 0))
        )
        binding.listview.adapter = noteListAdapter

        LogUtils.d("allNote => ${JSON.toJSONString(dbManager.getAllNote(dbManager.dbUserId()!!))}")

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    fun addNoteCallback(event: AddNoteEvent) {
        val note = Note()
        note.user_id = dbManager.dbUserId()
        note.title = event.name
        note.create_time = DateUtil.currentDatetime()
        // A new note starts with its update time equal to its creation time.
        note.update_time = note.create_time
        note.note_id = UUID.randomUUID().toString()
        dbManager.insertNote(note)
        // Newest note goes first; notifyItemInserted(0) must name that same position, and the
        // shifted rows are rebound so their listeners capture their new positions.
        noteListAdapter.data.add(0, note)
        noteListAdapter.notifyItemInserted(0)
        // With four items after the insert, this rebinds positions 1 through 3 (start 1, count 3);
        // with a single item the count is 0.
        noteListAdapter.notifyItemRangeChanged(1, noteListAdapter.data.size - 1)
    }

}
