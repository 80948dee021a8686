/*
 * Holds one row of the TARGET table as a greenDAO entity. TargetDao creates it through the
 * 14-argument constructor and reads and writes it through the getters and setters. The fields are
 * public too, so values can also change without the setters. id is null until insert, and then the
 * DAO fills it with the generated row id.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 目标
 */
@Entity
public class Target implements Serializable {
    /**
     * A Long rather than long so a new Target can carry no id; inserting it with null lets SQLite
     * assign one.
     */
    @Id(autoincrement = true)
    public Long id;
    public String user_id;
    public String title;
    /**
     * Each int field maps to an INTEGER NOT NULL column and reads back as a plain number; each
     * String field maps to a nullable TEXT column.
     */
    public int icon_index;
    public String icon_path;
    public String start_time;
    public int remain;
    public int rest;
    public int jsfs;
    public int pmkzms;
    public int htms;
    public int isUsed;
    /**
     * TargetDao's property name isDefalut and column IS_DEFALUT use this exact spelling, so a
     * rename has to change both the DAO and the table.
     */
    public int isDefalut;
    public String nearestTime;

    /**
     * Arguments must stay in the order TargetDao.readEntity passes cursor columns, ordinals 0 to
     * 13; swapping two parameters of the same type compiles but loads the wrong column.
     */
    public Target(Long id, String user_id, String title, int icon_index, String icon_path, String start_time, int remain, int rest, int jsfs, int pmkzms, int htms, int isUsed, int isDefalut, String nearestTime) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.icon_index = icon_index;
        this.icon_path = icon_path;
        this.start_time = start_time;
        this.remain = remain;
        this.rest = rest;
        this.jsfs = jsfs;
        this.pmkzms = pmkzms;
        this.htms = htms;
        this.isUsed = isUsed;
        this.isDefalut = isDefalut;
        this.nearestTime = nearestTime;
    }

    /**
     * Leaves id and every String field null and every int 0.
     */
    public Target() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getIcon_index() {
        return this.icon_index;
    }

    public void setIcon_index(int icon_index) {
        this.icon_index = icon_index;
    }

    public String getIcon_path() {
        return this.icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getRemain() {
        return this.remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getRest() {
        return this.rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getJsfs() {
        return this.jsfs;
    }

    public void setJsfs(int jsfs) {
        this.jsfs = jsfs;
    }

    public int getPmkzms() {
        return this.pmkzms;
    }

    public void setPmkzms(int pmkzms) {
        this.pmkzms = pmkzms;
    }

    public int getHtms() {
        return this.htms;
    }

    public void setHtms(int htms) {
        this.htms = htms;
    }

    public int getIsUsed() {
        return this.isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int getIsDefalut() {
        return this.isDefalut;
    }

    public void setIsDefalut(int isDefalut) {
        this.isDefalut = isDefalut;
    }

    public String getNearestTime() {
        return this.nearestTime;
    }

    public void setNearestTime(String nearestTime) {
        this.nearestTime = nearestTime;
    }
}
