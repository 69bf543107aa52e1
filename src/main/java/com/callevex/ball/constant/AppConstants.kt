package com.callevex.ball.constant

import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.common.util.Preferences

/**
 * "Now" for match clocks and countdowns. No caller records the server's clock, so this is the
 * device's.
 */
val timestampFromServer: Long
    get() = TimeUtils.getNowMills()

/**
 * Monday first: lottery issue numbers start with the weekday, 1 for Monday ("3001" is Wednesday).
 */
val weekList: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/**
 * Backend hosts offered in the debug settings, label to host. The last entry is the custom host.
 */
val hostMap: Map<String, String>
    get() = linkedMapOf("默认" to AppConfig.defaultBaseUrl, "自定义" to "")

/**
 * Web hosts offered in the debug settings. A blank host means the built-in one; the last entry is
 * the custom host.
 */
val hostWebMap: Map<String, String> = linkedMapOf("默认" to "", "自定义" to "")

/**
 * Whether the user agreed to the privacy protocol; kept across launches.
 */
var agreeWithProtocol: Boolean
    get() = Preferences.get("agreeWithProtocol", false)
    set(value) = Preferences.put("agreeWithProtocol", value)

/**
 * True while the main alert queue is showing its alerts; other alert queues wait for it.
 */
var mainAlertExecuting: Boolean = false
    private set

@JvmName("updateMainAlertExecuting")
fun setMainAlertExecuting(executing: Boolean) {
    mainAlertExecuting = executing
}
