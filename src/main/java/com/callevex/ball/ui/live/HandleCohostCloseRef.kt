/*
 * Wraps LiveInfoActivity.handleCohostClose as a zero-argument function; invoke casts the bound
 * receiver to LiveInfoActivity and calls it.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleCohostCloseRef(receiver: Any): FunctionReferenceImpl(0, receiver, LiveInfoActivity::class.java, "handleCohostClose", "handleCohostClose()V", 0), Function0<Any?>{
    
    override fun invoke() {
        (receiver as LiveInfoActivity).handleCohostClose()
    }
}
