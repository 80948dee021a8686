/*
 * A public-field holder for one shop item: its id, its name and an integer price.
 */
package com.syvavel.zxzxs.model;

/**
 * 商品
 */
public class Goods {
    public String goods_id;
    public String name;
    public int price;
}
