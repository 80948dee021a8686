package com.syvavel.zxzxs.http

import com.syvavel.zxzxs.cache.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The one Retrofit on Config.NETWORK.BASE_URL: answers as String (parsed by the callers with
 * fastjson), calls as RxJava2 Observables.
 */
object RetrofitManager {
    val instance: Retrofit = Retrofit.Builder()
        .baseUrl(Config.NETWORK.BASE_URL)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
