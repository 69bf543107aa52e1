/*
 * Wraps LiveInfoActivity.matchChooseAction as a two-argument function, letting a caller hand the
 * chosen CompetitionInfo and its CompetitionChooseInfo back to the activity; invoke casts the
 * bound receiver and forwards both.
 */
package com.callevex.ball.ui.live

import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.widget.alert.CompetitionChooseInfo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MatchChooseRef(receiver: Any): FunctionReferenceImpl(2, receiver, LiveInfoActivity::class.java, "matchChooseAction", "matchChooseAction(Lcom/callevex/ball/model/CompetitionInfo;Lcom/callevex/ball/widget/alert/CompetitionChooseInfo;)V", 0), Function2<CompetitionInfo, CompetitionChooseInfo, Any?>{
    
    override fun invoke(p1: CompetitionInfo, p2: CompetitionChooseInfo) {
        (receiver as LiveInfoActivity).matchChooseAction(p1, p2)
    }
}
