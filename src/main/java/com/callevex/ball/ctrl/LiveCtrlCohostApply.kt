/*
 * Sends a cohost application; the !! throws when checkSuccess gives null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * LiveCtrl扩展函数：连线模块 - 连线申请
 */
suspend fun LiveCtrl.liveCtrlCohostApply(params: Map<String, String?>): Int {
    return LiveApi.instance.cohostApply(params).checkSuccess()!!
}
