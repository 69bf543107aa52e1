/*
 * Shows section labels with one entry highlighted, tracked by position. Callers move the highlight
 * through updateSelected, which scrolls the list to that position and redraws every row so both
 * the old and new rows restyle.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.scrollToTopPosition
import com.callevex.ball.databinding.ItemSectionBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class SectionAdapter : BaseVbAdapter<SectionInfo, ItemSectionBinding>(ItemSectionBinding::inflate) {

    /**
     * Position of the highlighted row; starts at the first item.
     */
    private var selected = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selected: Int) {
        this.selected = selected
        recyclerViewOrNull?.scrollToTopPosition(this.selected)
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemSectionBinding>, item: SectionInfo) {
        // The highlight follows layout position, not item identity.
        val sel = getLayoutPosition(holder) == selected
        val b = holder.binding

        b.tvSection.text = item.label
        b.tvSection.setBackgroundResource(if (sel) R.color.white else R.color.grayColor0)
        b.tvSection.setTextColor(ColorUtils.getColor(if (sel) R.color.redColor else R.color.grayColor6))
    }
}
