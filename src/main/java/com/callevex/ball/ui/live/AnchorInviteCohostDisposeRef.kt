/*
 * Wraps LiveInfoActivity.cohostDispose as a two-argument function; invoke casts the bound receiver
 * to LiveInfoActivity and forwards the string and flag unchanged.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnchorInviteCohostDisposeRef(receiver: Any): FunctionReferenceImpl(2, receiver, LiveInfoActivity::class.java, "cohostDispose", "cohostDispose(Ljava/lang/String;Z)V", 0), Function2<String, Boolean, Any?>{
    
    override fun invoke(p1: String, p2: Boolean) {
        (receiver as LiveInfoActivity).cohostDispose(p1, p2)
    }
}
