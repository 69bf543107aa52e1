// Stand-in for com.drake.net.scope.AndroidScope (drake Net, not served here): a coroutine scope on the main
// dispatcher that ends with its lifecycle owner's event, and hands a failure to its catch { } block.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    this@AndroidScope.cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext) { block() }.invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    /** Sets what a failure does (by default it is logged). */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        this.catch = block
        return this
    }

    /** Runs when the scope's work ends, with the failure if any. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        this.finally = block
        return this
    }

    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", "scope failed", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext[Job]?.cancel(cause)
    }
}
