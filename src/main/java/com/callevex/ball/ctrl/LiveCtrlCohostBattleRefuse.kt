/*
 * Refuses a battle by its id and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * PK - 拒绝PK
 */
suspend fun LiveCtrl.liveCtrlCohostBattleRefuse(battleId: String): Res<Any> {
    return LiveApi.instance.cohostBattleRefuse(battleId)
}
