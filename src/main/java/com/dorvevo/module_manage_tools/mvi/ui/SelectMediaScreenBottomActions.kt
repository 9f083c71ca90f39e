/*
 * Shows bottom zip and delete actions only in edit mode, and each first rejects an empty
 * selection. Zip goes through AdUtils.loadCountRewardVideoAd and continues in its callback, while
 * delete continues at once. From Android 11, both need all-files access: with it they ask the view
 * model for a dialog, and without it they open the system settings page for this package.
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
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.mvi.vm.MediaViewModel
import com.dorvevo.module_manage_tools.utlis.ToastUtils

/**
 * The context must be an Activity, because both actions cast it and the cast throws
 * ClassCastException otherwise.
 */
internal class SelectMediaScreenBottomActions(
    private val isEditMode: MutableState<Boolean>,
    private val selectedItems: State<Set<Long>>,
    private val context: Context,
    private val vm: MediaViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With edit mode off nothing is emitted, so the actions disappear.
        if (isEditMode.value) {
            BottomWithActions(onZip = {
                if (selectedItems.value.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择压缩项")
                    // This labeled return leaves only the click lambda, so no ad load or dialog
                    // follows.
                    return@BottomWithActions
                }
                //压缩
                AdUtils.loadCountRewardVideoAd(context as Activity) {
                    // isExternalStorageManager exists only from API 30, so older versions open the
                    // alert dialog directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            vm.showDialog(DialogType.ALERT)
                        } else {
                            // Without the permission, the settings screen opens with request code
                            // 1 and no dialog is shown.
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            val uri = Uri.parse("package:${AppUtils.getAppPackageName()}")
                            intent.data = uri
                            (context as Activity).startActivityForResult(intent, 1)
                        }
                    } else vm.showDialog(DialogType.ALERT)
                }
            }, onDelete = {
                if (selectedItems.value.isEmpty()) {
                    ToastUtils.showShortToast(context, "请选择删除项")
                    return@BottomWithActions
                }
                //删除
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        vm.showDialog(DialogType.DELETE)
                    } else {
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        val uri = Uri.parse("package:${AppUtils.getAppPackageName()}")
                        intent.data = uri
                        (context as Activity).startActivityForResult(intent, 1)
                    }
                } else vm.showDialog(DialogType.DELETE)
            })
        }
    }
}
