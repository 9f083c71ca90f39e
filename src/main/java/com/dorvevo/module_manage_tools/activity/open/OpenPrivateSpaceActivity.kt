/*
 * Shows the same two-tab folder grid as the private space screen, but over the open-space
 * directories, loaded through OpenPrivateSpaceViewModel. loadDirs asks the view model for one
 * category, and the matching LiveData observer hands the result to the adapter. The type field
 * decides both which load runs and which observer may update the list. Folder creation still
 * happens here, directly on disk.
 */
package com.dorvevo.module_manage_tools.activity.open

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.adapter.open.OpenDirsAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPriviteSpaceBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.model.open.OpenPrivateSpaceViewModel
import com.dorvevo.module_manage_tools.utlis.CommonUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import java.io.File

/**
 * 公开空间：图片、视频两个分类下的文件夹
 */
@Route(path = "/moduleManageTools/route/OpenPrivateSpaceActivity")
class OpenPrivateSpaceActivity : AppCompatActivity() {
    private lateinit var binding: ManageToolsActivityPriviteSpaceBinding
    private lateinit var dirsAdapter: OpenDirsAdapter
    /**
     * viewModels() scopes this to the activity, so the view model and its LiveData outlive a
     * configuration change.
     */
    private val viewModel: OpenPrivateSpaceViewModel by viewModels()
    //0 图片，1 视频
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        binding = ManageToolsActivityPriviteSpaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(R.string.private_space)
        binding.toolbarBack.setOnClickListener { finish() }
        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 2)
        dirsAdapter = OpenDirsAdapter(this, {})
        binding.rclPrivateSpace.adapter = dirsAdapter
        // Each observer checks type, so a result for the category not on screen is ignored, for
        // example pictures that arrive after a switch to videos.
        viewModel.picDirs.observe(this) { if (type == 0) dirsAdapter.setValue(it, 0) }
        viewModel.videoDirs.observe(this) { if (type == 1) dirsAdapter.setValue(it, 1) }
        binding.Rgroup.setOnCheckedChangeListener { _, checkedId ->
            type = if (checkedId == R.id.btn_pic) 0 else 1
            loadDirs()
        }
        binding.fbAdd.setOnClickListener {
            val dialog = TipTextComfirmDialog.newInstance(
                getString(R.string.input_dir_name), getString(R.string.manage_tools_cancel), null, 1
            )
            dialog.show(supportFragmentManager, "tip_dialog")
            dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                override fun oncacel(deleteDialog: TipTextComfirmDialog) {}

                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String) {
                    if (TextUtils.isEmpty(path)) return
                    val sub = if (type == 0) MediaUtils.OPEN_KEY_PRIVATE_SPACE_PIC else MediaUtils.OPEN_KEY_PRIVATE_SPACE_VIDEO
                    // Built from the open-space keys, with the subfolder chosen by type. For
                    // example, type 1 puts the new folder under the video subfolder.
                    val dir = File(CommonUtil.getDir(this@OpenPrivateSpaceActivity, MediaUtils.OPEN_KEY_PRIVATE_SPACE + "/" + sub), path)
                    // Only a folder that mkdirs actually created is appended, so an existing name
                    // adds nothing.
                    if (dir.mkdirs()) {
                        dirsAdapter.addValue(dir)
                    }
                }
            })
        }
        // Checking the picture button after all listeners exist triggers the first load through
        // the radio group listener.
        binding.btnPic.isChecked = true
    }

    override fun onRestart() {
        super.onRestart()
        // 从文件夹返回后刷新文件数量
        loadDirs()
    }

    private fun loadDirs() {
        // Returns nothing. The folders reach the adapter through the observers set in onCreate.
        if (type == 0) viewModel.loadPicDir(this) else viewModel.loadVideoDir(this)
    }
}
