/*
 * Fetches a group's config from ChatApi. The !! makes a null result throw NullPointerException.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.model.ChatGroupConfig

/**
 * 查询群配置
 */
suspend fun queryGroupConfig(groupId: String): ChatGroupConfig {
    return ChatApi.getInstance().queryGroupConfig(groupId).checkSuccess()!!
}
