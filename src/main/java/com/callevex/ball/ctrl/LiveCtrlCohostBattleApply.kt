/*
 * Starts a battle with the caller's parameter map and returns the raw Res unchecked.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * PK - 申请/发起pk
 */
suspend fun LiveCtrl.liveCtrlCohostBattleApply(params: Map<String, Any?>): Res<Any> {
    return LiveApi.instance.cohostBattleApply(params)
}
