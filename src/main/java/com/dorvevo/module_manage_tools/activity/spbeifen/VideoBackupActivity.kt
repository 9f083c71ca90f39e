/*
 * Lists the device's videos in a four-column grid and copies the ones the user selects into a
 * videobackup folder. The view model loads the videos and publishes them through videoInfos, and
 * the observer passes them to the adapter. The same load runs on create, on pull-to-refresh and on
 * restart. Selection mode is shown and hidden by the onLongClick and onClick overrides, which
 * display the select-all button and turn off pull-to-refresh while it is visible. Backup reads the
 * adapter's selects map on an IO coroutine.
 */
package com.dorvevo.module_manage_tools.activity.spbeifen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.adapter.VideoBackupAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityVideoBackupBinding
import com.dorvevo.module_manage_tools.model.VideoBackupViewModel
import com.dorvevo.module_manage_tools.utlis.CommonUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.StatusBarUtil
import com.dorvevo.module_manage_tools.utlis.ToastUtil
import com.dorvevo.module_manage_tools.utlis.VideoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class VideoBackupActivity : BaseActivity() {

    private lateinit var videoBackupViewModel: VideoBackupViewModel
    private lateinit var videoBackupAdapter: VideoBackupAdapter

    lateinit var binding: ManageToolsActivityVideoBackupBinding
    /**
     * When true, the next tap on toolbarSubmit passes true to selectEvent and changes the label to
     * no_select_all. Entering selection mode resets it to true, and so does leaving it with back.
     */
    private var isSeledtall = true
    /**
     * Holds the running copy job so that leaving the screen can cancel it. It stays null until the
     * first backup starts.
     */
    private var backupJob: Job?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, 0, 0)
        videoBackupViewModel = ViewModelProvider(this).get(VideoBackupViewModel::class.java)
        // LiveData still delivers a value set before the observer below is attached, so starting
        // the load before the layout exists loses no result.
        videoBackupViewModel.loadVideoByNum(this, 50)
        binding = ManageToolsActivityVideoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            swiperefresh.isRefreshing=true
            videoBackupAdapter = VideoBackupAdapter(this@VideoBackupActivity)
            rclPicture.adapter = videoBackupAdapter
            toolbarBack.setOnClickListener {
                // A visible toolbarSubmit means selection mode is on. Back then only leaves
                // selection mode and turns pull-to-refresh on again. A second press cancels any
                // backup and closes the screen.
                if (toolbarSubmit.visibility == View.VISIBLE) {
                    swiperefresh.isEnabled = true
                    toolbarSubmit.visibility = View.INVISIBLE
                    isSeledtall = true
                } else {
                    backupJob?.cancel()
                    finish()
                }

            }
            toolbarTitle.text = getString(R.string.video_backup2)

            swiperefresh.setOnRefreshListener {
                videoBackupViewModel.loadVideoByNum(this@VideoBackupActivity, 50)
            }
            rclPicture.layoutManager= GridLayoutManager(this@VideoBackupActivity, 4)
            // The observer is tied to this activity's lifecycle, so it goes when the activity does.
            videoBackupViewModel.videoInfos.observe(this@VideoBackupActivity) {
                binding.swiperefresh.isRefreshing=false
                // An empty result stops the spinner and empties the list too.
                videoBackupAdapter.setValue(it)
            }

            // Opens ShowDataActivity on the same videobackup folder that backup() writes to, with
            // file type 1.
            btnMyBackup.setOnClickListener {
                // Falls back to the app cache dir when no shared dir is available
                var cachDir = CommonUtil.getDir(this@VideoBackupActivity,"com.gs.handphonecleaner")
                if(cachDir.isEmpty()){
                    cachDir = VideoUtil.getCachDir(this@VideoBackupActivity)
                }
                startActivity(Intent(this@VideoBackupActivity, ShowDataActivity::class.java).apply {
                    putExtra("key_file", "$cachDir/videobackup")
                    putExtra("KEY_FILE_TYPE",1)
                })

            }
            btnBackup.setOnClickListener { backup() }
            toolbarSubmit.setOnClickListener {
                // For example, the first tap passes true to selectEvent and shows no_select_all.
                // The next tap passes false and brings back select_all.
                videoBackupAdapter.selectEvent(isSeledtall)
                if (isSeledtall) {
                    toolbarSubmit.text = getString(R.string.no_select_all)
                    isSeledtall = false
                } else {
                    toolbarSubmit.text = getString(R.string.select_all)
                    isSeledtall = true
                }

            }

        }
    }

    private fun backup() {
        // With nothing selected, this only shows a tip, so the button stays usable and no job
        // starts.
        if (videoBackupAdapter.selects.size<1) {
            ToastUtil.showToastLong(this,getString(R.string.video_backup_tip))
            return
        }
        // The button stays unclickable until the main-thread block at the end turns it back on, so
        // a second tap cannot start a parallel copy.
        binding.btnBackup.isClickable=false
        binding.btnBackup.text= getString(R.string.backuping)
        // Copies run off the main thread so large videos do not block the UI. The job outlives
        // this screen unless cancelled, so both exit paths cancel it first; it stops before the
        // next file.
        backupJob=GlobalScope.launch(Dispatchers.IO) {
            // Every selected entry is copied to the same folder by file name. Two sources with the
            // same name get their folder's name in front, so neither overwrites the other.
            for (entry in videoBackupAdapter.selects.entries) {
                ensureActive()
                val sourceFile = File(entry.value.path)

                // The destination is found again for each file, with the same fallback as the My
                // Backup button, and mkdirs creates it before the first copy.
                var cachDir = CommonUtil.getDir(this@VideoBackupActivity,"com.gs.handphonecleaner")
                if(cachDir.isEmpty()){
                    cachDir=VideoUtil.getCachDir(this@VideoBackupActivity) }
                val destFile = File("$cachDir/videobackup")
                if(!destFile.exists()){

                    destFile.mkdirs()
                }

                val oldFilePath=sourceFile.absolutePath
                // Example: selecting /a/x.mp4, /b/x.mp4 and /c/y.mp4 gives the names a_x.mp4,
                // b_x.mp4 and y.mp4, because only x.mp4 appears twice.
                val name = if (videoBackupAdapter.selects.values.count { File(it.path).name == sourceFile.name } > 1) "${sourceFile.parentFile?.name}_${sourceFile.name}" else sourceFile.name
                val newFilePath="${destFile.absolutePath}/${name}"
                MediaUtils.copyFileToNewPath(oldFilePath,newFilePath)
            }
            // Views may only be touched on the main thread, so the label and toast are updated
            // there after the loop. A cancelled job throws at ensureActive and never reaches this
            // block.
            launch(Dispatchers.Main){
                binding.btnBackup.text= getString(R.string.one_key_backup)
                ToastUtil.showToastShort(this@VideoBackupActivity,getString(R.string.backup_finish))
                binding.btnBackup.isClickable=true
            }

        }

    }

    override fun onRestart() {
        super.onRestart()
        // Reloads when the user comes back to this screen, so the list shows changes made while it
        // was hidden.
        videoBackupViewModel.loadVideoByNum(this, 50)
    }

    override fun onLongClick() {
        // Already in selection mode, so there is nothing to reset.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            return
        }
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSeledtall = true
        binding.swiperefresh.isEnabled = false
    }

    override fun onClick(num: Int) {
        // A positive num enters selection mode just as a long click does. Zero or less hides
        // toolbarSubmit and turns pull-to-refresh back on.
        if (num>0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = true
            binding.swiperefresh.isEnabled = false
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = false
            binding.swiperefresh.isEnabled = true
        }
    }

    override fun onBackPressed() {
        // Works like the toolbar back button: the first press leaves selection mode, and the next
        // one cancels the backup and closes the screen.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.swiperefresh.isEnabled = true
            isSeledtall=true
        }else {
            super.onBackPressed()
            backupJob?.cancel()
            finish()
        }


    }
}
