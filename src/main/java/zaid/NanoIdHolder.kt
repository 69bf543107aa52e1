package zaid

import com.bytedance.ad.common.interal.Nano

object NanoIdHolder {

    /**
     * Volatile so a cache replaced on one thread is seen by the others.
     */
    @Volatile
    var cache = NanoCache()


    // Reads the ids from Nano and caches them; on failure returns an empty array of 24
    fun fetchNanoIds(): IntArray {
        // Throwable also catches Errors, and the cache is updated only when the read succeeds.
        return try {
            val list = Nano().n()
            cache.resources = list
            list
        } catch (e: Throwable) {
            IntArray(24)
        }
    }

}
