/*
 * Fetches one user's info and stores the result as contact info.
 */
package com.callevex.ball.common.util.im

internal suspend fun EMManager.syncContactInfo(username: String) {
    val list = queryUserInfo(listOf(username))
    EMPreferences.putContactInfo(list)
}
