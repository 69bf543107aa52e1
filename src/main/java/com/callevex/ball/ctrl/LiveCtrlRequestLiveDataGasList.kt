/*
 * Calls queryLiveGasList with the fixed arguments 1, 1 and 8, then passes the response through
 * checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.HostGasInfo

/**
 *  直播间 贡献榜
 */
suspend fun gasList(): List<HostGasInfo> {
    return LiveApi.instance.queryLiveGasList(1,1,8).checkSuccess()
}
