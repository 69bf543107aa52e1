/*
 * Binds VIP card items: a title made of the app name and the card name, plus a description showing
 * how many membership days the card grants. Both texts are built as SpanUtils spans. Cards with
 * vipLevel 2 get white text on a purple gradient. All other levels get brown and red text on a
 * gold gradient.
 */
package com.callevex.ball.ui.mine.subPage

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemVipCardBinding
import com.callevex.ball.model.VipCardInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class VipCardAdapter : BaseVbAdapter<VipCardInfo, ItemVipCardBinding>(ItemVipCardBinding::inflate) {
    /**
     * Joins the entries with " · " and skips null or blank ones; for example, ["App", "Gold"]
     * gives "App · Gold".
     */
    fun createNameStr(list: List<String?>): String {
        return StringBuilder().apply {
            list.forEachIndexed { index, text ->
                if (text.isNullOrBlank()) {
                    return@forEachIndexed
                }
                // The separator depends on the entry's position in the list, not on whether
                // anything has been appended yet.
                if (index > 0) {
                    append(" \u00b7 ")
                }
                append(text)
            }
        }.toString()
    }

    override fun convert(holder: VBViewHolder<ItemVipCardBinding>, item: VipCardInfo) {
        val binding = holder.binding
        // The title starts with the app name, then the card name, and item.countStr() is appended
        // right after the joined text.
        val list = listOf(context.getString(R.string.app_name), item.name)
        // Only level 2 gets the purple style. Every other value, including unknown levels, falls
        // through to the gold style.
        if (item.vipLevel == 2) {
            binding.tvName.text = SpanUtils()
                .append(createNameStr(list) + item.countStr())
                .setForegroundColor(R.color.white.resToColor())
                .create()
            // Three spans: a lead-in phrase, the formatted day count in bold accent colour, and a
            // closing phrase saying existing membership is extended.
            binding.tvDesc.text = SpanUtils()
                .append("使用后可获得")
                .setForegroundColor(R.color.white.resToColor())
                .append(item.days.formatCount())
                .setForegroundColor(Color.parseColor("#FFC089"))
                .setBold()
                .append("天会员特权，已有会员则延长到期时间")
                .setForegroundColor(R.color.white.resToColor())
                .create()
            binding.ivBackdrop.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#7F00FF"), Color.parseColor("#C68DFF"))
                .intoBackground()
        } else {
            binding.tvName.text = SpanUtils()
                .append(createNameStr(list) + item.countStr())
                .setForegroundColor(Color.parseColor("#954301"))
                .create()
            binding.tvDesc.text = SpanUtils()
                .append("使用后可获得")
                .setForegroundColor(R.color.grayColor7.resToColor())
                .append(item.days.formatCount())
                .setForegroundColor(Color.parseColor("#DF1330"))
                .setBold()
                .append("天会员特权，已有会员则延长到期时间")
                .setForegroundColor(R.color.grayColor7.resToColor())
                .create()
            binding.ivBackdrop.shapeDrawableBuilder.setSolidGradientColors(Color.parseColor("#F5C861"), Color.parseColor("#F9DF9C"))
                .intoBackground()
        }
    }
}
