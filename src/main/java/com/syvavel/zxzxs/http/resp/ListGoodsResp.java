/*
 * Plain holder of a status code, a message and a Goods list.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Goods;

import java.util.List;

public class ListGoodsResp {
    public int status;
    public String msg;
    public List<Goods> goods;
}
