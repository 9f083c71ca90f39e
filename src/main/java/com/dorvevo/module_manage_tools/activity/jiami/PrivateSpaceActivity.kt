/*
 * Shows the folders under one of two app directories, picture or video, in a two-column grid, and
 * a radio group chooses which. The type field picks the directory for both loadDirs and
 * getSpaceDir, so it must be set before either runs. New folders come from a TipTextComfirmDialog
 * in input mode. Each one is added to the adapter only when mkdirs creates it.
 */
package com.dorvevo.module_manage_tools.activity.jiami

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.adapter.DirsAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPriviteSpaceBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.CommonUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import java.io.File

/**
 * 加密空间：图片、视频两个分类下的文件夹
 */
class PrivateSpaceActivity : AppCompatActivity() {
    private lateinit var binding: ManageToolsActivityPriviteSpaceBinding
    private lateinit var dirsAdapter: DirsAdapter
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
        dirsAdapter = DirsAdapter(this) {}
        binding.rclPrivateSpace.adapter = dirsAdapter
        // Switching tab sets type first and then reloads, because getSpaceDir reads type.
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
                    val dir = File(getSpaceDir(), path)
                    // mkdirs returns false when the folder already exists or cannot be made, so a
                    // duplicate name adds nothing to the list.
                    if (dir.mkdirs()) {
                        dirsAdapter.addValue(dir)
                    }
                }
            })
        }
        // This runs after the listener is attached, so checking the picture button triggers the
        // first load with type 0.
        binding.btnPic.isChecked = true
    }

    override fun onRestart() {
        super.onRestart()
        // 从文件夹返回后刷新文件数量
        loadDirs()
    }

    private fun getSpaceDir(): String {
        // Type 0 picks the picture subfolder, and any other value picks the video one.
        val sub = if (type == 0) MediaUtils.KEY_PRIVATE_SPACE_PIC else MediaUtils.KEY_PRIVATE_SPACE_VIDEO
        return CommonUtil.getDir(this, MediaUtils.KEY_PRIVATE_SPACE + "/" + sub)
    }

    private fun loadDirs() {
        // Passes the folders read from the selected directory to the adapter, together with the
        // current type.
        dirsAdapter.setValue(MediaUtils.getDirs(File(getSpaceDir())), type)
    }
}
