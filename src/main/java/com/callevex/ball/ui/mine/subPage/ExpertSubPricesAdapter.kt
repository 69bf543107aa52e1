/*
 * Renders the list of subscription price options, with one highlighted row chosen by the
 * `selected` position. Each row shows its name and its price as a large bold red number followed
 * by a smaller suffix. Assigning `selected` redraws every row.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemExpertSubPricesBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class ExpertSubPricesAdapter :
    BaseVbAdapter<ExpertSubPricesInfo, ItemExpertSubPricesBinding>(ItemExpertSubPricesBinding::inflate) {

    /**
     * Layout position of the highlighted row, so the default 0 highlights the first row. There is
     * no range check, so a value outside the list highlights nothing.
     */
    var selected: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // A full refresh redraws both the previously highlighted row and the new one.
            notifyDataSetChanged()
        }


    override fun convert(
        holder: VBViewHolder<ItemExpertSubPricesBinding>, item: ExpertSubPricesInfo
    ) {

        val isSelected = selected == getLayoutPosition(holder)

        with(holder.binding) {
            tvTitle.text = item.name
            tvPrices.text = SpanUtils().append(item.prices.formatToString())
                .setForegroundColor(R.color.redColor.resToColor()).setFontSize(22, true).setBold()
                .append(" 玩币").setFontSize(12, true).create()

            // Selected rows get a strong red backdrop with a white title. Other rows get a pale
            // backdrop with a red title.
            ivBackdrop.loadColorHex(if (isSelected) "#F03C47" else "#FFE5E9")

            tvTitle.setTextColor(Color.parseColor(if (isSelected) "#FFFFFF" else "#DF1330"))

            ivSelected.setImageResource(if (isSelected) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor)
        }


    }


}
