/*
 * Keeps music names loaded from a string-array resource next to a fixed array of fifteen raw audio
 * ids.
 */
package com.syvavel.zxzxs.cache

import android.content.Context
import com.syvavel.zxzxs.R

object MusicCache {
    val musicList: MutableList<String> = ArrayList<String>()
    val MUSIC_RAW_RES = intArrayOf(R.raw.music_2, R.raw.music_4,  R.raw.music_1, R.raw.music_5, R.raw.music_6,
            R.raw.music_7, R.raw.music_8, R.raw.music_9, R.raw.music_10, R.raw.music_11,
            R.raw.music_12, R.raw.music_13,R.raw.music_14,  R.raw.music_15,R.raw.music_16)

    /**
     * Appends on every call, so a second call duplicates every name.
     */
    fun init(context: Context) {
        musicList.addAll(context.resources.getStringArray(R.array.music_list))
    }
}
