package com.syvavel.zxzxs.http.service;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClassesService {
    /** The rooms of one floor, floor counted from "0". */
    @FormUrlEncoded
    @POST("listClasses")
    Observable<String> listClasses(@Field("user_id") String user_id, @Field("building_id") String building_id,
                                   @Field("floor") String floor);

    /** A free seat in classes_id, or when it is "" in a room of building_id and floor_no. */
    @FormUrlEncoded
    @POST("randSeat")
    Observable<String> randSeat(@Field("user_id") String user_id, @Field("building_id") String building_id,
                                @Field("floor_no") String floor_no, @Field("classes_id") String classes_id);

    @FormUrlEncoded
    @POST("takeSeat")
    Observable<String> takeSeat(@Field("classes_id") String classes_id, @Field("user_id") String user_id,
                                @Field("seat_no") int seat_no);

    @FormUrlEncoded
    @POST("findClassById")
    Observable<String> findClassById(@Field("classes_id") String classes_id);
}
