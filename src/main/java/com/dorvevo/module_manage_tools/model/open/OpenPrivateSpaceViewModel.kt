/*
 * Loads the folder lists of two app directories, one for pictures and one for videos, and exposes
 * each through its own read-only LiveData. Each load runs on its own, so the two can be called in
 * any order.
 */
package com.dorvevo.module_manage_tools.model.open

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvevo.module_manage_tools.utlis.CommonUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OpenPrivateSpaceViewModel : ViewModel() {

    private val _picDirs = MutableLiveData<ArrayList<File>>()
    val picDirs: LiveData<ArrayList<File>> = _picDirs
    private val _videoDirs = MutableLiveData<ArrayList<File>>()
    val videoDirs: LiveData<ArrayList<File>> = _videoDirs

    // Scans the directory on IO, then posts the result on the main thread
    fun loadPicDir(context: Context) {
        // The background coroutine captures only a weak reference, so it does not itself keep the
        // context alive.
        val weakReference = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val dir = CommonUtil.getDir(weakReference.get()!!, "private_open/PICTURE_OPEN")
            val fileDirs = MediaUtils.getDirs(File(dir))
            launch(Dispatchers.Main) {
                // Setting value directly must happen on the main thread, which is why this runs
                // inside the Main launch.
                _picDirs.value = fileDirs
            }
        }
    }

    /**
     * Same flow as loadPicDir, but reads the video directory and fills videoDirs.
     */
    fun loadVideoDir(context: Context) {
        val weakReference = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val dir = CommonUtil.getDir(weakReference.get()!!, "private_open/VIDEO_OPEN")
            val fileDirs = MediaUtils.getDirs(File(dir))
            launch(Dispatchers.Main) {
                _videoDirs.value = fileDirs
            }
        }
    }
}
