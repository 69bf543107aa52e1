/*
 * Receives a push open intent, reads a JSON "extra" string, and routes to its "url" and "urlType"
 * through AppRoute.jump. The activity closes itself 50 ms later. The companion start() builds the
 * same "custom" and "extra" pair, encoding the map as JSON. It also requests a new task when the
 * app is not in the foreground.
 */
package com.callevex.ball.common.util.umeng

import android.app.Activity
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute

class PushOpenActivity : Activity() {

    private fun handleOpenClick() {
        try {
            var extra: String? = null
            // "custom" is only logged, and routing uses "extra" alone.
            val custom: String? = intent?.getStringExtra("custom")
            intent?.let { intent ->
                extra = intent.getStringExtra("extra")
            }
            LogUtils.d("UmengHelper handleOpenClick custom: $custom, extra: $extra")
            // Both lookups pass "" as the fallback, so a null extra still reaches AppRoute.jump.
            val url = getValue(extra, "url", "")
            val urlType = getValue(extra, "urlType", "")
            AppRoute.jump(url, urlType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOpenClick()
        // finish is posted 50 ms after the routing call instead of running immediately.
        ViewUtils.runOnUiThreadDelayed({
            finish()
        }, 50)
    }

    companion object {

        fun start(
                custom: String,
                extra: Map<String, String>,
        ) {
            ActivityHelper.startActivity(
                    PushOpenActivity::class.java,
                    mapOf("custom" to custom, "extra" to toJson(extra)),
                    newTask = !ActivityHelper.isAppInForeground(),
            )
        }
    }
}
