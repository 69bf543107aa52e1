/*
 * Binds live-session items into list rows and tracks at most one selected session, matched by id.
 * updateSelected toggles the selection and redraws the list. convert shows the selection marker,
 * grays out lost sessions and hides their edit icon. setNewInstance carries the selection over to
 * a replacement list.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveSessionBinding
import com.callevex.ball.model.LiveSessionInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class SessionAdapter : BaseVbAdapter<LiveSessionInfo, ItemLiveSessionBinding>(ItemLiveSessionBinding::inflate) {

    private var _selectedInfo: LiveSessionInfo? = null

    fun selectedInfo(): LiveSessionInfo? = _selectedInfo

    init {
        addChildClickViewIds(R.id.contentLayout, R.id.tvDelete, R.id.ivEdit)
    }

    override fun setNewInstance(list: MutableList<LiveSessionInfo>?) {
        // Keeps the selection only if the new list holds an item with the same id, and clears it
        // otherwise; it is set before the super call so rows bound from the new list see it.
        this._selectedInfo = list?.find { it.id == _selectedInfo?.id }
        super.setNewInstance(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(pos : Int){
        val item = data[pos]
        // Tapping a lost session neither selects nor deselects anything.
        if(item.isLose){
            return
        }
        if(_selectedInfo == null){
            _selectedInfo = item
        }else{
            // Tapping the selected id again clears it: with id 5 selected, tapping 5 gives null
            // and tapping 7 selects 7.
            if(_selectedInfo!!.id == item.id){
                _selectedInfo = null
            }else{
                _selectedInfo = item
            }
        }
        // A full refresh, because both the old and the new selected rows change.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: VBViewHolder<ItemLiveSessionBinding>,
        item: LiveSessionInfo
    ) {
        val binding = holder.binding

        binding.contentLayout.setBackgroundResource(if(item.isLose) R.color.grayColor4 else R.color.white)
        binding.selectedLayout.visibility = if(_selectedInfo?.id == item.id) View.VISIBLE else View.GONE

        binding.ivCover.loadImage(item.liveCoverUrl)
        binding.tvTitle.text = item.roomName
        binding.tvMatch.text = item.matchDisplayStr()
        binding.tvDate.text = item.startTime
        binding.tvDate.setDrawables(R.mipmap.icon_live_session_clock, 12f, 12f, gravity = Gravity.START)

        binding.tvState.text = item.stateStr()
        binding.tvState.setTextColor(Color.parseColor(item.stateColor()))

        binding.ivEdit.isVisible = !item.isLose
    }

}
