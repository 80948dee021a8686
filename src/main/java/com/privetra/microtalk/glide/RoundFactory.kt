package com.privetra.microtalk.glide

import android.content.Context
import com.bumptech.glide.request.RequestOptions

object RoundFactory {

    /**
     * Identical to RoundConerFactory.getRoundOptions; both give circle-cropped images with memory
     * caching on.
     */
    fun getRoundOptions(context: Context): RequestOptions {
        return RequestOptions()
            .fitCenter().circleCrop()
            .skipMemoryCache(false)
    }


}
