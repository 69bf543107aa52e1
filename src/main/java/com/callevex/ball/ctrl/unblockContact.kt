/*
 * Removes a user from the IM contact manager's blacklist, then calls dealBlack on the server with
 * the same id.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.removeFromBlackList

/**
 * 移除黑名单
 */
suspend fun removeFromBlackList(id: String) {
  val contactManager = EMManager.instance.contactManager
  contactManager.removeFromBlackList(id)
  ChatApi.instance.dealBlack(id, 2)
}
