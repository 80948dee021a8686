/*
 * A greenDAO entity for one piece of note content. An autoincrement id keys the row, while
 * note_item_id, note_id, content and two time strings are stored as text by NoteItemDao, which
 * rebuilds objects through the six-argument constructor. Serializable lets instances pass through
 * Java serialization.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 笔记条目
 */
@Entity
public class NoteItem implements Serializable {
    /**
     * Stays null until NoteItemDao inserts the row and writes back the SQLite row id.
     */
    @Id(autoincrement = true)
    public Long id;
    public String note_item_id;
    /**
     * Plain text, not a foreign key: the table declares no constraint, so an item may hold a
     * note_id that matches no note row.
     */
    public String note_id;
    /**
     * Any length and any characters, null included; a null content is stored as SQL NULL.
     */
    public String content;
    public String create_time;
    public String update_time;

    public NoteItem(Long id, String note_item_id, String note_id, String content, String create_time, String update_time) {
        this.id = id;
        this.note_item_id = note_item_id;
        this.note_id = note_id;
        this.content = content;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public NoteItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNote_item_id() {
        return this.note_item_id;
    }

    public void setNote_item_id(String note_item_id) {
        this.note_item_id = note_item_id;
    }

    public String getNote_id() {
        return this.note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
