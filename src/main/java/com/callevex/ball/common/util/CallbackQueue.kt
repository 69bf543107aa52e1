/*
 * Runs queued callbacks strictly one at a time on the given scope, starting the next only once the
 * current one reports completion. Every queue and flag change happens under one mutex inside a
 * newly launched coroutine, so add, clear and force calls take effect asynchronously rather than
 * on return. A generation counter, bumped by clear, stops completion signals from tasks started
 * before the clear from advancing the queue. When the queue runs dry, the optional over callback
 * fires.
 */
package com.callevex.ball.common.util

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CallbackQueue(private val scope: CoroutineScope, private val over: (() -> Unit)? = null) {
    private val queue = LinkedList<() -> Unit>()
    private val mutex = Mutex()
    /**
     * True from dequeuing a task until a startNextTask run finds the queue empty; adds only kick
     * off processing when it is false.
     */
    private var isProcessing = false
    @Volatile
    private var generation = 0
    private//当前任务的继续执行回调
    var currentTaskContinuation: (() -> Unit)? = null

    private fun startNextTask() {//开始执行下一个任务
        scope.launch {
            mutex.withLock {
                if (queue.isEmpty()) {
                    isProcessing = false
                    over?.invoke()
                    return@withLock
                }
                isProcessing = true
                currentTaskContinuation = null // 清空之前的回调
                val task = queue.removeFirst()
                // The task body runs while the mutex is held; every entry point launches a new
                // coroutine before locking, so a task calling back into the queue waits instead of
                // deadlocking.
                task()
            }
        }
    }

    fun addSuspendTask(task: suspend () -> Unit) {
        scope.launch {
            mutex.withLock {
                queue.add {
                    val gen = generation
                    scope.launch {
                        try {
                            task.invoke()  // 执行挂起函数
                        } finally {
                            // In finally, so the queue still advances if the suspend task throws
                            // or is cancelled, unless clear ran meanwhile.
                            if (gen == generation) startNextTask() // 任务完成后立即检查下一个任务
                        }
                    }
                }
                if (!isProcessing) startNextTask()
            }
        }
    }

    fun addTask(task: (() -> Unit) -> Unit) {
        scope.launch {
            mutex.withLock {
                queue.add {
                    val gen = generation
                    val onTaskComplete: () -> Unit = {
                        scope.launch {
                            if (gen == generation) startNextTask()
                        }
                    }
                    // Kept so forceNext can advance the queue if the task never calls its
                    // callback.
                    currentTaskContinuation = onTaskComplete
                    task(onTaskComplete)
                }
                if (!isProcessing) startNextTask()
            }
        }
    }

    fun clear() {
        scope.launch {
            mutex.withLock {
                queue.clear()
                currentTaskContinuation = null
                generation++
                isProcessing = false
            }
        }
    }

    //强制立即执行下一个任务，防止任务卡死
    fun forceNext() {
        scope.launch {
            delay(10)
            mutex.withLock {
                currentTaskContinuation?.invoke()
                currentTaskContinuation = null
            }
        }
    }

    fun hasNext(): Boolean {
        // Reads without the mutex, so tasks whose add coroutine has not run yet are not counted.
        return queue.isNotEmpty()
    }
}
