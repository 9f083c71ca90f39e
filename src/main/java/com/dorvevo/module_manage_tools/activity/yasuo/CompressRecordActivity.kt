/*
 * Hosts the compose record screen with an activity-scoped CompressFileViewModel. The screen's
 * unzip request goes straight to vm.unZip, while its request to open the unzip record does
 * nothing.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.dorvevo.module_manage_tools.mvi.ui.CompressRecordScreen
import com.dorvevo.module_manage_tools.mvi.vm.CompressFileViewModel

/**
 * Hosts CompressRecordScreen: the device's zip files, unzipped beside themselves on confirm.
 */
class CompressRecordActivity : FragmentActivity() {
    private val vm: CompressFileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CompressRecordScreen(vm = vm, context = this, onNavUnzipRecord = {}, onUnZip = { vm.unZip(it) })
        }
    }
}
