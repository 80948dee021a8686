/*
 * Holds a status code and message plus a User, a Goods list and a UserGoods list, all as public
 * fields.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Goods;
import com.syvavel.zxzxs.model.User;
import com.syvavel.zxzxs.model.UserGoods;

import java.util.List;

public class BuyGoodsResp {
    public int status;
    public String msg;
    public User user;
    public List<Goods> goods;
    public List<UserGoods> user_goods;
}
