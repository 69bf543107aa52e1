/*
 * Ends a battle; the id may be null and is passed through as is.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

/**
 * PK - 结束pk
 */
suspend fun LiveCtrl.liveCtrlCohostBattleFinish(battleId: String?): Res<Any> {
    return LiveApi.instance.cohostBattleFinish(battleId)
}
