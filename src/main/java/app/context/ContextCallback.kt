/*
 * Bridges a context-available callback to a coroutine. When the context arrives, block runs with
 * it, and its result or thrown exception resumes the waiting continuation.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.CancellableContinuation

/**
 * 当Context可用时执行指定任务
 * @param R 期望返回的结果类型
 */
class ContextCallback<R>(
    private val continuation: CancellableContinuation<R>,
    private val block: (Context) -> R
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        continuation.resumeWith(runCatching { block(context) })
    }
}
