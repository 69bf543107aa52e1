package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.getServerBlackList

/**
 * 获取云端黑名单
 */
suspend fun getServerBlackList() = EMManager.getInstance().contactManager.getServerBlackList()
