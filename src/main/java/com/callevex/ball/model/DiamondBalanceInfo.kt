/*
 * Holds one diamond ledger record and renders its balance, signed amount and source or expense
 * label as styled text with SpanUtils. In each builder, setForegroundColor colours only the span
 * appended just before it, so the labels keep the default colour.
 */
package com.callevex.ball.model

import android.graphics.Color

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor

class DiamondBalanceInfo(
    val id: String?,
    val amount: Double?,
    val balance: Double?,
    val type: Int?, // 1-增加(收入) 2-使用(支出)
    val situation: Int?, // 1-模拟盘 2-邀请奖励 3-邀请福利 4-每日分享
    val createTime: String?,
    val invitedUserNickname: String?
) {

    /**
     * Only the formatted balance after the label is shown in orange.
     */
    fun balanceStr(): CharSequence {
        return SpanUtils().append("余额：")
            .append(formatToString(balance)).setForegroundColor(Color.parseColor("#FF9F00"))
            .create()
    }

    /**
     * Type 1 shows a green "+" amount and type 2 a red "-" amount, each after a 6dp gap. A blank
     * formatted amount drops the sign as well, and any other or null type yields empty text.
     */
    fun diamondStr(): CharSequence {
        val coin = formatToString(amount)
        return when (type) {
            1 -> {
                SpanUtils().append("奖励钻石 ")
                    .appendSpace(6.dp())
                    .append(if (coin.isNotBlank()) "+$coin" else "")
                    .setForegroundColor(Color.parseColor("#16CA00"))
                    .create()
            }

            2 -> {
                SpanUtils().append("消耗钻石 ")
                    .appendSpace(6.dp())
                    .append(if (coin.isNotBlank()) "-$coin" else "")
                    .setForegroundColor(Color.parseColor("#F03C47"))
                    .create()
            }

            else -> ""
        }
    }

    /**
     * With showName, a type label is added for types 1 and 2 only. The situation name follows in
     * gray, and an unknown situation leaves just the label, or nothing when showName is false.
     */
    fun productStr(showName: Boolean = false): CharSequence {
        return SpanUtils().apply {
            if (showName) {
                when (type) {
                    1 -> {
                        append("收入来源 ")
                    }

                    2 -> {
                        append("消费项目 ")
                    }
                }
            }
        }.append(
            when (situation) {
                1 -> "模拟盘"
                2 -> "邀请奖励"
                3 -> "邀请福利"
                4 -> "每日分享"
                else -> ""
            }
        ).setForegroundColor(R.color.grayColor8.resToColor())
            .create()
    }
}
