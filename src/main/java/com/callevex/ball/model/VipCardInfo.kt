/*
 * Holds one VIP card, where only id is required, and formats its count for display.
 */
package com.callevex.ball.model

class VipCardInfo(
    val id: String,
    type: Int?,
    count: Int?,
    days: Int?,
    name: String?,
    vipLevel: Int?,
    createTime: String?
) {
    val type: Int? = type

    val count: Int? = count

    val days: Int? = days

    val name: String? = name

    val vipLevel: Int? = vipLevel

    val createTime: String? = createTime

    /**
     * Wraps a positive count in full-width parentheses, so 3 gives "（3）"; null or non-positive
     * gives "".
     */
    fun countStr(): String{
        return if((count ?: 0) > 0) { "（${count}）" } else { "" }
    }

}
