/*
 * Loads a list of PictureBean entries off the main thread and publishes it through the read-only
 * photoInfos LiveData, which callers observe after calling loadPicByNum.
 */
package com.dorvevo.module_manage_tools.activity.picmanagement

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvevo.module_manage_tools.entity.PictureBean
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PictureManagerViewModel: ViewModel() {
    private val _photoInfos = MutableLiveData<ArrayList<PictureBean>>()
    val photoInfos: LiveData<ArrayList<PictureBean>> get() = _photoInfos
    fun loadPicByNum(context: Context, picNum:Int){
        val weakReference = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception is caught by runCatching and dropped, including the one thrown when
            // the weak reference has been cleared, so photoInfos keeps its previous value.
            runCatching {
                MediaUtils.getPhotoInfo(weakReference.get()!!, picNum)
            }.onSuccess {
                launch(Dispatchers.Main) {
                    _photoInfos.value = it
                }
            }
        }
    }
}
