/*
 * Lists directories as RecyclerView rows, each showing its name and a file count from MediaUtils.
 * The row background and the count text depend on type: 0 gives the picture variant and any other
 * value the video variant. The activity is held weakly and is dereferenced with !! whenever a row
 * is inflated, bound or clicked, so it must still be alive then. A tap opens OpenAddDataActivity
 * for that directory. A long press asks for confirmation, then deletes the directory, calls
 * listener and removes the row.
 */
package com.dorvevo.module_manage_tools.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.open.OpenAddDataActivity
import com.dorvevo.module_manage_tools.activity.jiami.PrivateSpaceActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemPrivateSpaceBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.MediaUtils

import java.io.File
import java.lang.ref.WeakReference

/**
 * 一级目录适配器
 */
class DirsAdapter(privateSpaceActivity: PrivateSpaceActivity, val listener: () -> Unit) :
    RecyclerView.Adapter<DirsAdapter.ViewHolder>() {
    private val videoContext = WeakReference(privateSpaceActivity)
    /**
     * Read at bind time, so rows already on screen keep the old background and count text until
     * they are rebound.
     */
    var type = 0

    val value = ArrayList<File>()


    @SuppressLint("NotifyDataSetChanged")
    fun setValue(it: ArrayList<File>, type: Int) {
        // type is stored before the refresh so that every rebind triggered by notifyDataSetChanged
        // uses the new type.
        this.type = type
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    fun addValue(it: File) {
        value.add(it)
        // The appended file sits at index size - 1, so with four items only row 3 is inserted
        // instead of refreshing the whole list.
        notifyItemInserted(value.size - 1)
    }


    inner class ViewHolder(val item: ManageToolsItemPrivateSpaceBinding) :
        RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ManageToolsItemPrivateSpaceBinding.inflate(
            videoContext.get()!!.layoutInflater, parent, false
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = value[position]

        holder.item.tvName.text = item.name
        if (type == 0) {
            holder.item.clItem.setBackgroundResource(R.drawable.manage_tools_icon_picture_item_bg)
        } else {
            holder.item.clItem.setBackgroundResource(R.drawable.manage_tools_icon_video_item_bg)
        }

        // The count is worked out again, synchronously, on every bind of this row.
        val dirsFileNum = MediaUtils.getDirsFileNum(item)
        holder.item.tvNum.text = videoContext.get()!!.getString(
            if (type == 0) R.string.pic_num else R.string.video_num, dirsFileNum.toString()
        )
        holder.itemView.setOnClickListener {
            val context = videoContext.get()!!
            val intent = Intent(context, OpenAddDataActivity::class.java)
            // OpenAddDataActivity receives the absolute directory path under "key_file" and the
            // current list type under "KEY_FILE_TYPE".
            intent.putExtra("key_file", item.absolutePath)
            intent.putExtra("KEY_FILE_TYPE", type)
            context.startActivity(intent)
        }
        holder.itemView.setOnLongClickListener {
            val dialog = TipTextComfirmDialog()
            dialog.show(videoContext.get()!!.supportFragmentManager, "tip_dialog")
            dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String) {
                    // listener and the list update run only if the delete succeeds; on failure the
                    // row stays.
                    if (FileUtils.delete(item)) {
                        listener.invoke()
                        // position is the one captured when this row was bound; the full refresh
                        // rebinds every row so later rows get handlers with their new positions.
                        value.removeAt(position)
                        notifyDataSetChanged()
                    }
                }

                override fun oncacel(deleteDialog: TipTextComfirmDialog) {

                }
            })
            // Returning true consumes the long press, so the ordinary click does not fire as well.
            true
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }
}
