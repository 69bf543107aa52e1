/*
 * Reports activation, next-day retention and payments to TurboSdk, but only on the channels that
 * check() accepts. userEvent is the entry point. On any channel, it stores the first-launch time
 * under "firstActive" if none is stored yet, then runs the two one-time events. Each event needs
 * that stored time. After reporting, each event stores its own timestamp under its preference key,
 * so it is reported at most once while that key is kept.
 */
package com.callevex.ball.common.util

import turbo.TurboConfig
import turbo.TurboSdk
import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.daysBetween
import com.callevex.ball.common.ext.formatTime

object TurboHelper {
    private const val KEY_ACTIVE = "turboActive"
    private const val KEY_NEXT_DAY_STAY = "nextDayStay"
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    private fun check(): Boolean {
        return ChannelHelper.isKuaiShou() || ChannelHelper.isKuaiShou2()
    }

    fun init(ctx: Context) {
        if (!check()) {
            return
        }
        val appKey = if (ChannelHelper.isKuaiShou()) "YOUR_KUAISHOU_APP_ID" else "YOUR_KUAISHOU2_APP_ID"
        val build = TurboConfig.Builder(ctx)
            .appId(appKey)
            .appName("wanqiubuluo")
            .channel(ChannelHelper.getChannelName())
            .debug(App.getInstance().isDebug())
        TurboSdk.init(build.build())
    }

    fun userEvent() {
        val lastActiveTime = Preferences.get("firstActive") as String?
        if (lastActiveTime == null || lastActiveTime.isBlank()) {
            Preferences.put("firstActive", formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
        }
        activeEvent()
        nextDayStayEvent()
    }

    fun activeEvent() {
        if (!check()) {
            return
        }
        val active = Preferences.get(KEY_ACTIVE) as String?
        if (active != null && !active.isBlank()) {
            return
        }
        val lastActiveTime = Preferences.get("firstActive") as String?

        val time = formatTime(System.currentTimeMillis(), PATTERN)
        // With no recorded first launch nothing is reported or stored, so calling this before
        // userEvent has stored one does nothing.
        if (lastActiveTime == null || lastActiveTime.isBlank()) {
            return
        }
        if (active == null || active.isBlank()) {
            TurboSdk.onActive()
            Preferences.put(KEY_ACTIVE, time)
        }
    }

    fun nextDayStayEvent() {
        if (!check()) {
            return
        }
        val nextDayActive = Preferences.get(KEY_NEXT_DAY_STAY) as String?
        if (nextDayActive != null && !nextDayActive.isBlank()) {
            return
        }
        val lastActiveTime = Preferences.get("firstActive") as String?
        val time = formatTime(System.currentTimeMillis(), PATTERN)
        if (lastActiveTime == null || lastActiveTime.isBlank()) {
            return
        }
        if (nextDayActive == null || nextDayActive.isBlank()) {
            try {
                val firstDate = TimeUtils.string2Date(lastActiveTime, PATTERN)
                // The current time is formatted and then parsed back with the same pattern, so
                // both dates have whole-second precision before daysBetween compares them.
                val secondDate = TimeUtils.string2Date(time, PATTERN)
                if (firstDate != null && secondDate != null) {
                    val distance = daysBetween(firstDate, secondDate)
                    // Only a day count of exactly 1 reports. Any other count stores nothing, so
                    // the same check runs again on the next call.
                    if (distance == 1L) {
                        TurboSdk.onNextDayStay()
                        Preferences.put(KEY_NEXT_DAY_STAY, time)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun payEvent(payAmount: Double) {
        if (!check()) {
            return
        }
        // Every call is forwarded with its amount unchanged. Unlike the other events, nothing is
        // stored and repeated calls are not filtered.
        TurboSdk.onPay(payAmount)
    }

}
