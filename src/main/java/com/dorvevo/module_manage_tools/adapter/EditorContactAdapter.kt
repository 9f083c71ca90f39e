/*
 * Lists contacts with their name, first phone number, photo and note. Each missing field gets a
 * placeholder string or the default avatar. The edit button starts the intent that
 * ContactUtils.newEditorContactIntent builds for that contact. The activity is held weakly:
 * inflation and text colours dereference it with !!, while placeholder strings and the edit tap
 * use a safe call. setValue replaces the whole list and redraws every row.
 */
package com.dorvevo.module_manage_tools.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.txl.EditorContactActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemEditorContactBinding
import com.dorvevo.module_manage_tools.entity.HpContactEntity
import com.dorvevo.module_manage_tools.utlis.ContactUtils

import java.lang.ref.WeakReference

/**
 * 编辑联系人列表
 */
class EditorContactAdapter(editorContactActivity: EditorContactActivity) :
    RecyclerView.Adapter<EditorContactAdapter.ViewHolder>() {
    private val editorContact = WeakReference(editorContactActivity)
    val value = ArrayList<HpContactEntity>()

    // 列表项ViewHolder
    inner class ViewHolder(val item: ManageToolsItemEditorContactBinding) :
        RecyclerView.ViewHolder(item.root)

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ManageToolsItemEditorContactBinding.inflate(
            editorContact.get()!!.layoutInflater, parent, false
        )
        return ViewHolder(item)
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = value[position]
        // Null and empty names both count as missing. The colour is set in both branches so a
        // recycled row never keeps the other colour.
        if (item.name.isNullOrEmpty()) {
            holder.item.tvName.setTextColor(
                editorContact.get()!!.resources.getColor(
                    R.color.colorCCCCCC
                )
            )
            holder.item.tvName.text = editorContact.get()?.getString(R.string.no_name)
        } else {
            holder.item.tvName.setTextColor(
                editorContact.get()!!.resources.getColor(
                    R.color.colorAccent
                )
            )
            holder.item.tvName.text = item.name
        }

        // Only phone[0] is shown, so a contact with two numbers shows the first one; an empty list
        // shows no_phone.
        if (item.phone.size > 0) holder.item.tvPhone.text = item.phone[0]
        else holder.item.tvPhone.text = editorContact.get()?.getString(R.string.no_phone)

        val photo = item.photo
        // Without a photo the default avatar is set again, so a recycled row never keeps the
        // bitmap from the contact bound there before.
        if (null != photo) holder.item.circleimageview.setImageBitmap(photo)
        else holder.item.circleimageview.setImageResource(R.drawable.manage_tools_aa_mr_tx)

        // A null or empty note both show the no_note text.
        if (item.note.isNullOrEmpty())
            holder.item.tvNote.text = editorContact.get()?.getString(R.string.no_note)
        else
            holder.item.tvNote.text = item.note

        holder.item.btnEdit.setOnClickListener {
            // If the activity has already been collected, the tap does nothing.
            editorContact.get()?.let { activity ->
                activity.startActivity(
                    ContactUtils.newEditorContactIntent(activity, item)
                )
            }
        }
    }

    // 设置数据
    @SuppressLint("NotifyDataSetChanged")
    fun setValue(it: ArrayList<HpContactEntity>) {
        value.clear()
        value.addAll(it)
        notifyDataSetChanged()
    }

    // 获取列表长度
    override fun getItemCount(): Int {
        return value.size
    }

}
