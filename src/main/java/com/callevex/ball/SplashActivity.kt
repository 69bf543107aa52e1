/*
 * Entry screen that reads a route, a URI plus a type string, from the intent that started or
 * resumed it, and decides where to send the user. obtainRouteData writes routeUri and routeType
 * from onCreate and onNewIntent, and launch reads them. initView first requires the stored privacy
 * agreement. checkVersion then consults UpdateHelper, and every outcome except an install ends in
 * launch.
 */
package com.callevex.ball

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.toDetailString
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.UpdateHelper
import com.callevex.ball.common.util.baiduAd.BaiduAdHelper
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.constant.agreeWithProtocol
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivitySplashBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.PrivacyAlert

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {

        /**
         * Puts the route in the same extras keys that obtainRouteData reads; the default type "1"
         * matches what it assigns to data-URI and push routes.
         */
        fun start(routeUri: String, routeType: String = "1") {
            val extrasMap = mapOf("routeUri" to routeUri, "routeType" to routeType)
            ActivityHelper.startActivity(
                SplashActivity::class.java,
                extrasMap,
                Intent.ACTION_VIEW,
                true
            )
        }
    }

    /**
     * Taken from App.instance's ViewModelStore, so this is the app-wide UserCtrl rather than one
     * that is cleared with this activity.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private var routeUri = ""
    private var routeType = ""

    private val updateManager by lazy { UpdateHelper(this, userCtrl) }

    override fun initImmersion() = false

    override fun edgeToEdgeMode(): Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        // A launcher intent while this task already holds other activities, such as tapping the
        // icon with the app in the background, forwards any route and closes without rerunning the
        // privacy and update steps.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            obtainRouteData()
            AppRoute.jump(routeUri, routeType)
            if (App.instance.isDebug) {
                Log.d("AppLog", "SplashActivity !isTaskRoot finish: $routeUri, $routeType")
            }
            finish()
            return
        }
        obtainRouteData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        obtainRouteData(intent)
    }

    override fun inflater(inflater: LayoutInflater) = ActivitySplashBinding.inflate(inflater)

    override fun ActivitySplashBinding.initView() {
        // Third-party SDKs are initialised only in the confirm action, after the agreement is
        // saved; declining closes the screen before launch can run.
        if (!agreeWithProtocol) {
            PrivacyAlert(this@SplashActivity, confirmAction = {
                agreeWithProtocol = true
                App.instance.initThirdSdk()
                checkVersion()
            }, cancelAction = {
                finish()
            }).showPopupWindow()
        } else {
            checkVersion()
        }
    }

    /**
     * Registered as a field initializer because result launchers must exist before the activity
     * starts. Below Android O the version test fails first, so the else branch runs and the screen
     * closes after 150 ms.
     */
    private val installPermissionLauncher = registerForActivityResult(StartActivityForResult()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
            updateManager.installApkInternal()
        } else {
            toast("未授予安装权限，无法安装")
            ViewUtils.runOnUiThreadDelayed({ finish() }, 150L)
        }
    }

    /**
     * No update and a failed check both go straight to launch; an available update passes launch
     * to the alert as a callback, together with the install launcher.
     */
    private fun checkVersion() {
        updateManager.checkAndUpdate(
            onNoUpdate = {
                launch()
            },
            onNeedUpdate = { version ->
                updateManager.showUpdateAlert(version, ::launch, installPermissionLauncher)
            },
            onError = {
                launch()
            }
        )
    }

    /**
     * Does nothing when checkLife() returns false. An existing MainActivity receives the route
     * through AppRoute at once. Otherwise the user is initialised, activation is reported, and
     * MainActivity opens 150 ms later.
     */
    fun launch() {
        if (!checkLife()) {
            return
        }
        if (ActivityHelper.hasActivity(MainActivity::class.java)) {
            AppRoute.jump(routeUri, routeType)
            finish()
            return
        }
        userCtrl.initUser()
        sendActivateApp()
        ViewUtils.runOnUiThreadDelayed({
            MainActivity.start(routeUri, routeType)
            finish()
        }, 150L)
    }

    /**
     * A data URI wins, then a push URL from the extras, then plain routeUri/routeType extras. For
     * example, start("x") has no data; if handlePushIntent returns blank, the fields become "x"
     * and "1". A missing extra gives "", and a null intent changes nothing.
     */
    private fun obtainRouteData(intent: Intent? = this.intent) {
        intent ?: return
        when {
            intent.data != null -> {
                routeUri = intent.data.toString()
                routeType = "1"
            }

            intent.extras != null -> {
                val pushUrl = EMNotifyManager.handlePushIntent(intent)
                if (pushUrl.isNullOrBlank()) {
                    routeUri = intent.getStringExtra("routeUri") ?: ""
                    routeType = intent.getStringExtra("routeType") ?: ""
                } else {
                    routeUri = pushUrl
                    routeType = "1"
                }
            }
        }
        if (App.instance.isDebug) {
            Log.d("AppLog", "SplashActivity obtainRouteData: ${intent.toDetailString()}")
        }
        if (App.instance.isDebug) {
            Log.d("AppLog", "SplashActivity obtainRouteData: $routeUri, $routeType")
        }
    }

    private fun sendActivateApp() {
        BaiduAdHelper.sendActivateApp()
    }
}
