/*
 * Holds one coin transaction record and renders its gain as colored text.
 */
package com.callevex.ball.model

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.resToColor

class CoinBeanInfo(
    val buyType: Int?,
    val buyTypeName: String?,
    val coinBean: Double?,
    val totalCoinBean: Double?,
    val detail: String?,
    val payTime: String?,
    val orderStatus: Int?
) {
    /**
     * Appends the buy type name and a space in grayColor8, then "+" and the formatted coinBean in
     * greenColor. A null or blank name leaves only the space. The plus sign is always added,
     * whatever the sign of coinBean.
     */
    fun increasedStr(): SpannableStringBuilder {
        return SpanUtils()
            .append("${buyTypeName.ifNullOrBlank { "" }} ")
            .setForegroundColor(resToColor(R.color.grayColor8))
            .append("+${formatToString(coinBean)}")
            .setForegroundColor(resToColor(R.color.greenColor))
            .create()
    }
}
