/*
 * Loads a cohost battle result and, only when test is true, adds the initiator's and then the
 * receiver's profiles from UserApi.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.UserModel

suspend fun queryCohostBattleResult(
    battleId: String?,
    liveUserId: String?,
    test: Boolean
): Pair<LiveCohostEventInfo, List<UserModel>> {
    // The !! makes a null result from checkSuccess throw NullPointerException before any profile
    // is requested.
    val info: LiveCohostEventInfo =
        LiveApi.instance.queryCohostBattleResult(battleId, liveUserId).checkSuccess()!!
    val list = mutableListOf<UserModel>()
    // Participant profiles are only loaded in test mode
    if (!test) {
        return info to list
    }
    // An id that is null or not numeric, such as "abc", gives null, so that side is left out of
    // the list.
    val initiator = info.initiatorUserId?.toLongOrNull()?.let {
        UserApi.instance.getProfileInfo(it).checkSuccess()!!
    }
    val receiver = info.receiverUserId?.toLongOrNull()?.let {
        UserApi.instance.getProfileInfo(it).checkSuccess()!!
    }
    if (initiator != null) {
        list.add(initiator)
    }
    if (receiver != null) {
        list.add(receiver)
    }
    return info to list
}
