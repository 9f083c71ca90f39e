/*
 * Resolves the app-specific cache folder and returns its absolute path as a string.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context

object VideoUtil {
    /**
     * 应用缓存目录，外部存储不可用时用内部缓存目录
     */
    fun getCachDir(context: Context): String {
        return (context.externalCacheDir ?: context.cacheDir).absolutePath
    }
}
