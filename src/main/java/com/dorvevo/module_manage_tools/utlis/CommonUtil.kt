/*
 * Resolves folders inside the app's own file storage.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import java.io.File

object CommonUtil {
    /**
     * 应用存储下的目录 subDir（不存在则创建），返回绝对路径
     */
    fun getDir(context: Context, subDir: String): String {
        // Falls back to the internal files folder when getExternalFilesDir returns null; mkdirs
        // also creates any missing parent folders.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, subDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}
