/*
 * Forwards a caller-built parameter map to LiveApi and returns its paginated cohost applied
 * records unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveCohostRecordInfo
import com.callevex.ball.model.Pagination

suspend fun queryCohostAppliedList(
    params: Map<String, Any?>
): Pagination<LiveCohostRecordInfo> {
    return LiveApi.instance.cohostAppliedList(params)
}
