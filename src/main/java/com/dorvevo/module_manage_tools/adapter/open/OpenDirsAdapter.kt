/*
 * Lists directories in a RecyclerView, showing each one's name, a picture or video background
 * chosen by type, and a file count from MediaUtils.getDirsFileNum. Tapping a row opens
 * OpenAddDataActivity with that directory's path and the current type. Long-pressing a row shows a
 * confirm dialog, and if the directory is deleted the listener is called and the row is dropped.
 * The host activity is held weakly, and every inflate, string lookup, dialog and activity start
 * goes through it with !!. setValue replaces the whole list and the type, while addValue appends
 * one directory.
 */
package com.dorvevo.module_manage_tools.adapter.open

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.open.OpenAddDataActivity
import com.dorvevo.module_manage_tools.activity.open.OpenPrivateSpaceActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemPrivateSpaceBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.MediaUtils
import java.io.File
import java.lang.ref.WeakReference

class OpenDirsAdapter(
    privateSpaceActivity: OpenPrivateSpaceActivity,
    val listener: () -> Unit,
) : RecyclerView.Adapter<OpenDirsAdapter.ViewHolder>() {

    /**
     * 0 selects the picture background, label and file type; any other value is treated as video.
     * It is also passed to OpenAddDataActivity on click.
     */
    var type = 0
    /**
     * Weak reference to the host activity; every use below dereferences it with !!, so binding and
     * clicks expect the activity to still be alive.
     */
    private val videoContext = WeakReference(privateSpaceActivity)
    /**
     * Backing list for the rows: getItemCount returns its size and onBindViewHolder reads it by
     * position.
     */
    val value = arrayListOf<File>()

    inner class ViewHolder(val item: ManageToolsItemPrivateSpaceBinding) :
        RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ManageToolsItemPrivateSpaceBinding.inflate(
                videoContext.get()!!.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = value[position]
        holder.item.tvName.text = file.name
        holder.item.clItem.setBackgroundResource(
            if (type == 0) {
                R.drawable.manage_tools_icon_picture_item_bg
            } else {
                R.drawable.manage_tools_icon_video_item_bg
            }
        )
        // The count is formatted into pic_num when type is 0 and video_num otherwise, so a count
        // of 3 fills that string's argument with "3".
        val dirsFileNum = MediaUtils.getDirsFileNum(file)
        holder.item.tvNum.text = videoContext.get()!!.getString(
            if (type == 0) {
                R.string.pic_num
            } else {
                R.string.video_num
            }, dirsFileNum.toString()
        )
        holder.itemView.setOnClickListener {
            videoContext.get()!!.apply {
                val intent = Intent(this, OpenAddDataActivity::class.java)
                // The receiving activity reads the path under "key_file" and the type under
                // "KEY_FILE_TYPE".
                intent.putExtra("key_file", file.absolutePath)
                intent.putExtra("KEY_FILE_TYPE", type)
                startActivity(intent)
            }
        }
        holder.itemView.setOnLongClickListener { view ->
            TipTextComfirmDialog().also { deleteDialog ->
                deleteDialog.show(videoContext.get()!!.supportFragmentManager, "tip_dialog")
                deleteDialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun onRight(dialog: TipTextComfirmDialog, str: String) {
                        // Only a successful delete changes anything: the listener runs first, then
                        // the position captured at bind time is removed and every row is redrawn.
                        if (FileUtils.delete(file)) {
                            listener()
                            value.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }

                    override fun oncacel(dialog: TipTextComfirmDialog) {}
                })
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return@setOnLongClickListener true
        }
    }

    fun setValue(it: ArrayList<File>, type: Int) {
        // The type is stored before the refresh, so the rebound rows use the new background and
        // label.
        this.type = type
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    fun addValue(it: File) {
        value.add(it)
        // Only the new last row is announced and existing rows are not rebound, so a change of
        // type has to go through setValue.
        notifyItemInserted(value.size - 1)
    }

    override fun getItemCount(): Int {
        return value.size
    }
}
