/*
 * Forwards each visibility panel pick, the chosen PanelInfo and its position, unchanged to the
 * editor activity's handleVisibleSelected.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.widget.alert.PanelInfo

/**
 * 可见性选择回调处理器
 */
class VisiblePanelSelectionHandler(
    private val activity: PostEditorActivity
) : (PanelInfo, Int) -> Unit {
    override fun invoke(item: PanelInfo, pos: Int) {
        activity.handleVisibleSelected(item, pos)
    }
}
