/*
 * Suspending fetch of one group's info by id through EMManager's group manager.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.fetchGroupInfoByGroupId

suspend fun getEMGroupInfo(groupId:String) = EMManager.getInstance().groupManager.fetchGroupInfoByGroupId(groupId)
