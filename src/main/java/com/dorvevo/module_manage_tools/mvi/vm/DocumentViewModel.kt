/*
 * Lists documents from the external MediaStore files table filtered by the MIME types of the
 * chosen tab. It keeps the selection, the open dialog and the zip progress as StateFlows for one
 * screen. loadLocalDocFiles builds an IN selection with one placeholder per MIME type and replaces
 * the whole list from the IO dispatcher. The selection is held as two parallel sets, row ids and
 * file paths, which toggleItemSelection and clearSelection change together. Progress changes only
 * through setZipProgress and is put back to zero by dismissDialog.
 */
package com.dorvevo.module_manage_tools.mvi.vm

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Device documents for SelectDocumentScreen by tab (所有/PDF/PPT/DOC/XLS/TXT), with the selection,
 * the dialog shown and the zip progress in percent.
 */
class DocumentViewModel : ViewModel() {
    private val pdf = listOf("application/pdf")
    private val ppt = listOf(
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    )
    private val doc = listOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    )
    private val xls = listOf(
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )
    private val txt = listOf("text/plain")
    // Index by tab position; tab 0 is every type
    private val tabMimeTypes = listOf(pdf + ppt + doc + xls + txt, pdf, ppt, doc, xls, txt)

    private val _docFilesData = MutableStateFlow<List<FileInfo>>(emptyList())
    val docFilesData: Flow<List<FileInfo>> = _docFilesData
    private val _selectedItems = MutableStateFlow<Set<Long>>(emptySet())
    val selectedItems: StateFlow<Set<Long>> = _selectedItems
    private val _selectedPaths = MutableStateFlow<Set<String>>(emptySet())
    val selectedPaths: StateFlow<Set<String>> = _selectedPaths
    private val _openDialog = MutableStateFlow(DialogType.NONE)
    val openDialog: StateFlow<DialogType> = _openDialog
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    fun loadLocalDocFiles(context: Context, tabIndex: Int) {
        // tabIndex must be 0 to 5; any other value throws IndexOutOfBoundsException before the
        // query starts.
        val mimeTypes = tabMimeTypes[tabIndex]
        // For example, the PPT tab gives "mime_type in (?,?)" with the two PowerPoint types bound
        // as arguments.
        val selection = MediaStore.MediaColumns.MIME_TYPE + " in (" + mimeTypes.joinToString(",") { "?" } + ")"
        // Only the application context is captured by the background query, not the context that
        // was passed in.
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            _docFilesData.value = queryFiles(
                appContext, MediaStore.Files.getContentUri("external"), selection, mimeTypes.toTypedArray()
            )
        }
    }

    /**
     * Membership is decided by uid alone, and the path is added or removed alongside it so both
     * sets stay in step.
     */
    fun toggleItemSelection(info: FileInfo) {
        if (info.uid in _selectedItems.value) {
            _selectedItems.value -= info.uid
            _selectedPaths.value -= info.filePath
        } else {
            _selectedItems.value += info.uid
            _selectedPaths.value += info.filePath
        }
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

    /**
     * Stores the value as given; only dismissDialog resets it to 0.
     */
    fun setZipProgress(percent: Float) {
        _progress.value = percent
    }
}
