/*
 * Holds one user's profile, balance, VIP, sign-in and invite data as a greenDAO entity. UserDao
 * writes each public field to a column of the USER table through the getters, and reads rows back
 * through the full constructor or the setters. isLogin reduces the is_sign_in flag to a boolean.
 */
package com.syvavel.zxzxs.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户（本地只保存一条）
 */
@Entity
public class User {
    /**
     * Boxed Long so it can stay null before the first insert. UserDao.hasKey reports no key while
     * it is null, and updateKeyAfterInsert stores here the row id that SQLite generates.
     */
    @Id(autoincrement = true)
    public Long id;
    public String user_id;
    public String show_id;
    public String user_name;
    public String head_img;
    /**
     * The int fields are primitives, so a new User has 0 in each. UserDao binds them
     * unconditionally into NOT NULL columns, so they can never read back as null.
     */
    public int sex;
    public String birthday;
    public String tips;
    public String phone;
    public String locale;
    public int balance;
    public int is_vip;
    public int has_sign;
    public int continue_sign;
    public int is_sign_in;
    public String invite_code;
    public String be_invite_code;
    public String dev_token;

    /**
     * Parameter order follows the column ordinals 0 to 17 that UserDao.readEntity passes
     * positionally, so adding or reordering a field means changing that call and the Properties
     * list together.
     */
    public User(Long id, String user_id, String show_id, String user_name, String head_img, int sex, String birthday, String tips, String phone, String locale, int balance, int is_vip, int has_sign, int continue_sign, int is_sign_in, String invite_code, String be_invite_code, String dev_token) {
        this.id = id;
        this.user_id = user_id;
        this.show_id = show_id;
        this.user_name = user_name;
        this.head_img = head_img;
        this.sex = sex;
        this.birthday = birthday;
        this.tips = tips;
        this.phone = phone;
        this.locale = locale;
        this.balance = balance;
        this.is_vip = is_vip;
        this.has_sign = has_sign;
        this.continue_sign = continue_sign;
        this.is_sign_in = is_sign_in;
        this.invite_code = invite_code;
        this.be_invite_code = be_invite_code;
        this.dev_token = dev_token;
    }

    /**
     * Leaves the strings and id null and the ints at 0; the setters can then fill it, as
     * UserDao.readEntity does with an existing entity.
     */
    public User() {
    }

    /**
     * UserDao reads every field through these getters when binding and writes through the setters
     * when refreshing, so each pair must keep reading and writing its own field.
     */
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

    public String getShow_id() {
        return this.show_id;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return this.head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTips() {
        return this.tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getBalance() {
        return this.balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getHas_sign() {
        return this.has_sign;
    }

    public void setHas_sign(int has_sign) {
        this.has_sign = has_sign;
    }

    public int getContinue_sign() {
        return this.continue_sign;
    }

    public void setContinue_sign(int continue_sign) {
        this.continue_sign = continue_sign;
    }

    public int getIs_sign_in() {
        return this.is_sign_in;
    }

    public void setIs_sign_in(int is_sign_in) {
        this.is_sign_in = is_sign_in;
    }

    public String getInvite_code() {
        return this.invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getBe_invite_code() {
        return this.be_invite_code;
    }

    public void setBe_invite_code(String be_invite_code) {
        this.be_invite_code = be_invite_code;
    }

    public String getDev_token() {
        return this.dev_token;
    }

    public void setDev_token(String dev_token) {
        this.dev_token = dev_token;
    }

    /**
     * 是否已登录（绑定了微信）：is_sign_in 为 1。
     */
    public boolean isLogin() {
        // Only the exact value 1 counts: 0, the default for a new User, or any other number such
        // as 2 gives false.
        return is_sign_in == 1;
    }
}
