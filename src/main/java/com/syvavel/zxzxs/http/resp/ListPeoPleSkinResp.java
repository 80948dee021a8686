/*
 * Holds a status code, a message and a UserGoods list in user_goods.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.UserGoods;

import java.util.List;

public class ListPeoPleSkinResp {
    public int status;
    public String msg;
    public List<UserGoods> user_goods;

}
