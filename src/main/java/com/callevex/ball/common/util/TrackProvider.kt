package com.callevex.ball.common.util

/**
 * A page or view whose visits are tracked (TrackHelper, TrackInfo). A blank eventType means not
 * tracked.
 */
interface TrackProvider {
    /** The id of this visit. */
    fun uuid(): String

    fun eventType(): String

    fun targetId(): String

    fun extraParams(): Map<String, Any>?

    /** Whether leaving the page is recorded as well. */
    fun trackEndEvent(): Boolean
}
