/*
 * Lists coin recharge options and tracks a single selected row by adapter position. Callers change
 * the selection with updateSelected, which redraws every row, and read the chosen item with
 * selectedData. Each row shows the coin amount and price, a red-bordered tint when it is the
 * selected row, and either a hot badge or a text tag.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemRechargeCoinBinding
import com.callevex.ball.model.RechargeCoinInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class RechargeCoinAdapter : BaseVbAdapter<RechargeCoinInfo, ItemRechargeCoinBinding>(ItemRechargeCoinBinding::inflate) {

    /**
     * Starts at 0, so the first item counts as selected before any tap.
     */
    private var selectedPosition: Int = 0

    /**
     * Returns null when the list is empty or the stored position is out of range.
     */
    fun selectedData(): RechargeCoinInfo? {
        return getItemOrNull(selectedPosition)
    }

    /**
     * Rebinds all rows so the previously selected row loses its highlight as well.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(selectedPosition: Int) {
        this@RechargeCoinAdapter.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemRechargeCoinBinding>, item: RechargeCoinInfo) {
        // Comparing against the holder's layout position means the highlight follows row
        // placement, not item identity.
        val selected = this@RechargeCoinAdapter.selectedPosition == getLayoutPosition(holder)
        holder.binding.apply {
            tvCoin.text = "${item.coin.formatToString()}玩币"
            tvDesc.text = "售价${item.price.formatToString()}元"
            if(selected){
                ivBackdrop.setBorderColor(Color.parseColor("#FF2040"))
                ivBackdrop.loadColorHex("#FFF5F6")
            }else{
                ivBackdrop.setBorderColor(Color.parseColor("#DCDEE0"))
                ivBackdrop.loadColorHex("#FFFFFF")
            }
            tvTag.text = item.tag
            // The hot badge takes precedence: a hot item hides its tag even when the tag is set,
            // and hot being null counts as not hot.
            if (item.hot == true) {
                ivHot.visibility = View.VISIBLE
                tvTag.visibility = View.GONE
                ivTag.visibility = View.GONE
            } else if (!item.tag.isNullOrBlank()) {
                ivHot.visibility = View.GONE
                tvTag.visibility = View.VISIBLE
                ivTag.visibility = View.VISIBLE
            } else {
                ivHot.visibility = View.GONE
                tvTag.visibility = View.GONE
                ivTag.visibility = View.GONE
            }
        }

    }
}
