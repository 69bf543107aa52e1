/*
 * Looks up one player's info by id through CompPlayerApi and returns the checkSuccess-unwrapped
 * response.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.CompPlayerApi
import com.callevex.ball.model.CompPlayerInfo

/**
 * 获取球员信息
 */
suspend fun fetchCompPlayerInfo(playerId: String): CompPlayerInfo {
    return CompPlayerApi.instance.queryCompPlayerInfo(playerId).checkSuccess()
}
