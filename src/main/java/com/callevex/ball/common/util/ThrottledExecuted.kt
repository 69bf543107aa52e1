/*
 * Debounces onTick: each call adds its data and restarts a main-thread timer, so action runs once,
 * intervalMs after the last tick, with everything collected since.
 */
package com.callevex.ball.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 1. 只有当onTick方法最后一次调用达到间隔后才会执行action
 * 2. 收集间隔期间的一批数据，然后执行action并传递收集的数据
 * 3. onTick()方法可以当做是一颗心跳包
 */
class ThrottledExecuted<T>(private val intervalMs: Long = 1000L, private val action: (list: List<T>) -> Unit) {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val dataList: MutableList<T> = mutableListOf()
    private var timer: Job? = null

    fun onTick(data: T) {
        dataList.add(data)
        timer?.cancel()
        timer = coroutineScope.launch {
            delay(intervalMs)
            // action gets the live list, cleared as soon as it returns, so copy it to keep it.
            action(dataList)
            dataList.clear()
        }
    }
}
