/*
 * Holds one row of the STUDYING table as a greenDAO entity. StudyingDao builds instances through
 * the 18-argument constructor when reading a cursor. It uses the getters and setters when binding
 * statements or refreshing a record in place. All fields are also public, so other code can change
 * them directly without the setters. id stays null until the row is inserted, and then the DAO
 * writes the generated row id back through setId.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 自习记录（入座、学习、休息、结束）
 */
@Entity
public class Studying implements Serializable {
    /**
     * A boxed Long so an unsaved record can have no id; autoincrement lets SQLite assign one when
     * the row is inserted with null.
     */
    @Id(autoincrement = true)
    public Long id;
    public String user_id;
    public String classes_id;
    public String seat_no;
    /**
     * Each primitive field maps to an INTEGER NOT NULL column and so never reads back as null,
     * while each String field maps to a nullable TEXT column.
     */
    public int sex;
    public int status;
    public String target;
    public String start_time;
    public int remain;
    public int rest;
    /**
     * left is an SQL keyword; StudyingDao can still use it as column LEFT because it double-quotes
     * every identifier.
     */
    public int left;
    public int restExt;
    /**
     * The only long field; StudyingDao binds it with bindLong and reads it with getLong, so values
     * outside the int range survive a round trip.
     */
    public long lastRecordTime;
    public int icon_index;
    public String icon_path;
    public int htms;
    public int pmkzms;
    public int jsfs;

    /**
     * Parameter order must match the order in which StudyingDao.readEntity passes cursor columns,
     * ordinals 0 to 17. Swapping two int or two String parameters still compiles but loads the
     * wrong columns.
     */
    public Studying(Long id, String user_id, String classes_id, String seat_no, int sex, int status, String target, String start_time, int remain, int rest, int left, int restExt, long lastRecordTime, int icon_index, String icon_path, int htms, int pmkzms, int jsfs) {
        this.id = id;
        this.user_id = user_id;
        this.classes_id = classes_id;
        this.seat_no = seat_no;
        this.sex = sex;
        this.status = status;
        this.target = target;
        this.start_time = start_time;
        this.remain = remain;
        this.rest = rest;
        this.left = left;
        this.restExt = restExt;
        this.lastRecordTime = lastRecordTime;
        this.icon_index = icon_index;
        this.icon_path = icon_path;
        this.htms = htms;
        this.pmkzms = pmkzms;
        this.jsfs = jsfs;
    }

    /**
     * Leaves id and every String field null and every number 0 until setters or field writes fill
     * them.
     */
    public Studying() {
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

    public String getClasses_id() {
        return this.classes_id;
    }

    public void setClasses_id(String classes_id) {
        this.classes_id = classes_id;
    }

    public String getSeat_no() {
        return this.seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTarget(String target) {
        this.target = target;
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

    public int getLeft() {
        return this.left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRestExt() {
        return this.restExt;
    }

    public void setRestExt(int restExt) {
        this.restExt = restExt;
    }

    public long getLastRecordTime() {
        return this.lastRecordTime;
    }

    public void setLastRecordTime(long lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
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

    public int getHtms() {
        return this.htms;
    }

    public void setHtms(int htms) {
        this.htms = htms;
    }

    public int getPmkzms() {
        return this.pmkzms;
    }

    public void setPmkzms(int pmkzms) {
        this.pmkzms = pmkzms;
    }

    public int getJsfs() {
        return this.jsfs;
    }

    public void setJsfs(int jsfs) {
        this.jsfs = jsfs;
    }
}
