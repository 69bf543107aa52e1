// Stand-in for com.drake.net.scope.NetCoroutineScope (drake Net, not served here): the scope of scopeNet* calls; a
// failure with no catch { } block is logged as a request failure.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    /**
     * Only logs the failure, whereas drake Net hands it to NetConfig.errorHandler.
     */
    override fun handleError(e: Throwable) {
        Log.e("NetCoroutineScope", "request failed", e)
    }
}
