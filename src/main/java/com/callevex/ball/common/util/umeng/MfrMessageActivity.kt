/*
 * Handles a tap on a push notification that arrives through a manufacturer channel, then hands off
 * to the splash screen. onCreate and onNewIntent pass the intent to the UmengNotifyClick instance,
 * and its onMessage callback fills routeUri and routeType from the message extras. The callback
 * then calls launch() on the UI thread. launch() forwards the two fields to SplashActivity and
 * closes this activity, so the fields must be set before launch runs.
 */
package com.callevex.ball.common.util.umeng

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.SplashActivity
import com.umeng.message.UTrack
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : Activity() {
    /**
     * Both route fields start empty, so a launch without a usable message passes "" and "" to
     * SplashActivity.
     */
    private var routeUri = ""
    private var routeType = ""

    // 使用开源基库的点击处理类重写点击行为
    private val notificationClick = object : UmengNotifyClick() {
        override fun onMessage(uMessage: UMessage?) {
            LogUtils.d("UmengHelper MfrMessageActivity onMessage - ${UmengHelper.run { uMessage.toLog() }}")
            val extras = uMessage?.extra
            // A null message or null extras skips click tracking, and the app is opened with the
            // empty route.
            if (uMessage == null || extras == null) {
                ViewUtils.runOnUiThread { launch() }
                return
            }
            // 确保主线程执行UI操作
            ViewUtils.runOnUiThread {
                UTrack.getInstance().trackMsgClick(uMessage) // 上报消息点击
                // A missing "url" or "urlType" key becomes "" rather than null.
                routeUri = extras["url"] ?: ""
                routeType = extras["urlType"] ?: ""
                launch()
            }
        }
    }

    private fun launch() {
        if (App.instance.isDebug) Log.d(
                "Dev",
                "MfrMessageActivity launch: $intent, ${intent?.data}, ${intent?.extras}, $routeUri, $routeType"
        )
        // Passing zero for both animations means the hand-off to the splash screen is not
        // animated.
        overridePendingTransition(0, 0)
        SplashActivity.start(routeUri, routeType)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is cleared before super.onCreate, so this short-lived screen draws
        // no background of its own.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // 通过开源基库的点击处理类重写点击行为
        notificationClick.onCreate(this, intent)
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor("#ffe4f3")
                .navigationBarDarkIcon(true)
                .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new tap that reaches an already running instance goes through the same click handler.
        notificationClick.onNewIntent(intent)
    }
}
