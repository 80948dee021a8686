/*
 * Holds a status code, a message and an ArrayList of Category in data, the same shape as
 * SelectCategoryResp.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Category;

import java.util.ArrayList;

public class SearchCategoryResp {
    public int status;
    public String msg;
    public ArrayList<Category> data;
}
