/*
 * Sets up an attribution SDK on a single background thread, bound to the newest activity in the
 * app's package, and forwards custom events to its tracker only after the SDK reports a successful
 * init. initFlag is the shared state: init clears it, the SDK callback sets it on success and
 * clears it on failure, and customEvent checks it. registerAndroidId caches the Settings.Secure
 * ANDROID_ID value.
 */
package com.callevex.ball.common.util

import android.content.Context
import android.provider.Settings
import android.util.Log
import attribution.AttributionReportAdWrapper
import callback.AttributionCallback
import com.blankj.utilcode.util.ThreadUtils
import com.callevex.ball.App
import org.json.JSONException
import org.json.JSONObject
import settings.AttributionConfig
import tracking.AttributionTracker

object BDConvertHelper {

    private var androidId: String? = null

    private var initFlag = false

    internal fun log(message: String) {
        if (App.instance.isDebug) {
            Log.d("BDConvertHelper", "log: $message")
        }
    }

    internal fun androidId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        );
    }

    fun registerAndroidId(ctx: Context): String? {
        // Queried on the first call and reused after that.
        if (androidId == null) {
            androidId = androidId(ctx)
        }
        return androidId
    }

    @Throws(JSONException::class)
    fun customEvent(eventName: String, params: Map<String, String?>) {
        // Events are dropped silently until the SDK has reported init success.
        if (initFlag && check()) {
            val json = JSONObject()
            params.keys.forEach {
                // JSONObject.put with a null value removes the key, so parameters mapped to null
                // are left out of the event; for example, {a=1, b=null} sends {"a":"1"}.
                json.put(it, params.getOrDefault(it, null))
            }
            AttributionTracker.reportEvent(eventName, json)
        }
    }

    private fun check(): Boolean {
        return true
    }

    fun init(ctx: Context) {
        val activity = ActivityHelper.lastAppActivity()
        log("init start: $activity")
        // Without an app activity nothing happens, so this must run after one has been created.
        if (activity == null || !check()) return
        // Cleared so that events are held back until this round of init succeeds.
        initFlag = false
        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                val config = AttributionConfig()
                config.setDebugMode(App.instance.isDebug)
                config.setReportEnabled(true)
                config.setAutoTrackEnabled(true)
                config.setRetryEnabled(true)
                config.setCallback(object : AttributionCallback {

                    override fun onInitSuccess() {
                        log("init onInitSuccess")
                        initFlag = true
                    }

                    override fun onInitFailure(code: Int, e: Throwable?) {
                        log("init onInitFailure: $code, ${e?.message}")
                        initFlag = false
                    }

                    override fun onEventSendSuccess(eventName: String, requestId: String) {
                        log("init onEventSendSuccess: $eventName, $requestId")
                    }

                    override fun onOtherError(code: Int, e: Throwable?) {
                        log("init onOtherError: $code, ${e?.message}")
                    }

                    override fun onEventSendFailure(
                        eventName: String,
                        code: Int,
                        requestId: String,
                        e: Throwable?
                    ) {
                        log("init onEventSendFailure: $eventName, $code, $requestId, ${e?.message}")
                    }
                })
                AttributionReportAdWrapper.init(ctx, config, activity)
            }

            // Only means the wrapper's init call returned; SDK success is reported through
            // onInitSuccess.
            override fun onSuccess(result: Unit) {
                log("init success: ${androidId(ctx)}")
            }

            override fun onFail(t: Throwable?) {
                log("init fail: ${t?.message}")
            }

        })
    }

}
