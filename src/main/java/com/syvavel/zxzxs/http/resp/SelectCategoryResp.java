/*
 * Holds a status code, a message and a Category ArrayList in data.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Category;

import java.util.ArrayList;

public class SelectCategoryResp {
    public int status;
    public String msg;
    public ArrayList<Category> data;
}
