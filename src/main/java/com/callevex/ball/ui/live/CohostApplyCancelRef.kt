/*
 * Wraps LiveInfoActivity.cohostCancel as a one-argument function, casting the bound receiver and
 * forwarding the Int unchanged.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CohostApplyCancelRef(receiver: Any): FunctionReferenceImpl(1, receiver, LiveInfoActivity::class.java, "cohostCancel", "cohostCancel(I)V", 0), Function1<Int, Any?>{
    
    override fun invoke(p1: Int) {
        (receiver as LiveInfoActivity).cohostCancel(p1)
    }
}
