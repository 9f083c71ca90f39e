/*
 * Turns byte counts into readable size strings.
 */
package com.dorvevo.module_manage_tools.utlis

import java.util.Locale

object CacheUtil {
    /**
     * 文件大小格式化，例如 1536 -> "1.50KB"
     */
    fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var i = 0
        // Divides by 1024 until the value is under 1024 or the unit reaches TB. For example,
        // 5368709120 gives "5.00GB", while 512 stays in bytes as "512B" with no decimals.
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return if (i == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
