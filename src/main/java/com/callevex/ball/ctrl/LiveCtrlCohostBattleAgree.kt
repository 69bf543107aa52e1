/*
 * Accepts a battle by its id and returns the raw Res.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * PK - 同意/接受PK
 */
suspend fun LiveCtrl.liveCtrlCohostBattleAgree(battleId: String): Res<Any> {
    return LiveApi.instance.cohostBattleAgree(battleId)
}
