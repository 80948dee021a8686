package com.syvavel.zxzxs.http.service;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Users: every call answers a JSON text with status, msg and the user. A null argument is left
 * out of the form.
 */
public interface UserService {
    /** No or an unknown user_id gives a new guest; a code that is no user id (a bad login code) an error. */
    @FormUrlEncoded
    @POST("requestUserInfo")
    Observable<String> requestUserInfo(@Field("user_id") String user_id);

    /** type "1" is WeChat, code its login code. */
    @FormUrlEncoded
    @POST("bind")
    Observable<String> bind(@Field("type") String type, @Field("code") String code,
                            @Field("channel") String channel, @Field("user_id") String user_id);

    /** Profile fields and the avatar file as multipart parts, or one part "user" holding the user as JSON. */
    @Multipart
    @POST("modifyUser")
    Observable<ResponseBody> modifyUser(@PartMap Map<String, RequestBody> parts);

    @FormUrlEncoded
    @POST("logout")
    Observable<String> logout(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("destory")
    Observable<String> destory(@Field("user_id") String user_id);
}
