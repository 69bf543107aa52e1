/*
 * Binds ranking rows, numbering each by its position. The mode passed in decides the coloring and
 * the right-hand column: "ranking" highlights the top three rows and shows gift prices, while
 * other modes show a membership label colored by displayType.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.graphics.Color
import com.callevex.ball.databinding.ItemAlertLiveRankingBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class LiveRankingAdapter(private val type: String) : BaseVbAdapter<LiveRankingInfo, ItemAlertLiveRankingBinding>({ layoutInflater, viewGroup, attach ->
    ItemAlertLiveRankingBinding.inflate(layoutInflater, viewGroup, attach)
}) {
    // In "ranking" mode, positions 0, 1 and 2 get red, orange and amber; every other case uses
    // dark gray.
    private fun textColor(info: LiveRankingInfo, position: Int): String {
        return if (type == "ranking" && position <= 2) {
            when (position) {
                0 -> {
                    "#FF0000"
                }
                1 -> {
                    "#FF6A1A"
                }
                else -> {
                    "#FFB100"
                }
            }
        } else {
            "#323233"
        }
    }

    // Outside "ranking" mode the color follows displayType: "vip" amber, "svip" purple, others
    // dark gray.
    private fun typeColor(info: LiveRankingInfo, position: Int): String {
        return if (type == "ranking") {
            textColor(info, position)
        } else {
            if (info.displayType == "vip") {
                "#FFA106"
            } else if (info.displayType == "svip") {
                "#A85AFF"
            } else {
                "#323233"
            }
        }
    }

    // Outside "ranking" mode shows a VIP, SVIP or regular user label; in that mode it shows
    // giftPrices.
    private fun typeStr(info: LiveRankingInfo): String? {
        return if (type == "ranking") {
            info.giftPrices
        } else {
            if (info.displayType == "vip") {
                "VIP用户"
            } else if (info.displayType == "svip") {
                "SVIP用户"
            } else {
                "普通用户"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemAlertLiveRankingBinding>, item: LiveRankingInfo) {
        // The layout position gives the rank, so the displayed number starts at 1.
        val pos = getLayoutPosition(holder)
        holder.binding.let {
            it.tvNum.text = "${pos + 1}"
            it.tvName.text = item.displayName
            it.tvType.text = typeStr(item)

            it.tvNum.setTextColor(Color.parseColor(textColor(item, pos)))
            it.tvName.setTextColor(Color.parseColor(textColor(item, pos)))
            it.tvType.setTextColor(Color.parseColor(typeColor(item, pos)))
        }
    }
}
