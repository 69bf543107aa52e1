/*
 * Runs a block with a ContextAware owner's context, suspending the coroutine until a context is
 * available when there is none yet. Without a context, a ContextCallback built from the
 * continuation and block is registered as a context-available listener. That listener is
 * unregistered again if the wait is cancelled.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.ContextAware
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 等待Context可用时，执行给定的任务并返回执行结果
 * @param T ContextAware的类型
 * @param R 期望返回的结果类型
 * @param block 期望执行的任务
 */
suspend fun <T, R> T.awaitContext(block: (Context) -> R): R where T : ContextAware {
    // With a context already present, block runs immediately on the caller's thread without
    // suspending.
    val context = peekAvailableContext()
    return if (context != null) {
        block(context)
    } else {
        suspendCancellableCoroutine { continuation ->
            val listener = ContextCallback(continuation, block)
            addOnContextAvailableListener(listener)

            // A cancelled wait unregisters its listener.
            continuation.invokeOnCancellation {
                removeOnContextAvailableListener(listener)
            }
        }
    }
}
