/*
 * Declares a single Retrofit form POST that sends text to findByName, resolved against the
 * Retrofit base URL, and returns the raw answer body as an Observable of String.
 */
package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryService {
    @FormUrlEncoded
    @POST("findByName")
    Observable<String> findByName(@Field("text") String text);
}
