package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Who sits where: a user has at most one seat, found by user_id.
 */
public interface StudyingService {
    /** remain and rest in ms. */
    @FormUrlEncoded
    @POST("startStudying")
    Observable<String> startStudying(@Field("user_id") String user_id, @Field("title") String title,
                                     @Field("start_time") String start_time, @Field("remain") int remain,
                                     @Field("rest") int rest);

    @FormUrlEncoded
    @POST("stopStudying")
    Observable<String> stopStudying(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("listClassesStudying")
    Observable<String> listClassesStudying(@Field("user_id") String user_id, @Field("classes_id") String classes_id);

    /** body: a JSON array of classes ids. */
    @POST("listFloorStudying")
    Observable<String> listFloorStudying(@Body RequestBody body);

    @POST("getCountByClassType")
    Observable<String> getCountByClassType();
}
