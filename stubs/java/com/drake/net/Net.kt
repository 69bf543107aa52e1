// Stand-in for drake Net's request functions (com.drake.net, JitPack only, not served here): Get runs one GET with
// OkHttp on the IO dispatcher, as a child of the calling scope, and answers its result through a Deferred.
package com.drake.net

import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO) {
    // The path is used as given, whereas drake Net prefixes NetConfig.host to a relative path.
    val request = UrlRequest(path)
    request.tag = tag
    block?.invoke(request)
    request.execute(M::class.java)
}
