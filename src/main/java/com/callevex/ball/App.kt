/*
 * Sets up the application singleton. onCreate stores the instance, starts the local helpers, the
 * list refresh header and Umeng's pre-init, and calls initThirdSdk only when the protocol flag is
 * already set. The companion hands out the instance and a context to code that has none.
 * toActivity builds an intent and passes it to the overridden startActivity, which starts it from
 * the top activity or in a new task. The ViewModelStore field backs getViewModelStore, which ties
 * those view models to the application.
 */
package com.callevex.ball

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.BuglyHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.PhoneAuthHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.SVGAHelper
import com.callevex.ball.common.util.TXPlayerHelper
import com.callevex.ball.common.util.TrackHelper
import com.callevex.ball.common.util.TurboHelper
import com.callevex.ball.common.util.WXLoginHelper
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.common.util.umeng.NotificationHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.constant.agreeWithProtocol
import com.callevex.ball.widget.CustomHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application. It is also the ViewModelStoreOwner of the app-wide ctrls (UserCtrl, LiveCtrl,
 * RedDotCtrl...), so those outlive every activity.
 *
 * onCreate only starts what collects nothing about the user; the third-party SDKs start in
 * initThirdSdk, once the privacy protocol has been agreed (at once when it was agreed before).
 */
class App : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Set at the start of onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException, and so does every companion member that uses it.
         */
        lateinit var instance: App
            private set

        /** Java-style access to [instance]; the property's own getter holds the JVM name. */
        @JvmName("getInstanceOf")
        fun getInstance(): App = instance

        /**
         * Returns the App itself, so it is always the application context and never an activity.
         */
        fun getContext(): Context = instance

        /**
         * Starts cls from the top activity, with block filling the intent. With no activity the
         * application starts it in a new task.
         */
        fun toActivity(cls: Class<out Activity>, block: Intent.() -> Unit = {}) {
            // The intent is built against the application; instance.startActivity then goes
            // through the override below, which decides whether a new task is needed.
            val intent = Intent(instance, cls).apply(block)
            instance.startActivity(intent)
        }
    }

    /**
     * Created once per App and handed out on every getViewModelStore call, so the view models kept
     * in it are not cleared when an activity is destroyed.
     */
    private val appViewModelStore = ViewModelStore()

    /**
     * Release builds say false; BuildConfig is generated with DEBUG false here.
     */
    val isDebug: Boolean
        get() = BuildConfig.DEBUG

    /**
     * The Boolean property's getter already has the JVM name isDebug, so this function of the same
     * Kotlin name is exposed as isDebugMode to avoid a clashing signature.
     */
    @JvmName("isDebugMode")
    fun isDebug(): Boolean = isDebug

    /**
     * The newest activity still alive, or null when none is.
     */
    val topActivity: Activity?
        get() = ActivityHelper.lastActivity() ?: ActivityUtils.getTopActivity()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Assigned before any helper runs, so code that reads App.instance or App.getContext, such
        // as the Uri extensions and ApiService, finds it set.
        instance = this
        // The utilcode library normally starts itself from its own manifest provider.
        Utils.init(this)
        Preferences.init(this)
        ActivityHelper.init(this)
        ChannelHelper.initChannel()
        NotificationHelper.initChannel(this)
        SVGAHelper.init()
        // Every list's pull-to-refresh (and autoRefresh) header is the app's own CustomHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomHeader(context) }
        // Umeng allows only the pre-init before consent.
        UmengHelper.preInit(this)
        // The flag is read only here, once per process; an agreement given later has to reach
        // initThirdSdk through its own call.
        if (agreeWithProtocol) {
            initThirdSdk()
        }
    }

    /**
     * Called after the user agreed to the privacy protocol (SplashActivity), and from onCreate
     * when that was agreed before.
     */
    fun initThirdSdk() {
        // Umeng's full init comes after the preInit that onCreate already ran.
        UmengHelper.init(this)
        BuglyHelper.init(this)
        TrackHelper.init(this)
        PhoneAuthHelper.init(this)
        EMManager.instance.init(this)
        EMNotifyManager.init(this)
        WXLoginHelper.init(this)
        TXPlayerHelper.init(this)
        TurboHelper.init(this)
        BDConvertHelper.init(this)
    }

    /**
     * An intent started through the application goes through the top activity, so it needs no
     * new task; with no activity it gets one.
     */
    override fun startActivity(intent: Intent) {
        // Read once, so the null check and the start use the same activity.
        val activity = topActivity
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity.
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
