/*
 * Keeps StateFlow state for two screens: phone storage usage, and the zip archives found in
 * MediaStore together with an unzip action. On creation it queries every external MediaStore file
 * with MIME type application/zip through the shared queryFiles helper, newest first. unZip drives
 * the dialog and progress flows. It shows the progress dialog, extracts on the IO dispatcher while
 * polling zip4j's progress monitor, then resets the dialog and progress before a toast reports the
 * outcome. loadStorageInfo is a suspend function, so the caller must run it from a coroutine; the
 * figures stay at 0 of 0 until it completes.
 */
package com.dorvevo.module_manage_tools.mvi.vm

import android.app.Application
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.FileInfo
import com.dorvevo.module_manage_tools.entity.StorageInfo
import com.dorvevo.module_manage_tools.utlis.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor
import java.io.File

/**
 * The phone storage figures for FileManageHomeScreen, and the device's zip files with their unzip
 * (dialog state and progress in percent) for CompressRecordScreen.
 */
class CompressFileViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as 0 used of 0 total until loadStorageInfo assigns real figures.
     */
    private val _storageInfo = MutableStateFlow(StorageInfo(0, 0))
    val storageInfo: StateFlow<StorageInfo> = _storageInfo
    private val _openDialog = MutableStateFlow(DialogType.NONE)
    val openDialog: StateFlow<DialogType> = _openDialog
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    /**
     * Written only in init, so archives added later appear only in a new instance.
     */
    private val _compressFiles = MutableStateFlow<List<FileInfo>>(emptyList())
    val compressFiles: Flow<List<FileInfo>> = _compressFiles

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _compressFiles.value = queryFiles(
                application, MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.MIME_TYPE + " = ?", arrayOf("application/zip")
            )
        }
    }

    /**
     * Used and total bytes of the phone storage (the data partition).
     */
    suspend fun loadStorageInfo() {
        // StatFs is read on the IO dispatcher. Used bytes are total minus available; for example,
        // 64 GB total with 20 GB available gives StorageInfo(44 GB, 64 GB).
        _storageInfo.value = withContext(Dispatchers.IO) {
            val statFs = StatFs(Environment.getDataDirectory().path)
            StorageInfo(statFs.totalBytes - statFs.availableBytes, statFs.totalBytes)
        }
    }

    fun showDialog(type: DialogType) {
        _openDialog.value = type
    }

    /**
     * Also zeroes progress, so the next progress dialog starts at 0%.
     */
    fun dismissDialog() {
        _openDialog.value = DialogType.NONE
        _progress.value = 0f
    }

    /**
     * Extracts the archive into a folder beside it named after it (a.zip -> a/), showing the
     * progress dialog until done.
     */
    fun unZip(path: String) {
        // The dialog state is set before the coroutine launches, so the UI can show it at once.
        showDialog(DialogType.PROGRESS)
        viewModelScope.launch {
            val success = withContext(Dispatchers.IO) {
                runCatching {
                    val zip = File(path)
                    ZipFile(zip).use { zipFile ->
                        zipFile.isRunInThread = true
                        // With isRunInThread set, extractAll returns immediately and zip4j
                        // extracts on its own thread. The loop below polls the monitor every 100
                        // ms while it reports BUSY and publishes percentDone.
                        zipFile.extractAll(File(zip.parentFile, zip.nameWithoutExtension).path)
                        val monitor = zipFile.progressMonitor
                        while (monitor.state == ProgressMonitor.State.BUSY) {
                            _progress.value = monitor.percentDone.toFloat()
                            delay(100)
                        }
                        // The outcome is read from the monitor's result, because the background
                        // extraction does not throw here. An exception while opening or starting
                        // the archive becomes false through getOrDefault.
                        monitor.result == ProgressMonitor.Result.SUCCESS
                    }
                }.getOrDefault(false)
            }
            // Runs on the main dispatcher after the IO block finishes, whether extraction
            // succeeded or not.
            dismissDialog()
            ToastUtils.showShortToast(getApplication(), if (success) "解压成功" else "解压失败")
        }
    }
}
