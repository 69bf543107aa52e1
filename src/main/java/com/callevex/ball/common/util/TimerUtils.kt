/*
 * Runs a repeating coroutine on the main dispatcher that, after each interval, calls every
 * callback registered under a string key. Callbacks can be added or removed with addTick and
 * delTick at any time. start launches the loop, and pause cancels it but keeps the callbacks. A
 * later start resumes with a fresh loop. stop cancels the loop and discards all callbacks, so they
 * must be added again before the next start.
 */
package com.callevex.ball.common.util

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TimerUtils {
    /**
     * The concurrent map lets callbacks be added or removed while onTick is iterating over its
     * keys, without a ConcurrentModificationException.
     */
    private val tickList = ConcurrentHashMap<String, () -> Unit>()
    private var job: Job? = null
    var isPaused = false
        private set

    private fun onTick() {
        LogUtils.dTag("TimeUtil", "onTick size: " + tickList.keys.size)
        for (s in tickList.keys) {
            LogUtils.dTag("TimeUtil", "onTick: $s")
            // Each key is looked up again before its callback is invoked, so a callback removed
            // earlier in this same pass is skipped rather than run.
            tickList[s]?.invoke()
        }
    }

    fun addTick(key: String, tick: () -> Unit) {
        LogUtils.dTag("TimeUtil", "addTick $key")
        tickList[key] = tick
    }

    fun delTick(key: String) {
        LogUtils.dTag("TimeUtil", "delTick $key")
        tickList.keys.removeIf { k -> k == key }
    }

    /**判断是否有key的回调 */
    fun hasTick(key: String): Boolean {
        return tickList[key] != null
    }

    fun hasTick(): Boolean {
        return tickList.keys.isNotEmpty()
    }

    val isRunning: Boolean
        get() = job != null && job?.isActive == true && !isPaused

    fun pause() {
        LogUtils.dTag("TimeUtil", "pause")
        // 取消当前协程
        if (job != null && job?.isActive == true) {
            job?.cancel()
            isPaused = true
        }
    }

    fun start(interval: Long) {
        LogUtils.dTag("TimeUtil", "start $interval, $job, $isPaused")
        // A paused timer still holds its cancelled job. So isPaused, not whether job is null,
        // decides whether start may launch again.
        if (job != null && !isPaused) {
            // 如果已经在运行，不需要再次启动
            return
        }
        if (isPaused) {
            // 从暂停中恢复
            isPaused = false
            // 启动协程
            job = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) { // 检查是否处于活动状态
                    // The delay comes before onTick. With interval 1000, the first tick comes
                    // about 1 s after start, and each later tick comes about 1 s after the
                    // previous pass finishes.
                    delay(interval)
                    onTick()
                }
            }
        } else {
            // 启动新的协程
            job = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) { // 检查是否处于活动状态
                    delay(interval)
                    onTick()
                }
            }
        }
    }

    fun stop() {
        LogUtils.dTag("TimeUtil", "stop")
        // 取消当前协程
        job?.cancel()
        job = null
        isPaused = false
        tickList.clear()
    }
}
