/*
 * Plain mutable record of one owned goods entry, with public fields and no methods or checks.
 */
package com.syvavel.zxzxs.model;

/**
 * 用户拥有的商品；goods_type、price、name、drawableId 由客户端填写
 */
public class UserGoods {
    public String goods_id;
    /**
     * 大于 0 表示已拥有（解锁）
     */
    public int remain;
    public int goods_type;
    public int price;
    public String name;
    public int drawableId;
}
