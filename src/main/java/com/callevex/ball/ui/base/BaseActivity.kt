/*
 * Base activity that turns a ViewBinding subclass into a ready screen. onCreate applies optional
 * secure, keep-screen-on and edge-to-edge window settings, inflates the binding through inflater,
 * then runs prepare, initObserve and initView in that order. prepare connects a TitleBar with id
 * titleBar to back navigation and titleBarAction, styles the system bars through ImmersionBar or a
 * statusBar spacer view, and can install a press-twice-to-exit back handler. Subclasses change
 * behaviour by overriding small open hooks, most of which return booleans. Font scaling is
 * cancelled in getResources, and loading, login-gating and status bar helpers are shared with
 * subclasses.
 */
package com.callevex.ball.ui.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callevex.ball.R
import com.callevex.ball.common.ext.createUUID
import com.callevex.ball.common.ext.hideKeyboard
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.TrackProvider
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.LoadingAlert

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), TrackProvider {
    /**
     * Created once per activity instance on first access and returned by uuid(), so every tracking
     * event of one screen shares the same id.
     */
    val pageFlag: String by lazy { createUUID() }
    open lateinit var mBinding: VB
    /**
     * Tracking defaults: no extra params, empty target id and event type, and trackEndEvent
     * returns true; subclasses override only what they need.
     */
    override fun extraParams(): Map<String, Any>? {
        return null
    }

    override fun targetId(): String {
        return ""
    }

    override fun eventType(): String {
        return ""
    }

    override fun trackEndEvent(): Boolean {
        return true
    }

    override fun uuid(): String {
        return pageFlag
    }

    /**
     * Time of the last back press that did not exit; it starts at 0, so the first press is always
     * treated as the first of a pair.
     */
    private var previousTimeMillis: Long = 0
    /**
     * Subclasses build their binding here; onCreate calls it once, after super.onCreate, and
     * stores the result in mBinding.
     */
    abstract fun inflater(layoutInflater: LayoutInflater): VB

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the getResources override, which pins fontScale back to 1.0
            // when the new configuration carries another scale.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    private val loadingAlert by lazy { LoadingAlert(this) }

    /**
     * When the system font scale is not 1.0, for example 1.3, a default Configuration is pushed
     * into the same Resources, so sp text keeps its unscaled size. If anything throws, the plain
     * resources are returned instead.
     */
    override fun getResources(): Resources? {
        try {
            val res = super.getResources()
            if (res.configuration.fontScale != 1.0f) {
                val newConfig = Configuration()
                newConfig.setToDefaults()
                res.updateConfiguration(newConfig, res.displayMetrics)
            }
            return res
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.getResources()
    }

    /**
     * Subclasses override either this method or the VB.initView extension; by default this one
     * forwards to the extension, which does nothing.
     */
    open fun initView(binding: VB) {
        binding.initView()
    }

    /** Subclasses write initView in either form; this one returns Any? only so that its JVM signature differs from initView(binding). */
    open fun VB.initView(): Any? = null

    /**
     * These hooks are read once in onCreate: returning true adds FLAG_SECURE or
     * FLAG_KEEP_SCREEN_ON to the window, respectively.
     */
    open fun securePage() = false

    open fun keepScreenOn() = false

    /**
     * On API 30 and later the insets controller sets or clears only the light-status-bar bit
     * through its mask. Older versions OR the same flag into systemUiVisibility or AND it out,
     * leaving the other bits untouched.
     */
    fun setLightStatusBar(lightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.insetsController
            if (lightStatusBar) {
                controller?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                controller?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else {
            window.decorView.systemUiVisibility =
                if (lightStatusBar) window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * null keeps the default window. true or false enables edge-to-edge and then passes that value
     * to setLightStatusBar, so true gives dark status icons.
     */
    open fun edgeToEdgeMode(): Boolean? {
        return null
    }

    /**
     * Return true to hide the soft keyboard from the focused view on each touch-down;
     * dispatchTouchEvent passes an empty lambda.
     */
    open fun hideKeyboardWithOutside(function: () -> Unit) = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event is always handed on to super, so views still
        // receive it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (hideKeyboardWithOutside(function = {

                })) {
                currentFocus.hideKeyboard(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (securePage()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (keepScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // enableEdgeToEdge runs before super.onCreate, while the status bar appearance is applied
        // only after setContentView.
        val edgeToEdgeMode = edgeToEdgeMode()
        if (edgeToEdgeMode != null) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        mBinding = inflater(layoutInflater)
        setContentView(mBinding.root)
        if (edgeToEdgeMode != null) {
            setLightStatusBar(edgeToEdgeMode)
        }
        // initObserve runs before initView, so observers are registered before subclasses fill the
        // views.
        prepare()
        initObserve()
        initView(mBinding)
    }

    open fun prepare() {
        // The title bar is optional. Its left button goes through the back dispatcher, so any
        // registered back callback, including the exit handler below, applies; its right button
        // calls titleBarAction.
        mBinding.root.findViewById<TitleBar>(R.id.titleBar)?.setOnTitleBarListener(
            object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    onBackPressedDispatcher.onBackPressed()
                }

                override fun onTitleClick(titleBar: TitleBar?) {
                }

                override fun onRightClick(titleBar: TitleBar?) {
                    titleBarAction()
                }
            })

        //裸边
        if (initImmersion()) {
            // Default styling is white status and navigation bars with dark icons, with the
            // content fitted inside the system bars.
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init() //所有子类都将继承这些相同的属性
        } else {
            // Without ImmersionBar, a view with id statusBar, if the layout has one, is resized to
            // the status bar height so it acts as a spacer.
            try {
                mBinding.root.findViewById<View>(R.id.statusBar)?.let {
                    updateHeight(it, BarUtils.getStatusBarHeight())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Worked example: a press at 10,000 ms only records the time and shows a toast, unless
        // firstClickToExit is true. A press at 11,500 ms is 1,500 ms later, under 2,000, so
        // notifications are cancelled and all activities are finished. A gap of 2,000 ms or more
        // starts a new pair instead.
        if (doubleClickToExit()) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val cur = System.currentTimeMillis()
                    if (cur - previousTimeMillis < 2000) {
                        EMNotifyManager.cancelAll()
                        //退出app
                        ActivityHelper.finishAll(true)
                    } else {
                        if (!firstClickToExit()) {
                            toast(R.string.press_again_to_exit)
                        }
                        previousTimeMillis = cur
                    }
                }
            })
        }
    }

    //双击退出
    open fun doubleClickToExit() = false

    open fun firstClickToExit() = false

    open fun initImmersion(): Boolean {
        return true
    }

    /**
     * True until the activity starts finishing or is destroyed; once it is false, the loading
     * helpers do nothing.
     */
    fun checkLife(): Boolean {
        return (!isFinishing && !isDestroyed)
    }

    fun showLoading(message: String = "加载中...", cancelable: Boolean = true) {
        if (!checkLife()) return
        loadingAlert.setMessage(message)
        loadingAlert.setCancelable(cancelable)
        loadingAlert.showPopupWindow()
    }

    fun dismissLoading() {
        if (!checkLife()) return
        loadingAlert.dismiss()
    }

    /**
     * true shows the dialog with the given message, while false and null both dismiss it.
     */
    fun loading(status: Boolean?, message: String = "加载中...") {
        if (!checkLife()) return
        if (status == true) {
            showLoading(message)
        } else {
            dismissLoading()
        }
    }

    open fun titleBarAction() {

    }

    open fun initObserve() {

    }

    /**
     * Runs action only when the user is already logged in. Otherwise it starts the login flow and
     * drops the action; it is not replayed after login.
     */
    fun loginBefore(action: () -> Unit) {
        if (AppStorage.hasLogin(this@BaseActivity)) {
            action()
        } else {
            SocialLoginHelper.instance.startLogin()
        }
    }

    /**
     * Returns whether the user is logged in; passing tip = false skips starting the login flow.
     */
    fun checkLogin(tip: Boolean = true): Boolean {
        if (!AppStorage.hasLogin(this@BaseActivity)) {
            if (tip) {
                SocialLoginHelper.instance.startLogin()
            }
            return false
        }
        return true
    }

    /**
     * Extension form, so a view can call setImmersionStatusBar on itself; the JvmName keeps its
     * JVM name apart from the two-argument method.
     */
    @JvmName("setImmersionStatusBarOf") fun View?.setImmersionStatusBar(option: ImmersionBar.() -> Unit = {}) = setImmersionStatusBar(this, option)

    /**
     * 设置状态栏
     */
    fun setImmersionStatusBar(titleBar: View?, option: ImmersionBar.() -> Unit = {}) {
        // The height comes straight from layoutParams, so WRAP_CONTENT (-2) and MATCH_PARENT (-1)
        // also count as shorter than the status bar. Such a bar, or for example a fixed 20 px bar
        // under a 24 px status bar, is handed to setTitleBar.
        if (titleBar != null) {
            val h = titleBar.layoutParams.height
            if (h < ImmersionBar.getStatusBarHeight(this)) {
                //高度不够则设置为沉浸效果
                ImmersionBar.setTitleBar(this, titleBar) /*代表整个titleBar 包含statusbar 和actionBar
                 * 整个titleBar的padding 都是statusBar的高度*/
            }
        }
        // The builder is reset first, so earlier settings do not carry over. option runs after the
        // defaults, so the caller can override any of them before init.
        val with = ImmersionBar.with(this).reset().titleBar(titleBar).statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
        option(with)
        with.init()
    }

}
