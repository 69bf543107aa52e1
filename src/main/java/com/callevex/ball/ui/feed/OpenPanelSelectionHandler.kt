/*
 * Forwards each open panel pick, the chosen PanelInfo and its position, unchanged to the editor
 * activity's handleOpenSelected.
 */
package com.callevex.ball.ui.feed

import com.callevex.ball.widget.alert.PanelInfo

/**
 * 公开面板选择处理器
 */
class OpenPanelSelectionHandler(
    private val activity: PostEditorActivity
) : (PanelInfo, Int) -> Unit {
    override fun invoke(item: PanelInfo, pos: Int) {
        activity.handleOpenSelected(item, pos)
    }
}
