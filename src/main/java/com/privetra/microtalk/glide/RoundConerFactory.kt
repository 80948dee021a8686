/*
 * Builds Glide RequestOptions that scale with fitCenter and then either crop to a circle or apply
 * a CornerTransform with a given radius, leaving the memory cache enabled.
 */
package com.privetra.microtalk.glide

import android.content.Context
import com.bumptech.glide.request.RequestOptions
import com.syvavel.zxzxs.view.glide.CornerTransform

object RoundConerFactory {

    fun getRoundOptions(context: Context): RequestOptions {
        return RequestOptions()
            .fitCenter().circleCrop()
            .skipMemoryCache(false)
    }

    /**
     * Same as the two-argument overload with a fixed radius of 10f.
     */
    fun getRoundConnerOptions(context: Context): RequestOptions {
        return RequestOptions().fitCenter()
            .transform(CornerTransform(context, 10f))
            .skipMemoryCache(false)
    }

    fun getRoundConnerOptions(context: Context, coner: Float): RequestOptions {
        return RequestOptions().fitCenter()
            .transform(CornerTransform(context, coner))
            .skipMemoryCache(false)
    }
}
