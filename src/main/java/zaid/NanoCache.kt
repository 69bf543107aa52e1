/*
 * Holds a 24-entry IntArray and the latest UaidResult, which only onUaidResult replaces.
 */
package zaid

import uaid.UaidResult

/**
 * Holds the ids last read from Nano and the latest uaid result.
 */
class NanoCache {

    // 24 zeros until a read succeeds, the same as the fallback of NanoIdHolder.fetchNanoIds
    var resources: IntArray = IntArray(24)

    /**
     * Volatile, so a result written on one thread is seen by readers on others.
     */
    @Volatile
    var uaidResult: UaidResult? = null
        private set

    fun onUaidResult(uaidResult: UaidResult) {
        this.uaidResult = uaidResult
    }
}
