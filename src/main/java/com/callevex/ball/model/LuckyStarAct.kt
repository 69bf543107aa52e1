/*
 * Holds a reward entry with its coupon and turns validPeriod, which the arithmetic treats as
 * seconds, into day, hour and minute text.
 */
package com.callevex.ball.model

class LuckyStarAct(
    val id: String?,
    val type: Int?,
    val icon: String?,
    val num: String?,
    val name: String?,
    val validPeriod: Long?,
    val couponInfo:CouponInfo
) {


    fun validPeriodStr():String{
        if(validPeriod == null) return ""

        // Each unit is the remainder after the larger ones, and zero units are dropped. For
        // example, 90061 gives "1天1小时1分钟", while under 60 gives "".
        val day = validPeriod / 60 / 60 /24
        val hour = validPeriod % (60 *60 *24) / 60 / 60
        val minute = validPeriod % 3600 / 60
        val dayStr = if(day >0 ) "${day}天" else ""
        val hourStr = if(hour >0) "${hour}小时" else ""
        val minuteStr = if(minute >0) "${minute}分钟" else ""
        return StringBuilder().apply {

            if(dayStr.isNotBlank()) append(dayStr)
            if(hourStr.isNotBlank()) append(hourStr)
            if(minuteStr.isNotBlank()) append(minuteStr)
        }.toString()
    }
}
