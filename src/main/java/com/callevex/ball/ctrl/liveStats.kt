/*
 * Fetches stats for a live record and returns the non-null checked result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveResultInfo

suspend fun liveStats(liveRecordId: String): LiveResultInfo {
    return LiveApi.instance.liveStats(liveRecordId).checkSuccess()!!
}
