/*
 * Shares one TimerUtils across all countdown views by key, starting it at a one-second interval on
 * registration if it is not running and stopping it once no ticks remain.
 */
package com.callevex.ball.widget.match

import com.callevex.ball.common.util.TimerUtils

internal object CompMatchTimerTicker {
    private const val INTERVAL = 1000L
    private val timer = TimerUtils()

    fun register(key: String, tick: () -> Unit) {
        timer.addTick(key, tick)
        if (!timer.isRunning) {
            timer.start(INTERVAL)
        }
    }

    fun unregister(key: String) {
        timer.delTick(key)
        if (!timer.hasTick()) {
            timer.stop()
        }
    }
}
