/*
 * Shows pictures in a list loaded with Glide from each bean's file path, and lets the user select
 * and delete them. A tap toggles a picture in selects, keyed by the position it was bound at, then
 * reports the new count to the activity through onClick and redraws that cell. A long press goes
 * to the activity's onLongClick. selectEvent selects or clears everything. delete opens a
 * confirmation dialog; on confirm it removes each selected picture through
 * MediaUtils.deletePicData by id, clears the selection, refreshes the list and asks the activity
 * to loadMore.
 */
package com.dorvevo.module_manage_tools.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvevo.module_manage_tools.activity.picmanagement.PictureManagerActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemPictureManagerBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.entity.PictureBean
import com.dorvevo.module_manage_tools.utlis.MediaUtils

import java.io.File
import java.lang.ref.WeakReference

class PictureManagerAdapter(pictureManagerActivity: PictureManagerActivity) : RecyclerView.Adapter<PictureManagerAdapter.ViewHolder>() {
    private val pictureManager = WeakReference(pictureManagerActivity)
    //存放需要删除的信息集合
    private val selects = HashMap<Int, PictureBean>()
    private val value = ArrayList<PictureBean>()
    inner class ViewHolder(val item: ManageToolsItemPictureManagerBinding) : RecyclerView.ViewHolder(item.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item =
            ManageToolsItemPictureManagerBinding.inflate(pictureManager.get()!!.layoutInflater, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val pictureBean = value[position]
        // Glide is tied to the activity and loads from a File built from the bean's path.
        Glide.with(pictureManager.get()!!).load(File(pictureBean.path)).into(holder.item.ivPic)
        Log.e("pic_path===", pictureBean.path)
        // The check mark is read from selects on every bind, so recycled cells show the right
        // state.
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
           pictureManager.get()!!.onLongClick()
            true
        }
        holder.itemView.setOnClickListener {
            //将选中的信息存起来
            when {
                // Example: tapping position 3 twice first adds key 3 so onClick gets 1, then
                // removes it so onClick gets 0.
                selects.containsKey(position) -> selects.remove(position)
                else -> selects[position] = pictureBean
            }
            //更改前面菜单的信息
            pictureManager.get()!!.onClick(selects.size)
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
        // With true and 5 pictures, keys 0 to 4 are filled; with false the map stays empty. Either
        // way every cell is rebound, but onClick is not called with the new count here.
        selects.clear()
        if (seledtall) {
            for (position in value.indices) {
                selects[position] = value[position]
            }
        }
        notifyDataSetChanged()
    }

    fun delete(){
        // With nothing selected no dialog is shown.
        if (selects.size>0){
            var dialog=TipTextComfirmDialog()
            dialog.show(pictureManager.get()!!.supportFragmentManager,"tip_dialog")
            dialog.setOnclcikListenr(object :TipTextComfirmDialog.OnclcikListenr{
                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String) {
                    //获取关于删除图片有关的属性值
                    var iterator = selects.entries.iterator()
                    while (iterator.hasNext()){
                        var entry = iterator.next()
                        // Only beans whose deletePicData call returns true are taken out of value;
                        // the others stay on screen.
                        if (MediaUtils.deletePicData(pictureManager.get()!!,entry.value.id)){
                         value.remove(entry.value)
                        }
                    }
                    selects.clear()
                    //不管删除是否，都执行的操作
                    notifyDataSetChanged()
                    // ?. skips the reload when the activity is gone.
                    pictureManager.get()?.loadMore()
                }

                override fun oncacel(deleteDialog: TipTextComfirmDialog) {

                }
            })

        }
    }

    /**
     * 设置数据
     */
    fun setValue(it: ArrayList<PictureBean>) {
        // Replaces the contents; the selection in selects is left untouched.
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }
}
