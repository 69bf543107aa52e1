/*
 * Runs one app-wide repeating timer, started with a 60000 interval, that posts a matchRefresh
 * event on every tick and uploads the track on every fifth tick. init starts the timer, adds the
 * tick handler and listens for app status changes. Background pauses the timer and foreground
 * starts it again, unless clear has set isClear.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus

class GlobalTimerHelper(ctx: Context) : Utils.OnAppStatusChangedListener {

    private var timerCount = 0
    private var isClear: Boolean = false
    private val globalTimer by lazy {
        TimerUtils()
    }

    private fun handleTick() {
        // The count is never reset across pauses, so uploads fall on ticks 5, 10, 15 and so on
        // overall.
        timerCount++

        LiveEventBus.get("matchRefresh", String::class.java).post("")

        // 每5次tick上传一次轨迹
        if (timerCount % 5 == 0) {
            TrackHelper.uploadTrack()
        }
    }

    private fun start() {
        globalTimer.start(60000L)
    }

    private fun stop(clear: Boolean = false) {
        if (clear) {
            isClear = true
            globalTimer.stop()
        } else
            globalTimer.pause()
    }

    override fun onBackground(activity: Activity?) {
        stop()
    }

    override fun onForeground(activity: Activity?) {
        if (isClear.not()) start()
    }

    fun clear() {
        stop(true)
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    fun init() {
        start()
        globalTimer.addTick("globalTimer", ::handleTick)
        AppUtils.registerAppStatusChangedListener(this)
    }
}
