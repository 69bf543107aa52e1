/*
 * Wraps LiveInfoActivity.audienceCohostPrepareOperation as a two-argument function; invoke casts
 * the bound receiver to LiveInfoActivity and passes the string and Boolean straight through.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AudienceInvitedCohostPrepareRef(receiver: Any): FunctionReferenceImpl(2, receiver, LiveInfoActivity::class.java, "audienceCohostPrepareOperation", "audienceCohostPrepareOperation(Ljava/lang/String;Z)V", 0), Function2<String, Boolean, Any?>{
    
    override fun invoke(p1: String, p2: Boolean) {
        (receiver as LiveInfoActivity).audienceCohostPrepareOperation(p1, p2)
    }
}
