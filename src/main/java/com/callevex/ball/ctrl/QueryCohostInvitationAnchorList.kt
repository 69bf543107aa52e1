/*
 * Forwards the caller's parameter map to LiveApi and returns its paginated anchor list for cohost
 * invitations unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveExtraAnchorInfo
import com.callevex.ball.model.Pagination

suspend fun queryCohostInvitationAnchorList(
    params: Map<String, Any?>
): Pagination<LiveExtraAnchorInfo> {
    return LiveApi.instance.cohostInvitationAnchorList(params)
}
