/*
 * Forwards a selected list of articles to the activity's onPlanAction handler.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.model.ArticleInfo

class PlanActionCallback(val activity: LiveSessionEditActivity):(List<ArticleInfo>)-> Unit {

    override fun invoke(p: List<ArticleInfo>) {
        activity.onPlanAction(p)
    }
}
