/*
 * Shows groups of duplicate contacts as rows, each row listing its group's contacts in a nested
 * two-column grid built by RclItemAdapter. setValue fills addressBooks and refreshes the whole
 * list. Each row's buttons then act on that group: one only drops it from the list, the other
 * merges its contacts through ContactUtils.joinContacts and drops the row only when the merge
 * reports success. The activity is held through a WeakReference and looked up at each use, both
 * for inflating views and for showing toasts.
 */
package com.dorvevo.module_manage_tools.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.txl.JionContactActivity
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemRepeatContac2Binding
import com.dorvevo.module_manage_tools.databinding.ManageToolsItemRepeatContactBinding
import com.dorvevo.module_manage_tools.entity.HpContactEntity
import com.dorvevo.module_manage_tools.utlis.ContactUtils
import com.dorvevo.module_manage_tools.utlis.ToastUtil
import com.dorvevo.module_manage_tools.utlis.toLongArry

import java.lang.ref.WeakReference

class JionContactAdapter(jionContactActivity: JionContactActivity) : RecyclerView.Adapter<JionContactAdapter.ViewHolder>() {
    /**
     * Looked up again at each use; toasts go through ?. and are skipped when the activity is gone,
     * while inflation and the grid layout manager use !!.
     */
    private val jionContact = WeakReference(jionContactActivity)
    /**
     * One inner list per duplicate group; the outer index is the row's adapter position.
     */
    private val addressBooks = ArrayList<ArrayList<HpContactEntity>>()

    class ViewHolder(val item: ManageToolsItemRepeatContactBinding) : RecyclerView.ViewHolder(item.root)

    override fun getItemCount(): Int {
        return addressBooks.size

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var item =
            ManageToolsItemRepeatContactBinding.inflate(jionContact.get()!!.layoutInflater, parent, false)
        return ViewHolder(item)
    }

    /**
     * addAll copies only the outer list's references, so the adapter shares the inner group lists
     * with the caller.
     */
    fun setValue(it: ArrayList<ArrayList<HpContactEntity>>) {
        addressBooks.clear()
        addressBooks.addAll(it)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = addressBooks[position]
        // A fresh two-span GridLayoutManager and a fresh RclItemAdapter are set on every bind, so
        // a recycled row always shows the group at its current position.
        holder.item.rclItem.layoutManager = GridLayoutManager(jionContact.get()!!, 2)
        holder.item.rclItem.adapter = RclItemAdapter(list)
        holder.item.btnDontJion.setOnClickListener {
            //放弃合并  移除集合，更新界面
            runCatching {
                // The group is found by indexOf at click time rather than by the bound position;
                // -1 means it is already gone, and then no removal is notified.
                val index = addressBooks.indexOf(list)
                addressBooks.remove(list)
                if (index >= 0) notifyItemRemoved(index)
            }
        }
        // Merge path: the group is turned into a long array with toLongArry, and that array is
        // passed to ContactUtils.joinContacts together with the activity.
        holder.item.btnJion.setOnClickListener {
            runCatching {
                //合并
                val rawContactIds = list.toLongArry()
                // The row is removed only when joinContacts reports success; on false, or on an
                // exception caught by runCatching, the group stays and the failure toast is shown.
                if (ContactUtils.joinContacts(jionContact.get()!!, rawContactIds)) {
                    // 按当前位置移除，绑定时的 position 在之前的删除后可能已过期
                    val index = addressBooks.indexOf(list)
                    // A negative index means the group left the list while the merge ran, so
                    // nothing is removed or notified.
                    if (index >= 0) {
                        addressBooks.removeAt(index)
                        notifyItemRemoved(index)
                    }
                    jionContact.get()?.let { ToastUtil.showToastShort(it, it.getString(R.string.jion_success)) }
                } else {
                    jionContact.get()?.let { ToastUtil.showToastShort(it, it.getString(R.string.jion_failed)) }
                }
            }.onFailure {
                jionContact.get()?.let { ToastUtil.showToastShort(it, it.getString(R.string.jion_failed)) }
            }
        }

    }

    //重复合并联系人内部的RecyclerView的item适配器
    inner class RclItemAdapter(private val arrayList: ArrayList<HpContactEntity>) :
        RecyclerView.Adapter<RclItemAdapter.ViewHolder>() {
        /**
         * Binding for one contact cell inside a group's grid.
         */
        inner class ViewHolder(val item: ManageToolsItemRepeatContac2Binding) :
            RecyclerView.ViewHolder(item.root)

        override fun getItemCount(): Int {
            return arrayList.size

        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // RclItemAdapter is declared inner so it can reach the outer adapter's jionContact for
            // the layout inflater.
            var item =
                ManageToolsItemRepeatContac2Binding.inflate(
                    jionContact.get()!!.layoutInflater,
                    parent,
                    false
                )
            return ViewHolder(item)
        }


        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            val hpContactEntity = arrayList[position]
            holder.item.tvName.text = hpContactEntity.name
            // Only the first phone number is shown; with an empty list this bind leaves tvPhone as
            // it was.
            if (hpContactEntity.phone.size > 0) {
                holder.item.tvPhone.text = hpContactEntity.phone[0]
            }
            // The contact's photo, or the default avatar when it has none.
            if (hpContactEntity.photo != null) {
                holder.item.circleimageview.setImageBitmap(hpContactEntity.photo)
            } else {
                holder.item.circleimageview.setImageResource(R.drawable.manage_tools_aa_mr_tx)
            }
        }

    }

}
