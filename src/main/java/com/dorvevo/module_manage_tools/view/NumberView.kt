/*
 * Builds a four-digit PIN pad in code: a row of dot indicators above a three-column grid of keys.
 * Each tap goes through onKey, which edits the numbers list and refreshes the dots by their
 * selected state. When the fourth digit arrives, onKey calls the listener with a copy. Input stops
 * at four digits until reset() or the delete key removes some, so the host calls reset() to start
 * a new entry. The keys list is also the adapter's data, and each key's value picks its layout.
 */
package com.dorvevo.module_manage_tools.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvevo.module_manage_tools.R

/**
 * 数字键盘：上方 4 个圆点显示已输入位数，输满 4 位回调 onNumSelect
 */
class NumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda.
     */
    fun interface OnNumSelectListener {
        fun onNumSelect(integers: List<Int>)
    }

    private val numbers = ArrayList<Int>()
    /**
     * One dot per digit position; a selected dot marks a filled position through the selector
     * drawable.
     */
    private val dots = ArrayList<ImageView>()
    private var listener: OnNumSelectListener? = null

    //-1 为空白格，-2 为删除键
    private val keys = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2)

    init {
        orientation = VERTICAL
        val dotRow = LinearLayout(context)
        dotRow.gravity = Gravity.CENTER
        // 16 dp in pixels, used as the dot size, the side margin at half size, and the top and
        // bottom margins at full size.
        val size = (16 * resources.displayMetrics.density).toInt()
        for (i in 0 until LENGTH) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.manage_tools_dot_blue_selector)
            val params = LayoutParams(size, size)
            params.setMargins(size / 2, size, size / 2, size)
            dotRow.addView(dot, params)
            dots.add(dot)
        }
        addView(dotRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val recyclerView = RecyclerView(context)
        // Three columns over the 12 keys give four rows: 1-3, 4-6, 7-9, then blank, 0 and delete.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = KeyAdapter()
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNumSelectListener(listener: OnNumSelectListener) {
        this.listener = listener
    }

    /**
     * 清空已输入的数字
     */
    fun reset() {
        numbers.clear()
        updateDots()
    }

    /**
     * For example, after 1, 2 and 3, a tap on 5 fills the fourth dot and sends [1, 2, 3, 5].
     * Further digits return early without redrawing, and delete removes the 5 without notifying
     * the listener.
     */
    private fun onKey(key: Int) {
        if (key == -2) {
            if (numbers.isNotEmpty()) numbers.removeAt(numbers.size - 1)
        } else if (numbers.size < LENGTH) {
            numbers.add(key)
        } else {
            return
        }
        updateDots()
        // Checked after the dots update, so the last dot is already lit when the listener runs;
        // passing a copy keeps later edits out of the listener's list.
        if (key != -2 && numbers.size == LENGTH) {
            listener?.onNumSelect(ArrayList(numbers))
        }
    }

    private fun updateDots() {
        for (i in dots.indices) {
            dots[i].isSelected = i < numbers.size
        }
    }

    private inner class KeyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The layout resource id itself serves as the view type, so onCreateViewHolder can inflate
         * it directly.
         */
        override fun getItemViewType(position: Int): Int {
            return when (keys[position]) {
                -1 -> R.layout.manage_tools_item_number_screen_empty
                -2 -> R.layout.manage_tools_item_number_screen_delete
                else -> R.layout.manage_tools_item_number_screen_num
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val key = keys[position]
            // Only digit keys have a num TextView to fill; the blank and delete layouts stay as
            // inflated.
            if (key >= 0) {
                holder.itemView.findViewById<TextView>(R.id.num).text = key.toString()
            }
            // Blank cells get no click listener; digit and delete cells both route to onKey.
            if (key != -1) {
                holder.itemView.setOnClickListener { onKey(key) }
            }
        }

        override fun getItemCount(): Int = keys.size
    }

    companion object {
        private const val LENGTH = 4
    }
}
