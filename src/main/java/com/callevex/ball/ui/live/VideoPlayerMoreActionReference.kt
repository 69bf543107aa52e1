/*
 * Exposes VideoPlayerActivity.moreAction as a one-argument function: invoke casts the bound
 * receiver to VideoPlayerActivity and passes the action string on, so the receiver must be that
 * activity.
 */
package com.callevex.ball.ui.live

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoPlayerMoreActionReference(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    VideoPlayerActivity::class.java,
    "moreAction",
    "moreAction(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    override fun invoke(action: String) {
        (this.receiver as VideoPlayerActivity).moreAction(action)
    }
}
