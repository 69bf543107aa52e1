/*
 * Holds an author's profile as shown beside live speech: the server fields are read-only, and two
 * mutable local fields carry a custom red tag.
 */
package com.callevex.ball.model

data class LiveAuthor(
    val id: String,
    val username: String,
    val nickname: String,
    val title: String,//发言框显示的标签,各个专家自定义
    val roleType: Int,
    val userType: Int?,
    val identityNum: Int?,
    val userStatus: Int?,
    val followed: Boolean?,
    val forecastSuccessNum:Int?,
    val isSubscribing: Boolean?,
    val refundSwitch:Int?,//是否开启发言全额退款
    val successRate: Int?,
    val continuousRise: Int?,

    //本地使用
    var customRedLab: String?, //自定义标签
    var customRedData: String? // 非空时显示自定义标记
) {
    /**
     * True only when customRedData has non-whitespace text, so null, empty and blank values all
     * give false.
     */
    fun customMark(): Boolean {
        return !customRedData.isNullOrBlank()
    }
}
