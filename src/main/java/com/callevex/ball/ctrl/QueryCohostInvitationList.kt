/*
 * Passes the caller's parameter map to LiveApi and returns the paginated cohost invitation user
 * list as received.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.Pagination

suspend fun queryCohostInvitationList(
    params: Map<String, Any?>
): Pagination<LiveExtraUserInfo> {
    return LiveApi.instance.cohostInvitationList(params)
}
