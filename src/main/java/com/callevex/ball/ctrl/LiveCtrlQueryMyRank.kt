/*
 * Returns the raw Res from LiveApi.queryMyRank, leaving success checking to the caller.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.HostGasInfo

suspend fun queryMyRank(type: Int, rankingType: Int): Res<HostGasInfo> {
    return LiveApi.instance.queryMyRank(type,rankingType)
}
