/*
 * Forwards each UAID result to the shared cache held by NanoIdHolder.
 */
package zaid

import uaid.UaidResult
import uaidcallback.UaidResultCallback

class UaidResultListener : UaidResultCallback {
    override fun onUaidResult(uaidResult: UaidResult) {
        NanoIdHolder.cache.onUaidResult(uaidResult)
    }
}
