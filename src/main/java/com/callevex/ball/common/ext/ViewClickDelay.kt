/*
 * Holds the shared tap-debounce window, plus the hash and time of the last tap.
 */
package com.callevex.ball.common.ext

/**
 * The last tapped view (by hash) and when it was tapped, shared by every setOnTapListener.
 */
object ViewClickDelay {
    /**
     * Repeat taps on the same view within this many ms are dropped.
     */
    const val SPACE_TIME = 500L

    var hash: Int = 0

    var lastClickTime: Long = 0L
}
