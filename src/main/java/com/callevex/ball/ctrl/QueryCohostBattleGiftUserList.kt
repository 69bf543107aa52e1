/*
 * Fetches the cohost battle gift user list from LiveApi, passing both nullable ids as given and
 * unwrapping through checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveExtraUserInfo

suspend fun queryCohostBattleGiftUserList(
    battleId: String?,
    liveRecordId: String?
): List<LiveExtraUserInfo> {
    return LiveApi.instance.queryCohostBattleGiftUserList(battleId, liveRecordId).checkSuccess()
}
