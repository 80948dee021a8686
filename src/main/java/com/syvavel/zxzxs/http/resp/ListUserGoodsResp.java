/*
 * Holds a status code and message plus two lists: Goods in goods and UserGoods in user_goods.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Goods;
import com.syvavel.zxzxs.model.UserGoods;

import java.util.List;

public class ListUserGoodsResp {
    public int status;
    public String msg;
    public List<Goods> goods;
    public List<UserGoods> user_goods;
}
