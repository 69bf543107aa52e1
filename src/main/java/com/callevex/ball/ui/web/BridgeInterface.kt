/*
 * Exposes postMessage to JavaScript in a WebView and parses each JSON string into a BridgeMessage
 * using a lenient Gson. Messages that fail to parse or lack a type are dropped. The rest are
 * handed to the listener on the UI thread, and any exception the listener throws is printed and
 * swallowed.
 */
package com.callevex.ball.ui.web

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy

class BridgeInterface(private val listener: BridgeListener) {
    /**
     * Built on first message.
     */
    private val gson: Gson by lazy {
        provideGson()
    }

    private fun provideGson(): Gson {
        return GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING)
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls()
            .setLenient()
            .create()
    }

    @JavascriptInterface
    fun postMessage(msg: String) {
        LogUtils.d("BridgeInterface postMessage - $msg")
        val message: BridgeMessage? = GsonUtils.fromJson(gson, msg, BridgeMessage::class.java)
        if (message == null || message.type.isNullOrBlank()) {
            return
        }

        // WebView calls JavascriptInterface methods off the main thread, so handling is posted to
        // the UI thread.
        ViewUtils.runOnUiThread {
            try {
                listener.handleMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
