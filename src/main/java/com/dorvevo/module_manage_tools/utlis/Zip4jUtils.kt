/*
 * Streams a list of files into a single zip written through a content URI, reporting start,
 * progress and result through IZipCallback. The coroutine starts on the main dispatcher, does all
 * file and stream work on the IO dispatcher, and switches back to main for each progress call. As
 * a result, onStart, onProgress and onComplete all run on the main thread. Any exception,
 * including a null output stream, stops the work and reports false.
 */
package com.dorvevo.module_manage_tools.utlis

import android.content.Context
import android.net.Uri
import com.dorvevo.module_manage_tools.listener.IZipCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import java.io.File

object Zip4jUtils {
    /**
     * Writes the files into one zip at the (document) uri, each under its own name. The callback
     * runs on the main thread; progress is the percent of bytes written.
     */
    fun zipFilesStream(context: Context, uri: Uri, files: List<File>, scope: CoroutineScope, callback: IZipCallback) {
        scope.launch(Dispatchers.Main) {
            callback.onStart()
            val success = withContext(Dispatchers.IO) {
                runCatching {
                    // coerceAtLeast(1) keeps the division defined when every file is empty. For
                    // example, files of 300 and 700 bytes report 30% and then 100%.
                    val total = files.sumOf { it.length() }.coerceAtLeast(1)
                    var done = 0L
                    ZipOutputStream(context.contentResolver.openOutputStream(uri)!!).use { zos ->
                        for (file in files) {
                            zos.putNextEntry(ZipParameters().apply {
                                // Entries are flat: the folder part is dropped and only the file
                                // name is kept.
                                fileNameInZip = file.name
                                lastModifiedFileTime = file.lastModified()
                            })
                            file.inputStream().use { it.copyTo(zos) }
                            zos.closeEntry()
                            done += file.length()
                            val percent = done * 100f / total
                            withContext(Dispatchers.Main) { callback.onProgress(percent) }
                        }
                    }
                }.isSuccess
            }
            callback.onComplete(success)
        }
    }
}
