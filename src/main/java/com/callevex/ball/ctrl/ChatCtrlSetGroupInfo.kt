package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

/**
 * 设置群信息
 */
suspend fun chatCtrlSetGroupInfo(groupInfo: Map<String?, Any?>?) =
    ChatApi.instance.setGroupInfo(groupInfo)
