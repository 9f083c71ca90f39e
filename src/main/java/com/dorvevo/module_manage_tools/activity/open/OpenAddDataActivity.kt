/*
 * Shows the files of one folder, given as the "key_file" path extra, in a four-column grid, and
 * lets the user add a picked picture or video or select items to delete. loadData reads the folder
 * and the "KEY_FILE_TYPE" extra before the view is built, since the title and the adapter both use
 * them. Adding goes through a system chooser with request code 100; onActivityResult copies the
 * chosen file into the folder and appends it to the list the adapter displays. Selection mode is
 * marked by a visible toolbarSubmit button, entered through the onLongClick and onClick overrides,
 * and both back paths leave that mode before they close the screen.
 */
package com.dorvevo.module_manage_tools.activity.open

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torvato.lib_base.utils.JtXXPermissions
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

class OpenAddDataActivity : BaseActivity() {
    private lateinit var pictureManagerAdapter: PrivatePicAdapter
    /**
     * The folder being shown; it is set in onCreate before anything reads it.
     */
    lateinit var parent: File
    /**
     * The adapter receives this same list, so appending to it and calling notifyItemInserted
     * updates the grid.
     */
    private val files = ArrayList<File>()
    /**
     * Passed to selectEvent on the next tap of the submit button and then flipped, while the label
     * alternates between select_all and no_select_all.
     */
    private var isSeledtall: Boolean = true
    /**
     * A value of 0 picks images; any other value picks videos.
     */
    private var type: Int = 0
    private lateinit var binding: ManageToolsActivityAddDataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // Runs before the binding is built, because the title uses parent.name.
        parent = loadData()
        val binding = ManageToolsActivityAddDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = parent.name
        binding.toolbarBack.setOnClickListener {
            // A visible submit button means selection mode, so back leaves that mode instead of
            // closing the screen.
            if (binding.toolbarSubmit.visibility == View.VISIBLE) {
                binding.toolbarSubmit.visibility = View.INVISIBLE
                isSeledtall = true
                binding.fbDelete.visibility = View.GONE
                binding.fbAdd.visibility = View.VISIBLE

            } else {
                finish()
            }
        }
        binding.rclPrivateSpace.layoutManager = GridLayoutManager(this, 4)
        pictureManagerAdapter = PrivatePicAdapter(this, files)
        binding.rclPrivateSpace.adapter = pictureManagerAdapter
        binding.toolbarSubmit.setOnClickListener {
            pictureManagerAdapter.selectEvent(isSeledtall)
            if (isSeledtall) {
                binding.toolbarSubmit.text = getString(R.string.no_select_all)
                isSeledtall = false
            } else {
                binding.toolbarSubmit.text = getString(R.string.select_all)
                isSeledtall = true
            }
        }
        binding.fbDelete.setOnClickListener {
            pictureManagerAdapter.delete()
        }
        binding.fbAdd.setOnClickListener {
            // The chooser is only started from inside the permission callback.
            JtXXPermissions.requestGallery(this) {
                // 调用系统文件浏览器
                val action =
                    if (type == 0) MediaUtils.newGetPicIntent()
                    else MediaUtils.newGetVideoIntent()
                startActivityForResult(
                    Intent.createChooser(
                        action,
                        if (type == 0) "图片选择" else "视频选择"
                    ), 100
                )
            }

        }

        this.binding = binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the chooser's request code 100 are handled; cancelled picks are
        // ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val file = MediaUtils.getFileFromUri(uri, this)
                // The copy runs on the IO dispatcher while the list is updated at once with the
                // copy in the folder, so a later delete never touches the picked source file.
                GlobalScope.launch(context = Dispatchers.IO) {
                    MediaUtils.copyFileToNewPath(
                        file.absolutePath,
                        parent.absolutePath + "/" + file.name
                    )
                }
                // The name comes from the picked file, so a name that already exists in the folder
                // adds a second entry for the same path.
                files.add(File(parent, file.name))
                pictureManagerAdapter.notifyItemInserted(files.size - 1)
            }
        }
    }

    private fun loadData(): File {
        val path = intent.getStringExtra("key_file")
        type = intent.getIntExtra("KEY_FILE_TYPE", 0)
        // Throws if the "key_file" extra is missing.
        val parent = File(path!!)
        val files = parent.listFiles()
        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty.
        if (files != null && files.isNotEmpty()) {
            this.files.addAll(files)
        }
        return parent

    }

    override fun onLongClick() {
        // Returns early while already in selection mode, so a long press does not reset the label
        // or the flag.
        if (binding.toolbarSubmit.visibility == View.VISIBLE) return
        binding.toolbarSubmit.visibility = View.VISIBLE
        binding.toolbarSubmit.text = getString(R.string.select_all)
        isSeledtall = true

        binding.fbDelete.visibility = View.VISIBLE
        binding.fbAdd.visibility = View.INVISIBLE
    }

    /**
     * A count above zero enters selection mode; zero, for example after the last item is
     * deselected, leaves it and sets the flag to false, unlike the back paths, which set it to
     * true.
     */
    override fun onClick(num: Int) {
        if (num > 0) {
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = true

            binding.fbDelete.visibility = View.VISIBLE
            binding.fbAdd.visibility = View.INVISIBLE
        } else {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            binding.toolbarSubmit.text = getString(R.string.select_all)
            isSeledtall = false

            binding.fbDelete.visibility = View.GONE
            binding.fbAdd.visibility = View.VISIBLE
        }
    }

    /**
     * Matches the toolbar back button: the first press leaves selection mode, and the next press
     * closes the screen.
     */
    override fun onBackPressed() {
        if (binding.toolbarSubmit.visibility == View.VISIBLE) {
            binding.toolbarSubmit.visibility = View.INVISIBLE
            isSeledtall = true
            binding.fbDelete.visibility = View.GONE
            binding.fbAdd.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
            finish()
        }
    }


}
