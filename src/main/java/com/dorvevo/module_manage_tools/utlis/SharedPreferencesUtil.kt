/*
 * Wraps the app's private "manage_tools" preferences file for string reads and writes.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesUtil private constructor(context: Context) {
    private val sp: SharedPreferences =
        context.getSharedPreferences("manage_tools", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String {
        // The elvis handles the platform's nullable return, so callers always get a non-null
        // string.
        return sp.getString(key, defValue) ?: defValue
    }

    fun putData(key: String, value: String?) {
        // A null value removes the key, and apply writes to disk asynchronously.
        sp.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): SharedPreferencesUtil {
            // Each call builds a new wrapper around the application context; the platform caches
            // the underlying SharedPreferences per file name.
            return SharedPreferencesUtil(context.applicationContext)
        }
    }
}
