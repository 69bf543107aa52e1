/*
 * Forwards each match selection, a type code plus possibly null competition info, unchanged to the
 * editor activity's handleMatchSelected.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.model.CompetitionInfo

/**
 * 赛事选择回调处理器
 */
class MatchSelectionHandler(
    private val activity: PostEditorActivity
) : (Int, CompetitionInfo?) -> Unit {
    override fun invoke(type: Int, info: CompetitionInfo?) {
        activity.handleMatchSelected(type, info)
    }
}
