/*
 * Shows the files of a directory, named by an intent extra, in a four-column grid. It can also
 * copy a picked picture or video into that directory. Whether toolbarSubmit is visible serves as
 * the selection-mode flag. Long clicks and onClick callbacks turn it on, and the toolbar back
 * arrow and the back key turn it off. isSeledtall sets what the next select-all press does, and it
 * is reset each time the mode changes.
 */
package com.dorvevo.module_manage_tools.activity.spbeifen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.adapter.PrivatePicAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityAddDataBinding
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ShowDataActivity : BaseActivity() {

    private lateinit var binding: ManageToolsActivityAddDataBinding
    /**
     * Set from the "key_file" extra in loadData; copied files are written into this directory.
     */
    lateinit var parent: File
    private lateinit var pictureManagerAdapter: PrivatePicAdapter
    /**
     * 0 means pictures; any other value means videos. It selects the title, the picker intent and
     * the chooser label.
     */
    private var type = 0
    private val files = ArrayList<File>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadData must run first because it sets type and fills files before the title is chosen
        // and the adapter is created.
        parent = loadData()
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ManageToolsActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text=getString( if(type==0) R.string.phone_backup else R.string.video_backup)
        binding.toolbarBack.setOnClickListener {
            if(binding.toolbarSubmit.visibility==View.VISIBLE){

                binding.toolbarSubmit.visibility= View.INVISIBLE
                isSeledtall=true
                binding.fbDelete.visibility= View.GONE
            }else{
                finish()
            }
        }
        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 4)
        // The adapter gets the same files list, so entries added here must be reported with
        // notifyItemInserted.
        pictureManagerAdapter = PrivatePicAdapter(this, files)
        binding.rclPrivateSpace.adapter = pictureManagerAdapter
        binding.toolbarSubmit.setOnClickListener {
            // The current flag is passed first, and then both the flag and the label are flipped.
            // With isSeledtall true, the first press passes true and the label changes to
            // no_select_all. The next press passes false.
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
        binding.fbAdd.visibility = View.INVISIBLE
        binding.fbAdd.setOnClickListener {
            val intent = if(type==0) MediaUtils.newGetPicIntent() else MediaUtils.newGetVideoIntent()
            val chooser = Intent.createChooser(intent, if(type==0) "图片选择" else "视频选择")
            // Request code 100 is the one onActivityResult checks for.
            @Suppress("DEPRECATION")
            startActivityForResult(chooser,100)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a null Intent or Uri all leave the grid
        // unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val fileUri = data.data
            if (fileUri != null){
                val file = MediaUtils.getFileFromUri(fileUri,this)
                // launch returns at once, so the grid shows the File returned for the Uri before
                // the background copy into parent has finished.
                GlobalScope.launch(Dispatchers.IO) {
                    MediaUtils.copyFileToNewPath(file.absolutePath,"${parent.absolutePath}/${file.name}")
                }
                files.add(file)
                pictureManagerAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }

    private fun loadData() :File{
        val path = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE",0)
        // path!! throws if the "key_file" extra is missing. listFiles returns null when the path
        // is not a readable directory, and the grid then starts empty.
        val file = File(path!!)
        val listFiles = file.listFiles()
        if (listFiles!=null && listFiles.isNotEmpty()){
            files.addAll(listFiles)
        }
        return file
    }

    override fun onLongClick() {
        // Does nothing if selection mode is already on, so repeated long clicks do not reset the
        // select-all state.
        if(binding.toolbarSubmit.visibility==View.VISIBLE){
            return
        }
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSeledtall = true
        binding.fbDelete.visibility = View.VISIBLE
    }
    private var isSeledtall = true
    override fun onClick(num: Int) {
        // Any positive num shows select-all and delete. Zero or less hides them and sets
        // isSeledtall to false, even though the label is reset to select_all.
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = true
            binding.fbDelete.visibility = View.VISIBLE
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = false
            binding.fbDelete.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // In selection mode, back leaves selection mode instead of closing the screen
        if(binding.toolbarSubmit.visibility==View.VISIBLE){
            binding.toolbarSubmit.visibility= View.INVISIBLE
            isSeledtall=true
            binding.fbDelete.visibility= View.GONE
        }else{
            finish()

        }
    }
}
