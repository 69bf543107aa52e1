/*
 * Queries one page of view records for one event type.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.ViewRecord

/**
 * 描述：用户浏览记录查询
 */
suspend fun getViewRecord(
    pageNo: Int,
    pageSize: Int,
    eventType: String,
): Pagination<ViewRecord> {
    // Returned directly, without checkSuccess.
    return UserApi.instance.getViewRecord(pageNo, pageSize, eventType)
}
