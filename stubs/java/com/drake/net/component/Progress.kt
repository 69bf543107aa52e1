// Stand-in for com.drake.net.component.Progress (drake Net, JitPack only, not served here): the state of one
// download as its listeners see it.
package com.drake.net.component

import android.os.SystemClock
import java.util.Locale

data class Progress(
    /** Bytes received so far. */
    var currentByteCount: Long = 0,
    /** Bytes in all; -1 when the server does not say. */
    var totalByteCount: Long = 0,
    /** Bytes received since the last report. */
    var intervalByteCount: Long = 0,
    /** Milliseconds since the last report. */
    var intervalTime: Long = 0,
    /** When the download started (SystemClock.elapsedRealtime). */
    var startElapsedRealtime: Long = SystemClock.elapsedRealtime(),
    /** True once every byte has arrived. */
    var finish: Boolean = false,
) {

    /** Percent done, 0..100 (0 while the total is unknown). */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    /** Bytes per second over the last interval. */
    fun speedBytes(): Long = if (intervalTime <= 0) 0 else intervalByteCount * 1000 / intervalTime

    fun currentSize(): String = formatSize(currentByteCount)

    fun totalSize(): String = formatSize(totalByteCount)

    fun remainSize(): String = formatSize((totalByteCount - currentByteCount).coerceAtLeast(0))

    fun speedSize(): String = formatSize(speedBytes())

    private fun formatSize(bytes: Long): String = when {
        bytes < 0 -> "0B"
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0)
        bytes < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.1fMB", bytes / 1024.0 / 1024)
        else -> String.format(Locale.ROOT, "%.1fGB", bytes / 1024.0 / 1024 / 1024)
    }
}
