/*
 * Times one page load and logs how long each stage took. markOpen resets every mark and stamps the
 * open time. The page-started, commit-visible, finished, ready, progress and timeout marks then
 * each log the time since open and, where recorded, the time since page start or finish. Times
 * come from SystemClock.elapsedRealtime; an unset mark stays 0, which cost reports as -1.
 */
package com.callevex.ball.common.util

import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils

class WebLoadTrace(private val tag: String) {

    /**
     * Zero means the mark is not yet recorded for the current load; markOpen resets all four to
     * zero.
     */
    private var openAt: Long = 0
    private var pageStartAt: Long = 0
    private var pageFinishAt: Long = 0
    private var pageReadyAt: Long = 0

    private var currentUrl: String = ""

    /**
     * -1 means no progress has been seen since markOpen, which forces the first update to be
     * logged.
     */
    private var lastProgress: Int = -1
    private var lastProgressAt: Long = 0

    private fun now(): Long = SystemClock.elapsedRealtime()

    /**
     * Returns the milliseconds since a mark, or -1 while the mark is still 0; for example, a page
     * that is ready before onPageFinished logs afterFinish=-1.
     */
    private fun cost(since: Long): Long {
        return if (since > 0) {
            now() - since
        } else {
            -1
        }
    }

    private fun log(msg: String) {
        LogUtils.d("WebLoadTrace[$tag] $msg")
    }

    fun markOpen(url: String) {
        openAt = now()
        pageStartAt = 0
        pageFinishAt = 0
        pageReadyAt = 0
        currentUrl = url
        lastProgress = -1
        lastProgressAt = 0
        log("open url=$url")
    }

    fun markPageStarted(url: String?) {
        pageStartAt = now()
        // A null url keeps the previous one, while markPageCommitVisible also ignores blank
        // values.
        currentUrl = url ?: currentUrl
        log("onPageStarted total=${cost(openAt)}ms url=$currentUrl")
    }

    fun markPageCommitVisible(url: String?) {
        if (!url.isNullOrBlank()) {
            currentUrl = url
        }
        log("onPageCommitVisible total=${cost(openAt)}ms started=${cost(pageStartAt)}ms url=$currentUrl")
    }

    fun markPageFinished(url: String?) {
        pageFinishAt = now()
        currentUrl = url ?: currentUrl
        log("onPageFinished total=${cost(openAt)}ms started=${cost(pageStartAt)}ms url=$currentUrl")
    }

    fun markPageReady(source: String) {
        // Only the first ready signal per load is recorded and logged; later sources are dropped
        // until markOpen resets pageReadyAt.
        if (pageReadyAt > 0) return
        pageReadyAt = now()
        log(
            "pageReady source=$source total=${cost(openAt)}ms " +
                    "afterStart=${cost(pageStartAt)}ms afterFinish=${cost(pageFinishAt)}ms url=$currentUrl"
        )
    }

    fun markProgress(progress: Int) {
        val now = now()
        // Logs at 100, on the first update, on a change of tens bucket, or after 1500 ms since the
        // last update. For example, 35 then 38 within a second is skipped, while 35 then 42 is
        // logged.
        val shouldLog = progress == 100 || lastProgress == -1 ||
                progress / 10 != lastProgress / 10 ||
                now - lastProgressAt >= 1500

        // Updated even when nothing is logged, so the 1500 ms window counts from the last update
        // rather than from the last logged one.
        lastProgress = progress
        lastProgressAt = now

        if (shouldLog) {
            log("onProgressChanged progress=$progress total=${cost(openAt)}ms started=${cost(pageStartAt)}ms")
        }
    }

    fun markTimeout(reason: String) {
        log(
            "timeout reason=$reason total=${cost(openAt)}ms " +
                    "started=${cost(pageStartAt)}ms url=$currentUrl"
        )
    }
}
