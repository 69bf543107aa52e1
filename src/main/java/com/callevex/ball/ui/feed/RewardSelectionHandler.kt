/*
 * Forwards each reward pick, possibly null gift info, unchanged to the editor activity's
 * handleRewardSelected.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.model.PostGiftInfo

/**
 * 打赏选择回调处理器
 */
class RewardSelectionHandler(
    private val activity: PostEditorActivity
) : (PostGiftInfo?) -> Unit {
    override fun invoke(giftInfo: PostGiftInfo?) {
        activity.handleRewardSelected(giftInfo)
    }
}
