/*
 * Loads document info off the main thread and publishes it through LiveData. loadDocuments reads
 * the list via MediaUtils on the IO dispatcher, then hands it to the Main dispatcher for
 * publishing.
 */
package com.dorvevo.module_manage_tools.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvevo.module_manage_tools.entity.DocumentBean
import com.dorvevo.module_manage_tools.utlis.MediaUtils

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentBackupViewModel : ViewModel() {
    private val _documentInfo = MutableLiveData<ArrayList<DocumentBean>>()
    /**
     * Observers get a read-only view; only this class can set the list.
     */
    val documentInfo: LiveData<ArrayList<DocumentBean>>
        get() = _documentInfo

    fun loadDocuments(context: Context) {
        val contextRef = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val documentArray = MediaUtils.getDocumentInfo(contextRef.get()!!)
            launch(Dispatchers.Main) {
                // Setting LiveData.value is only allowed on the main thread, which is why this
                // runs on Dispatchers.Main.
                _documentInfo.value = documentArray
            }
        }
    }
}
