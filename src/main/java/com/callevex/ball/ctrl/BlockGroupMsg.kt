/*
 * Blocks or unblocks one group's messages in the IM group manager, choosing the call by the
 * boolean flag and returning that call's Int result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.blockGroupMsg
import com.callevex.ball.common.util.im.unblockGroupMsg

//屏蔽或解除屏蔽群消息
suspend fun blockGroupMsg(isBlock: Boolean, groupId: String): Int {
    return if (isBlock) {
        EMManager.instance.groupManager.unblockGroupMsg(groupId)
    } else EMManager.instance.groupManager.blockGroupMsg(groupId)
}
