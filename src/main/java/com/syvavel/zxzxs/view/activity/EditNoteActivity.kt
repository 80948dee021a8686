/*
 * Edits one note entry that belongs to the note whose id arrives in the intent, or creates a new
 * entry when no "note_item" extra is passed. onCreate fills in noteItem before it calls initView,
 * because the views and listeners read that field. A text watcher copies the field's text into
 * noteItem, capped at 1000 characters, and keeps the counter label current. Save writes noteItem
 * through dbManager only when the field is not empty. It then closes the screen and posts
 * RefreshNoteItem on EventBus so that subscribers can reload.
 */
package com.syvavel.zxzxs.view.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.database.DbManager
import com.syvavel.zxzxs.databinding.ActivityEditNoteBinding
import com.syvavel.zxzxs.event.RefreshNoteItem
import com.syvavel.zxzxs.listener.InterClickListener
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.utils.DateUtil
import com.syvavel.zxzxs.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class EditNoteActivity : BaseActivity<ActivityEditNoteBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the flag already holds when the base class's
        // onCreate runs.
        needEventBus = true
        super.onCreate(savedInstanceState)
        dbManager = DbManager.instance
        binding.lifecycleOwner = this
        // The "note_id" extra is required, and the non-null assertion throws if the caller leaves
        // it out.
        note_id = intent.getStringExtra("note_id")!!
        noteItem = intent.getSerializableExtra("note_item") as NoteItem?
        if (noteItem == null) {
            noteItem = NoteItem()
            noteItem!!.note_item_id = UUID.randomUUID().toString()
            noteItem!!.note_id = note_id
            noteItem!!.create_time = DateUtil.currentDatetime()
            // A new entry starts with equal create and update times, both taken from one
            // currentDatetime call.
            noteItem!!.update_time = noteItem!!.create_time
            noteItem!!.content = ""
        }
        initView()
    }

    fun initView() {
        binding.clearAll.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.date.text = noteItem?.create_time
        binding.content.setText(noteItem?.content)
        binding.total.text = "已记录${noteItem?.content?.length}/1000字"
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit overwrites noteItem.content, so the item always mirrors the field and
                // save needs no extra read.
                noteItem?.content = s.toString()
                // Pasting 1200 characters leaves all 1200 in the field, but content keeps only the
                // first 1000 and the label reads 1000/1000.
                if (s!!.length >= 1000) {
                    noteItem?.content = s.subSequence(0, 1000).toString()
                }
                binding.total.text = "已记录${noteItem?.content?.length}/1000字"
            }

        })
        binding.back.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                finish()
            }

        })
        binding.clearAll.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                // Clearing the field fires afterTextChanged, which empties noteItem.content and
                // resets the counter to 0.
                binding.content.setText("")
            }

        })
        binding.save.setOnClickListener(object : InterClickListener() {
            override fun click(component: View) {
                // The emptiness check reads the field's text, not noteItem.content.
                if (!TextUtils.isEmpty(binding.content.text.toString())) {
                    dbManager.insertNoteItem(noteItem!!)
                    finish();
                    ToastUtils.showToast(this@EditNoteActivity, "已保存")
                    // Listeners for RefreshNoteItem get this only after the insert call has
                    // returned.
                    EventBus.getDefault().post(RefreshNoteItem())
                } else {
                    ToastUtils.showToast(this@EditNoteActivity, "内容不能为空")
                }
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setWindowWhiteStatusBarColor()
    }

    /**
     * Both fields are assigned in onCreate before initView reads them.
     */
    lateinit var note_id: String
    var noteItem: NoteItem? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_note
    }
}
