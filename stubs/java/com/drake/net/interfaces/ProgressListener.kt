// Stand-in for com.drake.net.interfaces.ProgressListener (drake Net, not served here): told of a download's
// progress at most once every `interval` milliseconds, and once more when it ends.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {

    /** Time of the last report (SystemClock.elapsedRealtime). */
    var elapsedTime: Long = 0

    abstract fun onProgress(p: Progress)
}
