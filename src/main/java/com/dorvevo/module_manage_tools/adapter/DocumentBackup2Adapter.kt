/*
 * Shows a list of files as selectable rows and keeps the selection in selects, keyed by row
 * position. A tap toggles that position, reports the new selection count to the activity's onClick
 * and redraws the row. A long press only forwards to the activity's onLongClick. selectEvent
 * selects every row or clears the selection. delete asks for confirmation and then removes the
 * selected files from disk and from the list. The constructor's list is the same object that
 * setValue clears and refills, so the caller's list changes as well.
 */
package com.dorvevo.module_manage_tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemDocumentBackupBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog

import java.io.File
import java.lang.ref.WeakReference

/**
 * 文档备份二级目录
 */
class DocumentBackup2Adapter(documentBackupActivity: BaseActivity, private val value: ArrayList<File>) :
    RecyclerView.Adapter<DocumentBackup2Adapter.ViewHolder>() {
    private val videoContext = WeakReference(documentBackupActivity)
    val selects = HashMap<Int, File>()

    inner class ViewHolder(val item: ManageToolsItemDocumentBackupBinding) :
        RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ManageToolsItemDocumentBackupBinding.inflate(
            videoContext.get()!!.layoutInflater, parent, false
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = value[position]

        holder.item.tvName.text = item.name
        // The mark follows the row index, not the File, because selects is keyed by position.
        holder.item.ivSelct.isSelected = selects.containsKey(position)

        holder.itemView.setOnLongClickListener {
            videoContext.get()!!.onLongClick()
            true
        }

        holder.itemView.setOnClickListener {
            if (selects.containsKey(position)) {
                selects.remove(position)
            } else {
                selects[position] = item
            }
            // The count is reported before the row is redrawn, and only the tapped row is rebound.
            videoContext.get()!!.onClick(selects.size)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }

    fun selectEvent(seledtall: Boolean) {
        selects.clear()
        if (seledtall) {
            for (i in value.indices) {
                // With three files, selecting all gives the keys 0, 1 and 2.
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }

    fun setValue(it: ArrayList<File>) {
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    fun delete() {
        // With nothing selected, no dialog is shown and the call does nothing.
        if (selects.size > 0) {
            val dialog = TipTextComfirmDialog()
            dialog.show(videoContext.get()!!.supportFragmentManager, "tip_dialog")
            dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String) {
                    for (entry in selects) {
                        val file = entry.value
                        // File.delete removes only files and empty directories. A file that fails
                        // to delete stays in the list, but the selection is cleared either way.
                        if (file.delete()) {
                            value.remove(file)
                        }
                    }
                    selects.clear()
                    notifyDataSetChanged()
                }

                override fun oncacel(deleteDialog: TipTextComfirmDialog) {

                }
            })
        }
    }
}
