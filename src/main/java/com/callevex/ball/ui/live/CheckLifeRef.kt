/*
 * Exposes LiveInfoActivity.checkLife as a zero-argument function returning its Boolean; the
 * receiver must be a LiveInfoActivity for the cast.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CheckLifeRef(receiver: Any): FunctionReferenceImpl(0, receiver, LiveInfoActivity::class.java, "checkLife", "checkLife()Z", 0), Function0<Any?>{
    
    override fun invoke(): Boolean {
        return (receiver as LiveInfoActivity).checkLife()
    }
}
