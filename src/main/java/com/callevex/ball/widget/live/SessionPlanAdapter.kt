/*
 * Lists session plan entries as strings, one of which can be selected at a time; an entry equal to
 * "add" shows the add layout instead of the info layout. The selection is kept as a string value
 * rather than a position. It survives setNewInstance only when the new list still holds an equal
 * string. Clicks on the info layout, the add layout and the delete icon are routed to the
 * adapter's child-click listener.
 */
package com.callevex.ball.widget.live

import android.annotation.SuppressLint
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemSessionPlanBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 场次方案适配器, 值为"add"的项显示添加按钮
 */
internal class SessionPlanAdapter :
    BaseVbAdapter<String, ItemSessionPlanBinding>(ItemSessionPlanBinding::inflate) {

    init {
        addChildClickViewIds(R.id.infoLayout, R.id.addLayout, R.id.ivDel)
    }

    private var selected = ""

    fun selected(): String {
        return selected
    }

    override fun setNewInstance(list: MutableList<String>?) {
        // A new list keeps the selection only if it contains the same value: with "A" selected,
        // ["B","A"] keeps "A", while ["B"] or null clears it to "".
        selected = if (list.isNullOrEmpty()) "" else list.firstOrNull { it == selected } ?: ""
        super.setNewInstance(list)
    }

    /**
     * 切换选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(position: Int) {
        val item = data[position]
        // Tapping the already-selected item clears the selection, and tapping any other item
        // replaces it. Because matching is by value, duplicate strings all show as selected.
        selected = if (selected.isNotBlank() && selected == item) "" else item
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemSessionPlanBinding>, item: String) = holder.binding.run {
        // Both layouts are reset first because recycled holders may still show the other layout.
        addLayout.visibility = View.GONE
        infoLayout.visibility = View.GONE
        if (item == "add") {
            addLayout.visibility = View.VISIBLE
        } else {
            infoLayout.visibility = View.VISIBLE
            ivSelected.visibility = if (item == selected) View.VISIBLE else View.GONE
            ivPlan.setImageResource(
                if (item == selected) R.mipmap.icon_session_plan_sel else R.mipmap.icon_session_plan_nor
            )
        }
    }


}
