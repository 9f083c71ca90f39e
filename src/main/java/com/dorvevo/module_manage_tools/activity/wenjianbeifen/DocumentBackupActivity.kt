/*
 * Shows the documents loaded by the view model in a pull-to-refresh list and copies the ones
 * selected in the adapter into a "documentbackup" folder. The view model's documentInfo feeds the
 * adapter, and the adapter's selects map drives backup(). The onClick and onLongClick callbacks
 * switch a selection mode on and off, and a visible toolbarSubmit marks that mode. While the mode
 * is on, refresh is disabled and back leaves the mode instead of the screen. isSeledtall is shared
 * by the toolbar, back and click handlers.
 */
package com.dorvevo.module_manage_tools.activity.wenjianbeifen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.adapter.DocumentBackupAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityVideoBackupBinding
import com.dorvevo.module_manage_tools.model.DocumentBackupViewModel
import com.dorvevo.module_manage_tools.utlis.CommonUtil
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.StatusBarUtil
import com.dorvevo.module_manage_tools.utlis.VideoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DocumentBackupActivity : BaseActivity() {
    lateinit var binding: ManageToolsActivityVideoBackupBinding
    private lateinit var documentBackupAdapter: DocumentBackupAdapter
    private lateinit var documentBackupViewModel: DocumentBackupViewModel
    private var backupJob: Job? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, 0, 0)
        // Loading starts before the observer below is registered; LiveData hands the latest value
        // to a new observer, so an early result is still shown.
        documentBackupViewModel = ViewModelProvider(this).get(DocumentBackupViewModel::class.java)
        documentBackupViewModel.loadDocuments(this)
        binding = ManageToolsActivityVideoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The spinner shows until the first documentInfo value arrives and the observer turns it
        // off.
        binding.swiperefresh.isRefreshing = true
        documentBackupAdapter = DocumentBackupAdapter(this)


        binding.rclPicture.adapter = documentBackupAdapter
        binding.toolbarBack.setOnClickListener {
            // In selection mode the back arrow only leaves the mode and re-enables refresh,
            // resetting isSeledtall so the mode starts again with select all.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.swiperefresh.isEnabled = true
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSeledtall = true

            } else {
                backupJob?.cancel()
                finish()
            }

        }

        binding.toolbarTitle.text = getString(R.string.phone_backup2)
        binding.swiperefresh.setOnRefreshListener {
            documentBackupViewModel.loadDocuments(this)
        }
        binding.rclPicture.layoutManager = LinearLayoutManager(this)

        // Loading ends the refresh spinner, and an empty result empties the list too. The observer
        // goes with this activity's lifecycle.
        documentBackupViewModel.documentInfo.observe(this) { documents ->
            binding.swiperefresh.isRefreshing = false
            documentBackupAdapter.setValue(documents)
        }

        binding.toolbarSubmit.setOnClickListener {
            // The flag is passed before it flips: the first tap passes true and the label becomes
            // no_select_all, and the next tap passes false and the label returns to select_all.
            documentBackupAdapter.selectEvent(isSeledtall)
            if (isSeledtall) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSeledtall = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSeledtall = true
            }

        }

        binding.btnMyBackup.setOnClickListener {
            // The folder is resolved the same way backup() resolves it, so the viewer opens the
            // folder the copies are written to; an empty result falls back to the cache dir.
            var path = CommonUtil.getDir(this, "com.gs.handphonecleaner")
            if (path.isEmpty()) {
                path = VideoUtil.getCachDir(this)
            }

            val intent = Intent(this, ShowData2Activity::class.java)
            intent.putExtra("key_file", "$path/documentbackup")
            intent.putExtra("KEY_FILE_TYPE", 0)
            startActivity(intent)
        }

        binding.btnBackup.setOnClickListener {
            backup()
        }
    }

    private fun backup() {
        // With nothing selected only a toast is shown and no job starts.
        if (documentBackupAdapter.selects.size < 1) {
            ToastUtils.showShort(getString(R.string.video_backup_tip))
            return
        }
        binding.btnBackup.isClickable = false
        binding.btnBackup.text = getString(R.string.backuping)
        // The copy runs off the main thread and is held in backupJob so leaving via the toolbar back
        // button or the back key can cancel it before the next file; the button stays unclickable
        // until the loop finishes, which blocks a second overlapping backup.
        backupJob = GlobalScope.launch(Dispatchers.IO) {
            for (data in documentBackupAdapter.selects.entries) {
                // A cancelled job throws here and stops before the next copy, so the reset block
                // below never runs.
                ensureActive()
                val file = File(data.value.path)
                // The target folder is resolved again for each file, with the same fallback as the
                // My Backup button.
                var cachePath = CommonUtil.getDir(this@DocumentBackupActivity, "com.gs.handphonecleaner")
                if (cachePath.isEmpty()) {
                    cachePath = VideoUtil.getCachDir(this@DocumentBackupActivity)
                }
                val destFile = File(cachePath + "/documentbackup")
                if (!destFile.exists()) {
                    destFile.mkdirs()
                }
                // The copy keeps the file name; two selected files with the same name get their
                // folder's name in front, so neither overwrites the other.
                val name = if (documentBackupAdapter.selects.values.count { File(it.path).name == file.name } > 1) "${file.parentFile?.name}_${file.name}" else file.name
                MediaUtils.copyFileToNewPath(file.absolutePath, destFile.absolutePath + "/" + name)
            }
            // The button and toast are views and must be touched on the main thread; this child
            // launch belongs to the backup job.
            launch(Dispatchers.Main) {
                binding.btnBackup.text = getString(R.string.one_key_backup)
                ToastUtils.showShort(getString(R.string.backup_finish))
                binding.btnBackup.isClickable = true
            }
        }


    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the list each time the activity comes back from the stopped state.
        documentBackupViewModel.loadDocuments(this)
    }

    /**
     * True means the next tap on toolbarSubmit selects everything.
     */
    private var isSeledtall = true

    @SuppressLint("NotifyDataSetChanged")
    override fun onLongClick() {
        // Repeated long clicks while the mode is already on change nothing.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            return
        }
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSeledtall = true
        binding.swiperefresh.isEnabled = false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(num: Int) {
        // A positive num keeps or turns on selection mode with refresh disabled; zero or less
        // leaves the mode and turns refresh back on.
        if (num > 0) {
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
        // The back key follows the same rule as the toolbar back arrow.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.swiperefresh.isEnabled = true
            isSeledtall = true

        } else {
            super.onBackPressed()
            // Leaving the screen cancels any copy still running, which then stops at its next
            // ensureActive check.
            backupJob?.cancel()
            finish()
        }
    }
}
