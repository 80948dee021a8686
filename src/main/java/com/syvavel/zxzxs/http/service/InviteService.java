/*
 * A single Retrofit call that posts an invite code on behalf of user_id as a form-encoded request
 * and answers a String.
 */
package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InviteService {
    /** code: another user's invite_code. */
    @FormUrlEncoded
    @POST("invite")
    Observable<String> invite(@Field("user_id") String user_id, @Field("code") String code);
}
