/*
 * Counts bursts of clicks and reports the total once intervalMs passes with no new click, then
 * resets the count to zero.
 */
package com.callevex.ball.ui.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottledClickCounter(
        private val intervalMs: Long = 1000,
        private val onCounted: (Int) -> Unit
) {
    private var clickCount = 0
    private var timer: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    fun onClick() {
        // Cancelling the pending job keeps the count, so three clicks 300 ms apart with the
        // default 1000 ms report 3 once, a second after the last click.
        clickCount++
        timer?.cancel()
        timer = coroutineScope.launch {
            delay(intervalMs)
            onCounted(clickCount)
            clickCount = 0
        }
    }
}
