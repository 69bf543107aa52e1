/*
 * Two-argument callback that passes a chosen competition and its choose info straight to the edit
 * activity's onMatchChoose handler.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.widget.alert.CompetitionChooseInfo

class MatchChooseAction(private val activity: LiveSessionEditActivity) :
    Function2<CompetitionInfo, CompetitionChooseInfo, Unit> {

    override fun invoke(
        p1: CompetitionInfo,
        p2: CompetitionChooseInfo
    ) {
        activity.onMatchChoose(p1, p2)
    }
}
