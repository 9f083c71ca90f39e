/*
 * Lists the files of one directory, whose path comes in through the intent, and lets the user add
 * a picked image or video or select and delete entries. loadData fills the shared files list and
 * sets type before the layout is built, so both the title and the chooser depend on it. The
 * adapter works on that same list. Picked files are appended to it and copied into the directory
 * on a background coroutine. onLongClick and onClick switch a selection mode shown by the submit
 * and delete buttons, and back leaves that mode before closing.
 */
package com.dorvevo.module_manage_tools.activity.wenjianbeifen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.adapter.DocumentBackup2Adapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityAddDataBinding
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowData2Activity : BaseActivity(){
    private lateinit var binding: ManageToolsActivityAddDataBinding
    private lateinit var pictureManagerAdapter: DocumentBackup2Adapter
    /**
     * When true, the next tap on the submit button selects all entries. When false, it clears the
     * selection.
     */
    private var isSeledtall = true
    private var type = 0
    private val files = ArrayList<File>()
    lateinit var parent:File
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this,"#ffffff")
        // Must run before the title is set, because it assigns type, and before the adapter is
        // built, because it fills files.
        parent = loadData()
        binding = ManageToolsActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = if(type == 0){
            getString(R.string.phone_backup)
        }else{
            getString(R.string.video_backup)
        }
        binding.toolbarBack.setOnClickListener {
            // While the submit button is visible, back leaves selection mode instead of closing
            // the screen.
            if(binding.toolbarSubmit.isVisible){
                binding.toolbarSubmit.isInvisible = true
                isSeledtall = true
                binding.fbDelete.visibility = View.GONE
            }else{
                finish()
            }
        }
        binding.rclPrivateSpace.layoutManager = LinearLayoutManager(this)
        pictureManagerAdapter = DocumentBackup2Adapter(this,files)
        binding.rclPrivateSpace.adapter = pictureManagerAdapter
        binding.toolbarSubmit.setOnClickListener {
            // Passes the current flag and then flips it. For example, true selects all and
            // relabels the button to no_select_all.
            pictureManagerAdapter.selectEvent(isSeledtall)
            if(isSeledtall){
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSeledtall = false
            }else{
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSeledtall = true
            }
        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter.delete()
        }
        binding.fbAdd.isInvisible = true
        binding.fbAdd.setOnClickListener {
            // Type 0 opens an image chooser, and any other type opens a video chooser.
            val intent = Intent.createChooser(if (type == 0)MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent(), if (type == 0)"图片选择" else "视频选择")
            startActivityForResult(intent,100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one used by the add button. A cancelled pick or an empty
        // Uri adds nothing.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            data?.data?.let {
                //从Uri获取路径路径
                val file = MediaUtils.getFileFromUri(it,this)
                // copy the picked file into the backup directory in the background
                GlobalScope.launch(Dispatchers.IO) {
                    // The copy runs asynchronously, so the list below is updated before the copy
                    // finishes. The destination is the directory plus the source file's name.
                    MediaUtils.copyFileToNewPath(file.absolutePath,parent.absolutePath+"/"+file.name)
                }
                // The list gets the picked source file, not the copy inside parent.
                files.add(file)
                pictureManagerAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }


    private fun loadData():File{
        val path = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE",0)
        val dir = File(path!!)
        // listFiles returns null if the path is not a readable directory, and then the list stays
        // empty.
        val listFiles = dir.listFiles()
        if(!listFiles.isNullOrEmpty()){
            files.addAll(listFiles)
        }
        return dir
    }
    override fun onLongClick() {
        // Already in selection mode, so nothing changes.
        if(binding.toolbarSubmit.isVisible){
            return
        }else{
            binding.toolbarSubmit.isVisible = true
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = true
            binding.fbDelete.visibility = View.VISIBLE
        }
    }

    override fun onClick(num: Int) {
        // A positive num enters selection mode. Zero or less hides the submit button and delete
        // button and leaves isSeledtall false.
        if(num > 0){
            binding.toolbarSubmit.isVisible = true
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = true
            binding.fbDelete.visibility = View.VISIBLE

        }else{
            binding.toolbarSubmit.isInvisible = true
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = false
            binding.fbDelete.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        if(binding.toolbarSubmit.isVisible){
            binding.toolbarSubmit.isInvisible = true
            isSeledtall = true
            binding.fbDelete.visibility = View.GONE
        }else{
            finish()
        }
    }

}
