/*
 * Forwards each topic panel pick, the chosen PanelInfo and its position, unchanged to the editor
 * activity's handleTopicSelected.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.widget.alert.PanelInfo

/**
 * 话题选择回调处理器
 */
class TopicPanelSelectionHandler(
    private val activity: PostEditorActivity
) : (PanelInfo, Int) -> Unit {
    override fun invoke(item: PanelInfo, pos: Int) {
        activity.handleTopicSelected(item, pos)
    }
}
