/*
 * A greenDAO entity for a note header. The autoincrement id keys the local row, while note_id,
 * user_id, title and the two time strings are text columns that NoteDao fills through the
 * six-argument constructor. Serializable lets whole objects pass through Java serialization.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 笔记
 */
@Entity
public class Note implements Serializable {
    /**
     * Null before the first insert; NoteDao then stores the SQLite row id here.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * A text column separate from the numeric key; neither this class nor the table keeps it
     * unique.
     */
    public String note_id;
    public String user_id;
    public String title;
    /**
     * create_time and update_time are free-form strings; neither this class nor the table enforces
     * a format.
     */
    public String create_time;
    public String update_time;

    public Note(Long id, String note_id, String user_id, String title, String create_time, String update_time) {
        this.id = id;
        this.note_id = note_id;
        this.user_id = user_id;
        this.title = title;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public Note() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNote_id() {
        return this.note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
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
