/*
 * Shows video items as a list of Glide-loaded images from each bean's file path, with the same
 * tap-to-toggle selection as the picture adapters. A tap adds or removes the bean in selects under
 * its bound position, reports the count to the activity's onClick and redraws that cell. A long
 * press calls the activity's onLongClick. selectEvent fills or clears the whole selection. No
 * delete is done here, and selects is public so other code can read the chosen beans.
 */
package com.dorvevo.module_manage_tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvevo.module_manage_tools.activity.spbeifen.VideoBackupActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemPictureManagerBinding
import com.dorvevo.module_manage_tools.entity.VideoBean

import java.io.File
import java.lang.ref.WeakReference

class VideoBackupAdapter(videoBackupActivity: VideoBackupActivity) :
    RecyclerView.Adapter<VideoBackupAdapter.ViewHolder>() {
    private val videoContext = WeakReference(videoBackupActivity)
    /**
     * Public map from bound position to the selected VideoBean.
     */
    val selects = HashMap<Int, VideoBean>()
    private val value = ArrayList<VideoBean>()

    inner class ViewHolder(val item: ManageToolsItemPictureManagerBinding) :
        RecyclerView.ViewHolder(item.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val item = ManageToolsItemPictureManagerBinding.inflate(
            videoContext.get()!!.layoutInflater,
            parent,
            false
        )
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val videoBean = value[position]
        Glide.with(videoContext.get()!!).load(File(videoBean.path)).into(holder.item.ivPic)
        // Recomputed on each bind so recycled cells reflect the current selection.
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
            videoContext.get()!!.onLongClick()
            true
        }
        holder.itemView.setOnClickListener {
            //将选中的信息存起来
            when {
                // Example: with positions 1 and 2 selected, tapping 2 removes it and onClick
                // receives 1.
                selects.containsKey(position) -> selects.remove(position)
                else -> selects[position] = videoBean
            }
            //更改前面菜单的信息
            videoContext.get()!!.onClick(selects.size)
            //刷新界面
            notifyItemChanged(position)
        }
    }




    override fun getItemCount(): Int {

        return value.size
    }



    /**
     * 全选事件
     */
    fun selectEvent(seledtall: Boolean) {
        // Clearing first means select-all always starts from an empty map, so the result is either
        // every position or none.
        selects.clear()
        if (seledtall) {
            for (position in value.indices) {
                selects[position] = value[position]
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 设置数据
     */
    fun setValue(it: ArrayList<VideoBean>) {
        // Replaces the list contents; selects is not cleared, so earlier position keys remain.
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

}
