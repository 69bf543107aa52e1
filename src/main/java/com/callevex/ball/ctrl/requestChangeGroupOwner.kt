/*
 * Transfers group ownership on the server, then fetches the group info through the controller, and
 * returns both results as a pair.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.model.ChatGroupInfo

import kotlin.Pair

/**
 * 转让群主
 */
suspend fun requestChangeGroupOwner(
  groupId: String, newOwner: String,
  ctrl: ChatCtrl
): Pair<Res<Any>, ChatGroupInfo> {
  val res = ChatApi.instance.changeGroupOwner(groupId, newOwner)
  val res2 = ctrl.asyncLocalGroupInfo(groupId = groupId)
  return res to res2
}
