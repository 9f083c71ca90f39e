/*
 * Loads images, videos or audio from their MediaStore tables. It keeps the listed items, a
 * selection of ids with matching paths, the open dialog and the zip progress as StateFlows.
 * loadLocalMedia picks the table for the MediaType, runs queryFiles on the IO dispatcher and maps
 * each FileInfo to a MediaInfo. toggleItemSelection, selectAll and clearSelection always change
 * the two selection sets together. queryFiles, at the end of the file, is shared with the document
 * and compress view models; it returns rows newest first with the date and size already formatted
 * as text.
 */
package com.dorvevo.module_manage_tools.mvi.vm

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.FileInfo
import com.dorvevo.module_manage_tools.entity.MediaInfo
import com.dorvevo.module_manage_tools.entity.MediaType
import com.dorvevo.module_manage_tools.utlis.CacheUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Device images, videos or audio for SelectMediaScreen, with the selection (ids and their paths),
 * the dialog shown and the zip progress in percent.
 */
class MediaViewModel : ViewModel() {
    private val _mediaInfo = MutableStateFlow<List<MediaInfo>>(emptyList())
    val mediaInfo: Flow<List<MediaInfo>> = _mediaInfo
    private val _selectedItems = MutableStateFlow<Set<Long>>(emptySet())
    val selectedItems: StateFlow<Set<Long>> = _selectedItems
    private val _selectedPaths = MutableStateFlow<Set<String>>(emptySet())
    val selectedPaths: StateFlow<Set<String>> = _selectedPaths
    private val _openDialog = MutableStateFlow(DialogType.NONE)
    val openDialog: StateFlow<DialogType> = _openDialog
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    fun loadLocalMedia(context: Context, type: MediaType) {
        // The when is exhaustive over MediaType, so adding a new type forces a new table choice
        // here.
        val uri = when (type) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            // A null selection and null arguments return every row of the table. The mapping
            // copies fields one to one: filePath becomes path, fileName becomes displayName and
            // time becomes dateAdded.
            _mediaInfo.value = queryFiles(appContext, uri, null, null).map {
                MediaInfo(it.uid, it.filePath, it.fileName, it.time, it.fileSize)
            }
        }
    }

    /**
     * Membership is decided by uid; the path set is changed alongside it.
     */
    fun toggleItemSelection(info: MediaInfo) {
        if (info.uid in _selectedItems.value) {
            _selectedItems.value -= info.uid
            _selectedPaths.value -= info.path
        } else {
            _selectedItems.value += info.uid
            _selectedPaths.value += info.path
        }
    }

    /**
     * Replaces any earlier selection with exactly the given list instead of adding to it; an empty
     * list clears the selection.
     */
    fun selectAll(list: List<MediaInfo>) {
        _selectedItems.value = list.map { it.uid }.toSet()
        _selectedPaths.value = list.map { it.path }.toSet()
    }

    fun clearSelection() {
        _selectedItems.value = emptySet()
        _selectedPaths.value = emptySet()
    }

    fun showDialog(type: DialogType) {
        _openDialog.value = type
    }

    fun dismissDialog() {
        _openDialog.value = DialogType.NONE
        _progress.value = 0f
    }

    fun setZipProgress(percent: Float) {
        _progress.value = percent
    }
}

/**
 * Rows of a MediaStore table, newest first, as FileInfo (uid = _id, filePath = _data).
 */
internal fun queryFiles(context: Context, uri: Uri, selection: String?, args: Array<String>?): List<FileInfo> {
    val list = ArrayList<FileInfo>()
    // The column order here fixes the cursor indexes read below: 0 is the id, 1 the data path, 2
    // the display name, 3 date added and 4 the size.
    val projection = arrayOf(
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE
    )
    // A null cursor gives an empty list, and use closes the cursor after the loop.
    context.contentResolver.query(uri, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " desc")?.use { cursor ->
        while (cursor.moveToNext()) {
            // A missing name or path becomes an empty string. For example, date_added 60 becomes
            // 60000 ms before formatting, and a size of 1536 becomes "1.50KB".
            list.add(
                FileInfo(
                    uid = cursor.getLong(0),
                    fileName = cursor.getString(2).orEmpty(),
                    // date_added is in seconds
                    time = MediaUtils.parseDateString(cursor.getLong(3) * 1000),
                    fileSize = CacheUtil.formatFileSize(cursor.getLong(4)),
                    filePath = cursor.getString(1).orEmpty()
                )
            )
        }
    }
    return list
}
