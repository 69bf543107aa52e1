/*
 * Fetches invitation statistics from UserApi; the checked result is returned and may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.InvitationStatsInfo

suspend fun queryInvitationStatsInfo(): InvitationStatsInfo? {
    return UserApi.instance.queryInvitationStatsInfo().checkSuccess()
}
