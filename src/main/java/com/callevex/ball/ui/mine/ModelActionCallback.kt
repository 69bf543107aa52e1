/*
 * Relays a panel and an integer, unchanged and in order, to the activity's onModelAction.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.widget.alert.PanelInfo

class ModelActionCallback(private val activity: LiveSessionEditActivity) :
    Function2<PanelInfo, Int, Unit> {

    override fun invoke(
        p1: PanelInfo,
        p2:Int
    ) {
        activity.onModelAction(p1,p2)
    }
}
