/*
 * Follows the same select-and-delete pattern as PictureManagerAdapter, but on plain File objects.
 * value is the list passed to the constructor itself, so setValue and delete change that same list
 * object. A tap toggles the file in selects by its bound position and reports the count to the
 * activity. delete deletes each selected file with File.delete after confirmation and refreshes
 * the list, with no reload call to the activity. setValue(File) appends one file and notifies a
 * single insertion.
 */
package com.dorvevo.module_manage_tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvevo.module_manage_tools.activity.jiami.BaseActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemPictureManagerBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog

import java.io.File
import java.lang.ref.WeakReference

/**
 * The activity must be a BaseActivity, because onLongClick, onClick(Int) and
 * supportFragmentManager are called on it.
 */
class PrivatePicAdapter(pictureManagerActivity: BaseActivity, private val value: ArrayList<File>) : RecyclerView.Adapter<PrivatePicAdapter.ViewHolder>() {
    private val pictureManager = WeakReference(pictureManagerActivity)
    //存放需要删除的信息集合
    private val selects = HashMap<Int, File>()
    inner class ViewHolder(val item: ManageToolsItemPictureManagerBinding) : RecyclerView.ViewHolder(item.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item =
            ManageToolsItemPictureManagerBinding.inflate(pictureManager.get()!!.layoutInflater, parent, false)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val file = value[position]
        // Glide loads straight from the File, with no path conversion.
        Glide.with(pictureManager.get()!!).load(file).into(holder.item.ivPic)
        holder.item.ivSelct.isSelected = selects.containsKey(position)
        holder.itemView.setOnLongClickListener {
           pictureManager.get()!!.onLongClick()
            true
        }
        holder.itemView.setOnClickListener {
            //将选中的信息存起来
            when {
                // Same toggle as the picture adapter: a second tap on the same position removes
                // it, and the count sent to onClick drops by one.
                selects.containsKey(position) -> selects.remove(position)
                else -> selects[position] = file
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
        selects.clear()
        if (seledtall) {
            for (position in value.indices) {
                // Keys 0 until value.size map to the files at those positions.
                selects[position] = value[position]
            }
        }
        notifyDataSetChanged()
    }

    fun delete(){
        if (selects.size>0){
            var dialog=TipTextComfirmDialog()
            dialog.show(pictureManager.get()!!.supportFragmentManager,"tip_dialog")
            dialog.setOnclcikListenr(object :TipTextComfirmDialog.OnclcikListenr{
                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String) {
                    //获取关于删除图片有关的属性值
                    var iterator = selects.entries.iterator()
                    while (iterator.hasNext()){
                        var entry = iterator.next()
                        // File.delete returns false when the file could not be removed; then the
                        // file stays in the list.
                        if (entry.value.delete()){
                            value.remove(entry.value)
                        }
                    }
                    selects.clear()
                    //不管删除是否，都执行的操作
                    notifyDataSetChanged()
                }

                override fun oncacel(deleteDialog: TipTextComfirmDialog) {

                }
            })

        }
    }

    /**
     * 设置数据
     */
    fun setValue(it: ArrayList<File>) {
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }
    /**
     * Appends at the end, e.g. with 4 files the new one lands at index 4 and notifyItemInserted(4)
     * is sent, so existing positions and selection keys do not shift.
     */
    fun setValue(it: File) {
        value.add(it)
        notifyItemInserted(value.size - 1)
    }
}
