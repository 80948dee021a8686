/*
 * Serializable value object for one class record: identifiers, building and room data, grade and
 * class numbers, head counts and a creation time, all held as public fields. The getters and
 * setters only read or assign a field with no checks, and toString prints everything on one line
 * for logging. Every field is a primitive or a String, so Java serialization needs no extra
 * handling.
 */
package com.syvavel.zxzxs.model;

import java.io.Serializable;

/**
 * 班级
 */

public class Classes implements Serializable {

    public String getBuilding_id() {
        return building_id;
    }

    /**
     * Like every setter here, a null value is stored as is.
     */
    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public int getFloor_no() {
        return floor_no;
    }

    public void setFloor_no(int floor_no) {
        this.floor_no = floor_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    /**
     * id is a numeric key while classes_id is a separate string identifier; nothing here links the
     * two.
     */
    public long id;
    public String classes_id;
    public String name;
    public String classes_type;
    public String building_id;//楼栋id
    /**
     * building_name, sex and user_ids have no accessors and are reached only as public fields.
     */
    public String building_name;
    public String room_type;
    public int floor_no;//楼层
    public String sex;
    public String user_id;
    public String user_ids;
    public int grade_no;
    public int classes_no;
    /**
     * No setter keeps cur_head_count between zero and max_head_count; any int is accepted.
     */
    public int max_head_count;
    public int cur_head_count;
    /**
     * create_time stays a raw string; nothing here parses or validates its format.
     */
    public String create_time;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClasses_id() {
        return classes_id;
    }

    public void setClasses_id(String classes_id) {
        this.classes_id = classes_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses_type() {
        return classes_type;
    }

    public void setClasses_type(String classes_type) {
        this.classes_type = classes_type;
    }

    public int getGrade_no() {
        return grade_no;
    }

    public void setGrade_no(int grade_no) {
        this.grade_no = grade_no;
    }

    public int getClasses_no() {
        return classes_no;
    }

    public void setClasses_no(int classes_no) {
        this.classes_no = classes_no;
    }

    public int getMax_head_count() {
        return max_head_count;
    }

    public void setMax_head_count(int max_head_count) {
        this.max_head_count = max_head_count;
    }

    public int getCur_head_count() {
        return cur_head_count;
    }

    public void setCur_head_count(int cur_head_count) {
        this.cur_head_count = cur_head_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Strings are wrapped in single quotes and a null prints as the word null, for example
     * name='null'; building_name is not included.
     */
    @Override
    public String toString() {
        return "Classes{" +
                "id=" + id +
                ", building_id='" + building_id + '\'' +
                ", classes_id='" + classes_id + '\'' +
                ", name='" + name + '\'' +
                ", classes_type='" + classes_type + '\'' +
                ", room_type='" + room_type + '\'' +
                ", floor_no=" + floor_no +
                ", sex='" + sex + '\'' +
                ", user_ids='" + user_ids + '\'' +
                ", grade_no=" + grade_no +
                ", classes_no=" + classes_no +
                ", max_head_count=" + max_head_count +
                ", cur_head_count=" + cur_head_count +
                ", create_time='" + create_time + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }

}
