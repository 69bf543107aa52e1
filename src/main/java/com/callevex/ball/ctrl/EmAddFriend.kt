/*
 * Adds the given user id as a contact through the IM contact manager.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.addFriend

suspend fun emAddFriend(id: String) {
    EMManager.instance.contactManager.addFriend(id)
}
