/*
 * Inflates layouts in the background and keeps each finished view keyed by its layout resource id,
 * so later code can take a ready view instead of inflating one. A view appears in the cache only
 * after load's callback has run; until then loadFromCache returns null.
 */
package com.syvavel.zxzxs.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener

import com.privetra.microtalk.utils.LogUtils

import java.util.HashMap

object ViewCacheUtils {

    var asyncLayoutInflater:AsyncLayoutInflater? = null

    var viewCache:HashMap<Int, View> = hashMapOf()


    fun load(context: Context, @LayoutRes layoutRes:Int) {
        if (asyncLayoutInflater == null) {
            // Created on the first load with that call's context and reused for every later load.
            asyncLayoutInflater = AsyncLayoutInflater(context)
        }

        asyncLayoutInflater?.inflate(layoutRes, null, object :OnInflateFinishedListener{
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                // Loading the same layout again replaces the view cached earlier.
                viewCache[layoutRes] = view

                LogUtils.d("view load success => $view")
            }
        })
    }

    fun loadFromCache(@LayoutRes layoutRes: Int):View? {
        // Null if the layout was never loaded, is still inflating, or was cleared by release.
        return viewCache[layoutRes]
    }

    fun release() {
        // Only the views are dropped; the inflater is kept for later loads.
        viewCache.clear()
    }

}
