/*
 * Retrofit calls for favorites: add a floor or a classroom for a user, cancel one by favor_id, and
 * list a user's favorites. Each call is a form-encoded POST whose reply comes back as a String for
 * the caller to parse.
 */
package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FavorService {
    @FormUrlEncoded
    @POST("addFavorFloor")
    Observable<String> addFavorFloor(@Field("user_id") String user_id, @Field("building_id") String building_id,
                                     @Field("floor") int floor);

    @FormUrlEncoded
    @POST("addFavorClasses")
    Observable<String> addFavorClasses(@Field("user_id") String user_id, @Field("classes_id") String classes_id);

    @FormUrlEncoded
    @POST("cancelFavor")
    Observable<String> cancelFavor(@Field("favor_id") String favor_id);

    @FormUrlEncoded
    @POST("favorListByUserId")
    Observable<String> favorListByUserId(@Field("user_id") String user_id);
}
