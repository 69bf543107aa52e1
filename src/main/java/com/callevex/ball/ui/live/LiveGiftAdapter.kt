/*
 * Lists live gifts and tracks at most one selected gift by id. Selection goes through
 * updateSelected, which clears the selection when the same gift is chosen again and then redraws
 * every row. convert shows the give panel only on the row whose id matches the selection.
 * setNewInstance keeps the selection across data refreshes while that id is still in the list.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveGiftBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LiveGiftAdapter: BaseVbAdapter<LiveGiftInfo, ItemLiveGiftBinding>(ItemLiveGiftBinding::inflate) {


    init {
        // Registers tvAction for child-click callbacks; the handler is attached outside this
        // class.
        addChildClickViewIds(R.id.tvAction)
    }

    override fun setNewInstance(list: MutableList<LiveGiftInfo>?) {
        super.setNewInstance(list)
        // With nothing selected, the first gift becomes selected; an empty list leaves the
        // selection null.
        if (selected == null) {
            updateSelected(0)
        } else {
            var index = 0
            list?.find {
                selected?.id == it.id
            }?.also {
                index = list.indexOf(it)
            }
            // Example: a previous id b and a new list a, c, b gives index 2. If b is gone, the
            // index stays 0 and the first gift is force-selected.
            updateSelected(index.coerceAtLeast(0), true)
        }
    }

    private var selected: LiveGiftInfo? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(position: Int, force: Boolean = false) {
        val item = data.getOrNull(position)
        // Without force, choosing the gift that is already selected clears the selection: with a
        // selected, tapping a gives null and tapping b gives b. A position out of range also gives
        // null.
        selected = if (!force && selected != null && selected?.id == item?.id) null else item
        // A full refresh redraws both the old and the new selected rows.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemLiveGiftBinding>, item: LiveGiftInfo) {
        holder.binding.run {
            ivGift.loadImage(item.icon)
            tvGift.text = item.name

            tvCount.text = "x${item.count.formatCount()}"
            // Parcel items show how many are owned, and every other type shows the price.
            tvCount.isVisible = item.type == LiveGiftFragment.Companion.Type.PARCEL
            tvCoin.text = "${item.priceYuan.formatToString()}玩币"
            tvCoin.isVisible = item.type != LiveGiftFragment.Companion.Type.PARCEL

            tvGiveCoin.text = "${item.priceYuan.formatToString()} 玩币"
            tvGiveCoin.isVisible = item.type != LiveGiftFragment.Companion.Type.PARCEL
            giveLayout.isVisible = selected?.id == item.id
        }
    }
}
