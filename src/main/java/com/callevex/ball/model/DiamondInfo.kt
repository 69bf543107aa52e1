/*
 * Models one diamond ledger entry and turns it into styled text. Each method builds a fresh
 * SpanUtils chain from the fields and returns the created CharSequence, so the methods share no
 * state and can be called in any order.
 */
package com.callevex.ball.model

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor

class DiamondInfo(
    val id: String?,//主键
    val amount: Double?,//金额
    val balance: Double?,//钻石余额
    val type: Int?,//类型 1:增加 2:减少
    val createTime: String?,//创建时间
    val situationName: String?,//场景名称
    val detail: String?//详情
) {
    /**
     * Only the formatted balance turns orange, because setForegroundColor styles the segment
     * appended just before it.
     */
    fun balanceStr(): CharSequence {
        return SpanUtils()
            .append("钻石余额：")
            .append(balance.formatToString())
            .setForegroundColor(Color.parseColor("#FF9F00"))
            .create()
    }


    fun diamondStr(): CharSequence {
        val amountStr = amount.formatToString()
        // Type 1 gets a green plus sign and type 2 a red minus sign. Any other type, or null,
        // falls through to an empty string.
        when (type) {
            1 -> {
                //奖励
                return SpanUtils()
                    .append("奖励钻石 ")
                    .appendSpace(6.dp())
                    .append(if (amountStr.isNotBlank()) "+$amountStr" else "")
                    .setForegroundColor(Color.parseColor("#16CA00"))
                    .create()
            }
            2 -> {
                //消耗
                return SpanUtils()
                    .append("消耗钻石 ")
                    .appendSpace(6.dp())
                    .append(if (amountStr.isNotBlank()) "-$amountStr" else "")
                    .setForegroundColor(Color.parseColor("#F03C47"))
                    .create()
            }
        }
        return ""
    }

    fun productStr(): CharSequence {
        val spanUtils = SpanUtils()
        situationName?.let {
            if (it.isNotBlank()) {
                // Each non-blank part gets its own gray. The trailing space keeps the scene name
                // apart from the detail, and if both are null or blank the result is empty.
                spanUtils.append("$it ").setForegroundColor(resToColor(R.color.grayColor6))
            }
        }
        detail?.let {
            if (it.isNotBlank()) {
                spanUtils.append(it).setForegroundColor(resToColor(R.color.grayColor8))
            }
        }
        return spanUtils.create()
    }
}
