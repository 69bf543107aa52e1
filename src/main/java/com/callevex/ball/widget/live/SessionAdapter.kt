/*
 * Shows live sessions in a list and keeps at most one of them selected, matching sessions by id.
 * updateSelected changes the selection from a row position and then redraws every row.
 * setNewInstance moves the selection onto the new list. convert draws each row from its item and
 * the current selection.
 */
package com.callevex.ball.widget.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveSessionBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class SessionAdapter : BaseVbAdapter<LiveSessionInfo, ItemLiveSessionBinding>({ inflater, parent, attach->
    ItemLiveSessionBinding.inflate(inflater, parent, attach)
}) {
    // Holds the selected session, or null when nothing is selected.
    private var selectedInfo: LiveSessionInfo? = null

    init {
        addChildClickViewIds(R.id.contentLayout, R.id.tvDelete, R.id.ivEdit)
    }

    fun selectedInfo(): LiveSessionInfo? = selectedInfo

    override fun setNewInstance(list: MutableList<LiveSessionInfo>?) {
        // Looks up the old selection by id in the new list. If no item has that id, the selection
        // is cleared.
        selectedInfo = list?.firstOrNull { it.id == selectedInfo?.id }
        super.setNewInstance(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(position: Int) {
        val item = data[position]

        // Rows with isLose set can be neither selected nor deselected.
        if (item.isLose) return

        val selected = selectedInfo

        // This toggles the selection. With A selected, tapping A clears it and tapping B selects
        // B.
        selectedInfo = if (selected == null) {
            item
        } else {
            if (selected.id == item.id) {
                null
            } else {
                item
            }
        }

        // Redraws every row, because the row losing the highlight and the row gaining it both
        // change.
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemLiveSessionBinding>, item: LiveSessionInfo) {
        holder.binding.apply {
            // Rows with isLose set get a grey background, and their edit icon is hidden below.
            contentLayout.setBackgroundResource(if (item.isLose) R.color.grayColor4 else R.color.white)
            selectedLayout.isVisible = selectedInfo?.id == item.id
            ivCover.loadImage(item.liveCoverUrl)
            tvTitle.text = item.roomName
            tvMatch.text = item.matchDisplayStr()
            tvDate.text = item.startTime
            tvDate.setDrawables(R.mipmap.icon_live_session_clock, 12f, 12f, Gravity.START)
            tvState.text = item.stateStr()
            // stateColor must return a colour string that parseColor accepts, or this line throws.
            tvState.setTextColor(Color.parseColor(item.stateColor()))
            ivEdit.isVisible = !item.isLose
        }
    }
}
