/*
 * Lists gifts and tracks one selected gift by id; only the selected row shows giveLayout.
 * config.clickCancel decides how selection works. When it is false, every new list keeps a
 * selection: the first item, or the item whose id matches the old selection. When it is true,
 * tapping the selected gift again clears it. Any change to the selection redraws the whole list.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.core.view.isVisible
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemPostGiftBinding
import com.callevex.ball.model.PostGiftInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PostGiftAdapter(private val config: PostGiftConfig) : BaseVbAdapter<PostGiftInfo, ItemPostGiftBinding>(ItemPostGiftBinding::inflate) {
    /**
     * Compared by id rather than by reference, so the selection can be matched again after the
     * list is replaced.
     */
    private var selected: PostGiftInfo? = null

    fun selected(): PostGiftInfo? {
        return selected
    }

    override fun setNewInstance(list: MutableList<PostGiftInfo>?) {
        super.setNewInstance(list)
        if (!config.clickCancel) {
            var position = 0
            if (selected == null) {
                updateSelected(position)
                return
            }
            // indexOfFirst gives -1 when the id is gone, and that is clamped to 0; for example, if
            // the old gift is missing from the new list, the first gift is selected instead.
            position = list?.indexOfFirst { it.id == selected?.id } ?: 0
            position = position.coerceAtLeast(0)
            updateSelected(position, true)
        }
    }

    /**
     * Sets the selection without notifying, so rows change only when they are next bound.
     */
    fun updateSelected(selected: PostGiftInfo?) {
        this.selected = selected
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPostGiftBinding>, item: PostGiftInfo) {
        holder.binding.run {
            ivGift.loadImage(item.icon)
            tvGift.text = item.name
            tvCoin.text = item.price.formatToString()
            tvCoin.setDrawables(R.mipmap.icon_coin, 18f, 18f, Gravity.START)
            tvGiveCoin.text = item.price.formatToString()
            tvGiveCoin.setDrawables(R.mipmap.icon_coin, 18f, 18f, Gravity.START)
            giveLayout.isVisible = selected?.id == item.id
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(index: Int, force: Boolean = false) {
        val item = data.getOrNull(index)
        // With clickCancel on, tapping the selected gift clears it and tapping any other gift
        // selects that one; an index out of range selects null.
        selected = if (selected != null && !force && selected?.id == item?.id && config.clickCancel) null else item
        notifyDataSetChanged()
    }


}
