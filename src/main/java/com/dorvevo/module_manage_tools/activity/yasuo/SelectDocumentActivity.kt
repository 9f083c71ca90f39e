/*
 * Lets the user choose files in a Compose screen, pick where a zip should be saved, and compress
 * the files there. The screen's zip action stores the chosen paths and opens the system
 * create-document picker. The picker's result either starts compression or, on cancel, closes the
 * dialog and clears the selection. Compression start, progress and completion are reported back
 * into DocumentViewModel through dialog, progress and selection updates.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.listener.IZipCallback
import com.dorvevo.module_manage_tools.mvi.ui.SelectDocumentScreen
import com.dorvevo.module_manage_tools.mvi.vm.DocumentViewModel
import com.dorvevo.module_manage_tools.utlis.FileUtils
import com.dorvevo.module_manage_tools.utlis.ToastUtils
import com.dorvevo.module_manage_tools.utlis.Zip4jUtils
import java.io.File

/**
 * 选择文档activity
 */
@Route(path = "/moduleManageTools/route/SelectDocumentActivity")
class SelectDocumentActivity : AppCompatActivity() {

    /**
     * Holds the selected paths and the dialog and progress state that the compression callbacks
     * update.
     */
    private val vm by viewModels<DocumentViewModel>()

    // 用于暂存需要压缩的文件路径
    private var tempPathsToZip: Set<String>? = null

    /**
     * The paths are kept in a field because the result callback receives only the chosen Uri;
     * zip() sets tempPathsToZip before launching. In an activity recreated meanwhile it is null,
     * and the selection that the view model kept is zipped.
     */
    private val createDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A successful result without a Uri does nothing, so the dialog, the selection and
                // tempPathsToZip stay as they were.
                result.data?.data?.let { uri ->
                    zipSelectedFiles(this, uri, tempPathsToZip ?: vm.selectedPaths.value)
                    // 清理临时数据
                    tempPathsToZip = null
                }
            } else {
                // 用户取消了保存位置选择
                vm.dismissDialog()
                // Clearing here means a later zip starts from an empty selection.
                vm.clearSelection()
                ToastUtils.showShortToast(this, "保存位置选择已取消")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val context = LocalContext.current
            SelectDocumentScreen(
                onBackPress      = { finish() },
                onOpenFile       = { path -> FileUtils.openFile(context, path) },
                onZip = { paths -> zip(paths) }
            )
        }
    }

    /**
     * The paths must be stored before launching, because the result callback reads them from the
     * field.
     */
    private fun zip(paths: Set<String>){
        tempPathsToZip = paths
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
            // This is only a suggested name, and the user can change it in the picker.
            putExtra(Intent.EXTRA_TITLE, "示例压缩名.zip")
        }
        createDocumentLauncher.launch(intent)
    }


    private fun zipSelectedFiles(context: Context, uri: Uri, paths: Set<String>) {
        val filesToZip = paths.map { File(it) }

        // lifecycleScope is passed, so any coroutine started in it is cancelled when the activity
        // is destroyed.
        Zip4jUtils.zipFilesStream(context, uri, filesToZip, lifecycleScope, object : IZipCallback {
            override fun onStart() {
                vm.showDialog(DialogType.PROGRESS)
            }

            override fun onProgress(percentDone: Float) {
                vm.setZipProgress(percentDone)
            }

            // Success and failure both close the dialog and clear the selection, and only the
            // toast text differs.
            override fun onComplete(success: Boolean) {
                vm.dismissDialog()
                vm.clearSelection()
                if (success) {
                    ToastUtils.showShortToast(context, "压缩成功，可前往您选择的保存位置查看")
                } else {
                    ToastUtils.showShortToast(context, "压缩失败")
                }
            }
        })
    }

}
