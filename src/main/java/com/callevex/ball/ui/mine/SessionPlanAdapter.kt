/*
 * Shows session plans as plain strings plus an "add" placeholder row, and tracks one selected plan
 * by string value, with an empty string meaning none. setNewInstance keeps the selection only if
 * the same string is in the new list. updateSelected toggles the selection and then redraws every
 * row.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemSessionPlanBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class SessionPlanAdapter : BaseVbAdapter<String, ItemSessionPlanBinding>(ItemSessionPlanBinding::inflate) {

    private var _selected = ""

    fun selected(): String = _selected

    init {
        addChildClickViewIds(R.id.infoLayout, R.id.addLayout, R.id.ivDel)
        _selected = ""
    }

    override fun setNewInstance(list: MutableList<String>?) {
        this._selected = list?.find { it == _selected } ?: ""
        super.setNewInstance(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(pos : Int){
        val item = data[pos]
        // Works as a toggle: with "A" selected, tapping "A" clears it to "" and tapping "B"
        // selects "B".
        _selected = if(_selected.isNotBlank() && _selected == item){
            ""
        }else{
            item
        }
        notifyDataSetChanged()
    }

    override fun convert(
        holder: VBViewHolder<ItemSessionPlanBinding>,
        item: String
    ) {
        val binding = holder.binding
        // Both layouts are hidden first so a recycled row shows nothing left over from its
        // previous item.
        binding.addLayout.isVisible = false
        binding.infoLayout.isVisible = false
        // "add" is the placeholder entry for adding a new plan
        if(item == "add"){
            binding.addLayout.isVisible = true
        }else{
            binding.infoLayout.isVisible = true

            binding.ivSelected.isVisible = item == _selected
            binding.ivPlan.setImageResource( if(item == _selected) R.mipmap.icon_session_plan_sel else R.mipmap.icon_session_plan_nor)
        }
    }

}
