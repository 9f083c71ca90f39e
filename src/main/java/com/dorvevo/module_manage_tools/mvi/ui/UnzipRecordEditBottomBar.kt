/*
 * Shows the edit-mode action bar for unzip records and checks the current selection before its zip
 * and delete actions do anything. With no item selected, either action only shows a short toast.
 * Otherwise delete asks the view model for the delete dialog and zip asks for the alert dialog. On
 * Android 11 and later, zip first opens the all-files access settings screen when that access is
 * missing, and the dialog opens only on a later tap once access is granted.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.blankj.utilcode.util.AppUtils
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.mvi.vm.CompressFileViewModel
import com.dorvevo.module_manage_tools.utlis.ToastUtils

@Composable
private fun UnzipRecordEditBottomBar(
    isEditMode: MutableState<Boolean>,
    selectedItems: State<Set<Int>>,
    context: Context,
    vm: CompressFileViewModel
) {
    // Outside edit mode nothing is rendered, so neither action can be triggered.
    if (isEditMode.value) {
        BottomWithActions(
            onZip = {
                if (selectedItems.value.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择压缩项")
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On Android 11+ all-files access is requested before showing the dialog
                        if (!Environment.isExternalStorageManager()) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            // The package URI points the settings screen at this app's own entry.
                            intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                            (context as Activity).startActivityForResult(intent, 1)
                        } else {
                            vm.showDialog(DialogType.ALERT)
                        }
                    } else {
                        vm.showDialog(DialogType.ALERT)
                    }
                }
            },
            onDelete = {
                if (selectedItems.value.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择删除项")
                } else {
                    vm.showDialog(DialogType.DELETE)
                }
            }
        )
    }
}
