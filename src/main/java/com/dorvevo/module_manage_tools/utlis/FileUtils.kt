package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

object FileUtils {
    /**
     * Deletes every file; true only when all of them are gone.
     */
    fun deleteFiles(paths: List<String>): Boolean {
        var result = true
        for (path in paths) {
            // Deletion continues after a failure, and a missing file counts as a failure.
            if (!File(path).delete()) result = false
        }
        return result
    }

    /**
     * Opens the file in another app with a view intent over a FileProvider content uri.
     */
    fun openFile(context: Context, path: String) {
        val file = File(path)
        // The authority must match a FileProvider declared as packageName + ".fileprovider".
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // NEW_TASK is set on both intents because context may not be an Activity.
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on.
     */
    fun formatTime(seconds: Int): String {
        // For example, 3725 gives "1:02:05" and 125 gives "02:05".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /**
     * The size of a file, or of everything in a folder, as B/KB/MB/GB.
     */
    fun getDirOrFileSize(path: String): String {
        // Folders are walked recursively, and a missing path gives "0B".
        val size = File(path).walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", size / 1024.0)
            size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024)
            else -> String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024 / 1024)
        }
    }
}
