package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 移出群成员API任务
 *
 * Suspend function that removes group members via the API.
 *
 * @param params 请求参数
 * @return Res对象
 */
suspend fun removeGroupMemberApi(params: Map<String, Any>): Res<Any> =
    ChatApi.instance.removeGroupMember(params)
