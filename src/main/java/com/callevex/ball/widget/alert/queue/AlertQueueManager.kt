/*
 * Runs groups of alert steps one group after another, turning each group's factories into steps
 * with the given Context. Every step decides asynchronously whether to show, and a group finishes
 * once each step has either declined or been dismissed. The string from the step counted last is
 * handed to the next group's shouldShow checks. start resets the index and begins at group 0, and
 * cancel dismisses the current group's popups and calls the completion callback at once.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context

/**
 * des：弹窗队列管理器，负责管理弹窗的显示和关闭
 * @property alertGroups 弹窗分组列表，每组内的弹窗并行显示，组间串行显示
 */
class AlertQueueManager(private val alertGroups: List<List<(Context) -> BaseAlertStep>>) {

    private var cancelled = false
    private var currentGroupIndex = 0
    private var onAllAlertDismissed: () -> Unit = {}
    private var currentAlertSteps: List<BaseAlertStep>? = null

    /**
     * 并行显示同一组的所有弹窗
     */
    private fun showGroupAlerts(ctx: Context, group: List<(Context) -> BaseAlertStep>, nextParams: String?, onComplete: (String?) -> Unit) {
        val steps = group.map { it.invoke(ctx) }
        currentAlertSteps = steps
        // Counts steps that are done. In a group of three where one skips and two are dismissed,
        // the third count completes the group.
        var readyCount = 0
        val allReady = { nextStr: String? ->
            if (!cancelled) {
                readyCount++
                if (readyCount >= steps.size) {
                    currentAlertSteps = null
                    // Only the string of the step that completes the group is passed on; strings
                    // from earlier dismissals are dropped, and a skip passes null.
                    onComplete(nextStr)
                }
            }
        }
        // 启动所有step检查，每个计入 readyCount（shouldShow=true表示已显示弹窗，false表示跳过）
        steps.forEach { step ->
            step.shouldShow(this, nextParams) { shouldShow ->
                if (cancelled) return@shouldShow
                // The listener is set before show, so the dismissal of this step's popup is
                // counted.
                if (shouldShow) {
                    // 这个step需要显示弹窗，等它dismiss后再计入
                    step.setDismissListener { nextStr ->
                        allReady(nextStr) // 显示弹窗的step，dismiss时计数
                    }
                    step.show()
                } else {
                    // 不需要显示的step，直接计入
                    allReady(null)
                }
            }
        }
    }

    /**
     * 显示下一组弹窗
     */
    private fun showNextGroup(ctx: Context, nextParams: String?) {
        if (currentGroupIndex >= alertGroups.size) {
            // Past the last group, the whole run is reported as finished.
            onAllAlertDismissed()
            return
        }
        val group = alertGroups[currentGroupIndex]
        showGroupAlerts(ctx, group, nextParams) { nextStr ->
            if (!cancelled) {
                // The index only moves on while the run is not cancelled.
                currentGroupIndex++
                showNextGroup(ctx, nextStr)
            }
        }
    }

    /**
     * The default is read at call time, so calling start without an argument reuses the callback
     * from the previous run.
     */
    fun start(context: Context, dismissed: () -> Unit = this.onAllAlertDismissed) {
        cancelled = false
        currentGroupIndex = 0
        this.onAllAlertDismissed = dismissed
        showNextGroup(context, null)
    }

    fun cancel() {
        cancelled = true
        // Moving the index past the end stops any further group from starting.
        currentGroupIndex = alertGroups.size
        // Dismissing these popups still reaches allReady, which ignores them because cancelled is
        // already true.
        currentAlertSteps?.forEach { it.release() }
        currentAlertSteps = null
        onAllAlertDismissed()
    }
}
