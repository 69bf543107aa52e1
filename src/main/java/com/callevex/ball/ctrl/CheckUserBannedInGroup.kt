/*
 * Asks the shared EMManager's group manager whether userId is banned in groupId, returning its Int
 * result unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.checkUserBannedInGroup

internal suspend fun checkUserBannedInGroup(
    groupId: String,
    userId: String
): Int = EMManager.instance.groupManager.checkUserBannedInGroup(groupId, userId)
