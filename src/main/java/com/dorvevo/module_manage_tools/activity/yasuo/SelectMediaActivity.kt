/*
 * Lists local media of one kind, chosen by the title extra, and lets the user preview an item or
 * zip a selection into a file at a location they pick. The Compose screen calls back into this
 * activity, and the activity drives the shared MediaViewModel. A zip runs in order: zip() keeps
 * the chosen paths, the system save panel opens, the result callback streams the files to the
 * returned Uri, and the progress callbacks show, update and close the dialog through the view
 * model.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.MediaType
import com.dorvevo.module_manage_tools.listener.IZipCallback
import com.dorvevo.module_manage_tools.mvi.ui.SelectMediaScreen
import com.dorvevo.module_manage_tools.mvi.vm.MediaViewModel
import com.dorvevo.module_manage_tools.utlis.ToastUtils
import com.dorvevo.module_manage_tools.utlis.Zip4jUtils
import java.io.File

class SelectMediaActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"

        /**
         * The title must be one of the three labels that loadMediaInfo matches, or the activity
         * throws on its first resume.
         */
        fun go(context: Context, title: String) {
            val intent = Intent(context, SelectMediaActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    // 用于存储准备压缩的多个路径
    private var tempPathsToZip: Set<String>? = null

    private val vm: MediaViewModel by viewModels()
    /**
     * The !! makes a missing extra throw a NullPointerException on first access, which happens in
     * onCreate.
     */
    private val pageTitle: String by lazy { intent.getStringExtra(EXTRA_TITLE)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            SelectMediaScreen(
                vm = vm,
                title = pageTitle,
                onBackPress = { finish() },
                onLook = { displayName, path, tag ->
                    navigateActivityByTag(displayName, path, tag)
                },
                onZip = { paths ->
                    zip(paths)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Media are reloaded on every resume, so the list is refreshed after returning from a
        // preview or the save panel.
        loadMediaInfo()
    }

    private fun zip(paths: Set<String>) {
        // 第一步：存下所有选中的路径
        tempPathsToZip = paths

        // 第二步：唤起系统保存面板
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            // CATEGORY_OPENABLE limits the panel to locations that can be opened as a stream.
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
            putExtra(Intent.EXTRA_TITLE, "示例压缩名.zip")
        }
        createDocumentLauncher.launch(intent)
    }

    /**
     * The launcher is registered as a field initializer, so registration happens before the
     * activity is started, as registerForActivityResult requires.
     */
    private val createDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 1. 校验返回结果：必须是成功 (RESULT_OK) 且用户选了地方
        if (result.resultCode == Activity.RESULT_OK) {
            // The user picked a location, so tempPathsToZip was set by zip() just before
            // launching; in an activity recreated meanwhile it is null, and the selection that the
            // view model kept is zipped.
            result.data?.data?.let { uri -> // uri 就是保存文件的 URI
                // 2. 调用压缩方法，传入暂存的选中路径
                zipSelectedFiles(this, uri, tempPathsToZip ?: vm.selectedPaths.value)

                // 3. 任务下发后，清空临时存储
                tempPathsToZip = null
            }
        } else {
            // A cancelled panel, or any other result code, closes the dialog and drops the whole
            // selection, so the user must select again.
            vm.dismissDialog()
            vm.clearSelection()
            ToastUtils.showShortToast(this, "保存位置选择已取消")
        }
    }

    private fun zipSelectedFiles(context: Context, uri: Uri, paths: Set<String>) {
        val files = paths.map { File(it) }
        // Zip4jUtils writes the files into the document behind the uri, and the job runs in this
        // activity's lifecycleScope.
        Zip4jUtils.zipFilesStream(context, uri, files, lifecycleScope, object : IZipCallback {
            override fun onStart() {
                vm.showDialog(DialogType.PROGRESS)
            }

            override fun onProgress(percentDone: Float) {
                vm.setZipProgress(percentDone)
            }

            override fun onComplete(success: Boolean) {
                // The dialog is closed and the selection is cleared whether or not the zip
                // succeeded.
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

    private fun loadMediaInfo() {
        // Matching uses the exact Chinese labels, so any other title throws
        // IllegalArgumentException.
        when (pageTitle) {
            "图片" -> vm.loadLocalMedia(this, MediaType.IMAGE)
            "视频" -> vm.loadLocalMedia(this, MediaType.VIDEO)
            "音频" -> vm.loadLocalMedia(this, MediaType.AUDIO)
            else -> throw IllegalArgumentException("Unsupported media type")
        }
    }

    /**
     * 导航逻辑：根据标签跳转到不同的播放/预览页面
     */
    private fun navigateActivityByTag(fileName: String, path: String, tag: Int) {
        // Tag 1 opens an image, 2 a video and 3 audio; any other tag does nothing.
        when (tag) {
            1 -> DisplayImageActivity.start(this, fileName, path)
            2 -> LookVideoActivity.go(context = this, videoName = fileName, videoPath = path)
            3 -> {
                val bundle = Bundle().apply {
                    // The file path is passed under the key audioFileUrl.
                    putString("audioFileUrl", path)
                }
                navigateToWithBundle(PlayActivity::class.java, bundle)
            }
        }
    }

    private fun navigateToWithBundle(targetClass: Class<*>, bundle: Bundle) {
        val intent = Intent(this, targetClass).apply {
            putExtras(bundle)
        }
        startActivity(intent)
    }
}
