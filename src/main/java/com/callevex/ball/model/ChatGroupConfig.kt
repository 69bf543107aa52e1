/*
 * Chat group settings covering identity, membership, disabled state and notice details; mute is
 * the only property that can be reassigned after construction.
 */
package com.callevex.ball.model

class ChatGroupConfig(
    val id: String,
    val name: String?,
    val desc: String?,
    val avatar: String?,
    val membersonly: Boolean?,
    val affiliations: List<Map<String, Any>>?,
    val disabled: Boolean?,
    var mute: Boolean?,
    val notice: String?,//群公告
    val updateUserId: String?,//群公告更新人id
    val userNickName: String?,
    val userAvatar: String?,
    val noticeUpdateTime: String?,//群公告更新时间
)
