/*
 * Wraps LiveInfoActivity.menuAction as a one-argument function; invoke casts the bound receiver
 * and passes the string through unchanged.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MenuActionRef(receiver: Any): FunctionReferenceImpl(1, receiver, LiveInfoActivity::class.java, "menuAction", "menuAction(Ljava/lang/String;)V", 0), Function1<String, Any?>{
    
    override fun invoke(p1: String) {
        (receiver as LiveInfoActivity).menuAction(p1)
    }
}
