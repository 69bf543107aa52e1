/*
 * Binds effect entries to grid items, marking the one that matches the current selection and
 * dimming every item when effects are turned off. Both selected and enable redraw the whole list
 * when assigned, so callers change state just by setting them. Each row's look comes from
 * comparing its cell with the selection's cell and from the shared enable flag.
 */
package com.callevex.ball.widget.live

import android.annotation.SuppressLint
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.live.ZegoEffectsInfo
import com.callevex.ball.databinding.ItemLiveEffectsBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LiveEffectsAdapter: BaseVbAdapter<ZegoEffectsInfo, ItemLiveEffectsBinding>(ItemLiveEffectsBinding::inflate) {
    /**
     * Setting this redraws every row, because both the old and new selected items need their check
     * mark updated.
     */
    var selected: ZegoEffectsInfo? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * When false, every item is drawn at half opacity and no check mark is shown, even for the
     * selected item.
     */
    var enable: Boolean = true
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: VBViewHolder<ItemLiveEffectsBinding>, item: ZegoEffectsInfo) {
        // Items match by cell, not by identity, so a different object with the same cell counts as
        // selected.
        val isSelected = item.cell == selected?.cell

        // pick padding according to isFilter
        val padding = if (item.isFilter) 0.dp() else 8.dp()
        // The check mark and red label need both a match and enable being true.
        val showCheckedView = isSelected && enable
        holder.binding.apply {
            ivSelected.visibility = if (showCheckedView) View.VISIBLE else View.INVISIBLE
            ivIcon.setImageResource(item.iconResId())
            ivIcon.alpha = if (enable) 1f else 0.5f
            ivIcon.setPadding(padding, padding, padding, padding)
            tvName.text = item.label
            tvName.alpha = if (enable) 1f else 0.5f
            tvName.setTextColor(
                (if (showCheckedView) R.color.redColor else R.color.white).resToColor()
            )
        }
    }
}
