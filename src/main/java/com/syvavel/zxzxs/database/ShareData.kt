/*
 * Reads and writes string and int values in one private SharedPreferences file named by
 * Config.SHAREDATA.NAME, looked up afresh through AppApplication.instance on every call.
 */
package com.syvavel.zxzxs.database

import android.content.Context

import com.syvavel.zxzxs.application.AppApplication
import com.syvavel.zxzxs.cache.Config

object ShareData {
	fun put(key: String, value: String) {
		val editor = AppApplication.instance?.getSharedPreferences(Config.SHAREDATA.NAME, Context.MODE_PRIVATE)?.edit()
		editor?.putString(key, value)
		// commit() writes to disk synchronously on the calling thread; if instance is null, the
		// write is skipped without any error.
		editor?.commit()
	}
	
	fun putInt(key: String, value: Int) {
		val editor = AppApplication.instance?.getSharedPreferences(Config.SHAREDATA.NAME, Context.MODE_PRIVATE)?.edit()
		editor?.putInt(key, value)
		editor?.commit()
	}
	
	operator fun get(key: String): String {
		// A missing key yields an empty string; a null application instance throws
		// NullPointerException instead.
		return AppApplication.instance?.getSharedPreferences(Config.SHAREDATA.NAME, Context.MODE_PRIVATE)?.getString(key, "")
			?: throw NullPointerException()
	}
	
	fun getInt(key: String, def: Int): Int {
		// def covers only a missing key; a null instance still throws.
		return AppApplication.instance?.getSharedPreferences(Config.SHAREDATA.NAME, Context.MODE_PRIVATE)?.getInt(key, def)
			?: throw NullPointerException()
	}
}
