/*
 * Process-wide, memory-only holder for one shared Handler and the most recently stored AdRuleModel
 * list, kept for the life of the process.
 */
package com.syvavel.zxzxs.database

import android.os.Handler

import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.model.AdRuleModel

object DataBuffer {
    private lateinit var handler: Handler
    /**
     * Stays null until setAdRuleModels is called, so callers must handle null.
     */
    private var adRuleModels: List<AdRuleModel>? = null
    init {
        LogUtils.d("DataBuffer init")
        // Handler() binds to the Looper of whichever thread first touches this object, and throws
        // if that thread has none.
        handler = Handler()
    }


    fun init(){

    }

    fun getHandler(): Handler {
        return handler
    }

    fun setHandler(handler: Handler) {
        this.handler = handler
    }

    fun getAdRuleModels(): List<AdRuleModel>? {
        return adRuleModels
    }

    fun setAdRuleModels(adRuleModels: List<AdRuleModel>?) {
        this.adRuleModels = adRuleModels
    }

}
