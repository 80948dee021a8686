/*
 * Retrofit calls for the shop: list the goods of a given type for a user, list people skins, and
 * buy a quantity of one item. Each call is a form-encoded POST that answers a String.
 */
package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsService {
    /** The whole catalogue and what the user owns. */
    @FormUrlEncoded
    @POST("listUserGoods")
    Observable<String> listUserGoods(@Field("user_id") String user_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("listPeopleSkin")
    Observable<String> listPeopleSkin(@Field("user_id") String user_id);

    /** Paid from the user's balance. */
    @FormUrlEncoded
    @POST("buyGoods")
    Observable<String> buyGoods(@Field("user_id") String user_id, @Field("goods_id") String goods_id,
                                @Field("num") int num);
}
