/*
 * One message entry. isRead is its only var, so read state can change in place, and tab defaults
 * to 0.
 */
package com.callevex.ball.model

class MsgInfo(
    val id: String,
    val tab: Int = 0,
    val type: Int?,
    val title: String?,
    val content: String?,
    val url: String?,
    val urlType: String?,
    val createTime: String?,
    val updateTime: String?,
    var isRead: Boolean?,
    val operateUserId: Long?,
    val operateNickName: String?,
    val operateAvatar: String?,
) {

}
