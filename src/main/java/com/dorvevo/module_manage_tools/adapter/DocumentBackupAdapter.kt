/*
 * Lists DocumentBean entries by the file name taken from each path and tracks the selected entries
 * in selects, keyed by row position. A tap toggles a position and reports the selection count to
 * the activity. A long press goes to the activity's onLongClick. selectEvent fills or clears the
 * selection for the whole list.
 */
package com.dorvevo.module_manage_tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemDocumentBackupBinding
import com.dorvevo.module_manage_tools.entity.DocumentBean

import java.io.File
import java.lang.ref.WeakReference

/**
 * 文档备份一级目录列表
 */
class DocumentBackupAdapter(documentBackupActivity: BaseActivity) :
    RecyclerView.Adapter<DocumentBackupAdapter.ViewHolder>() {
    private val videoContext = WeakReference(documentBackupActivity)
    /**
     * setValue copies entries into this list without touching selects, so position keys from
     * before a reload remain.
     */
    private val value = ArrayList<DocumentBean>()
    val selects = HashMap<Int, DocumentBean>()

    fun setValue(it: ArrayList<DocumentBean>) {
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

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

        // Only the last path segment is shown, so a path ending in /a/b.txt shows b.txt.
        holder.item.tvName.text = File(item.path).name
        holder.item.ivSelct.isSelected = selects.containsKey(position)

        holder.itemView.setOnLongClickListener{
            videoContext.get()!!.onLongClick()
            true
        }

        holder.itemView.setOnClickListener {
            if (selects.containsKey(position)) {
                selects.remove(position)
            } else {
                selects[position] = item
            }
            videoContext.get()!!.onClick(selects.size)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return value.size
    }


    /**
     * true maps every index to its bean and false leaves the selection empty; either way every row
     * is rebound.
     */
    fun selectEvent(seledtall: Boolean) {
        selects.clear()
        if (seledtall) {
            for (i in value.indices){
                selects[i] = value[i]
            }
        }
        notifyDataSetChanged()
    }
}
