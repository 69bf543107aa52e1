/*
 * Thread helpers: runOnMainThread runs a block on the main thread, and each withXContext runs a
 * suspending block on the named dispatcher and returns its result.
 */
package app.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行主线程回调
 */
fun runOnMainThread(block: () -> Unit) {
    // 若在主线程中，直接运行
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else { // 若不在主线程中，post到主线程执行
        // Posted blocks run later, so the caller returns before the block has run.
        Handler(Looper.getMainLooper()).post { block() }
    }
}

suspend fun <T> withDefaultContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Default, block)
}

suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.IO, block)
}

suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main, block)
}

/**
 * Unconfined starts the block on the current thread, and after a suspension it may continue on
 * another thread.
 */
suspend fun <T> withUnconfinedContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Unconfined, block)
}
