/*
 * Thin wrappers over android.util.Log that write debug, error and info messages under one shared
 * TAG.
 */
package com.privetra.microtalk.utils

import android.util.Log

object LogUtils {
    const val TAG = "zxzxs"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }
}
