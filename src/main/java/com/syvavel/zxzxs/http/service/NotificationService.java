/*
 * One Retrofit call pages through a user's messages, sending page and pageSize as form fields and
 * answering a String to parse.
 */
package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationService {
    /** Newest first; page counts from 1. */
    @FormUrlEncoded
    @POST("getMessageList")
    Observable<String> getMessageList(@Field("user_id") String user_id, @Field("page") int page,
                                      @Field("pageSize") int pageSize);
}
