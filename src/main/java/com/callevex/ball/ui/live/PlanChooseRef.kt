/*
 * Wraps LiveInfoActivity.planChooseAction as a one-argument function; invoke casts the bound
 * receiver and forwards the ArticleInfo list as given.
 */
package com.callevex.ball.ui.live

import com.callevex.ball.model.ArticleInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlanChooseRef(receiver: Any): FunctionReferenceImpl(1, receiver, LiveInfoActivity::class.java, "planChooseAction", "planChooseAction(Ljava/util/List;)V", 0), Function1<List<ArticleInfo>, Any?>{
    
    override fun invoke(p1: List<ArticleInfo>) {
        (receiver as LiveInfoActivity).planChooseAction(p1)
    }
}
