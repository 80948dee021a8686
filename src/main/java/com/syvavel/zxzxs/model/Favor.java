/*
 * A greenDAO entity for a locally stored favorite. The autoincrement id is the row key, and
 * favor_id, user_id and create_time are text columns. FavorDao rebuilds objects through the
 * four-argument constructor and writes them through the getters.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 收藏
 */
@Entity
public class Favor {
    /**
     * Stays null until the row is inserted; FavorDao then writes the new row id back, and hasKey
     * reads null as not yet saved.
     */
    @Id(autoincrement = true)
    public Long id;
    public String favor_id;
    public String user_id;
    public String create_time;

    public Favor(Long id, String favor_id, String user_id, String create_time) {
        this.id = id;
        this.favor_id = favor_id;
        this.user_id = user_id;
        this.create_time = create_time;
    }

    public Favor() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFavor_id() {
        return this.favor_id;
    }

    public void setFavor_id(String favor_id) {
        this.favor_id = favor_id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
