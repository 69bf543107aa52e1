/*
 * Fetches one page of the group list from the server through EMManager's group manager.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.getGroupListFromServer

suspend fun getMyGroupList(pageIndex: Int, pageNum: Int) =
    EMManager.getInstance().groupManager.getGroupListFromServer(pageIndex, pageNum)
