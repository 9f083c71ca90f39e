/*
 * Reads video records through MediaUtils.getVideoInfo, passing videoNum along, on the IO
 * dispatcher and publishes the resulting list through videoInfos.
 */
package com.dorvevo.module_manage_tools.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvevo.module_manage_tools.entity.VideoBean
import com.dorvevo.module_manage_tools.utlis.MediaUtils

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoBackupViewModel : ViewModel() {
    private val _videoInfos = MutableLiveData<ArrayList<VideoBean>>()
    val videoInfos: LiveData<ArrayList<VideoBean>>
        get() = _videoInfos

    /**
     * The context is held weakly during the IO read, and the list is assigned in a nested
     * main-dispatcher launch because LiveData.value must be set on the main thread.
     */
    fun loadVideoByNum(context: Context, videoNum: Int) {
        val contextRef = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val videoArray = MediaUtils.getVideoInfo(contextRef.get()!!, videoNum)
            launch(Dispatchers.Main) {
                _videoInfos.value = videoArray
            }
        }
    }
}
