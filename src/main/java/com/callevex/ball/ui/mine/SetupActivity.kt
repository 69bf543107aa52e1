/*
 * Settings screen that sends each row to a sub-page and handles logout, the version check and
 * copying the contact text. Both view models come from the application's ViewModelStore, so this
 * screen shares their state with other screens instead of owning its own copy. The version row
 * leads to checkVersion, which may show an update alert that uses installPermissionLauncher. That
 * launcher's callback then either installs the package or closes the screen. Logout goes through a
 * confirm popup before logoutAction clears the user data.
 */
package com.callevex.ball.ui.mine

import android.os.Build
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.RedDotType
import com.callevex.ball.common.util.UpdateHelper
import com.callevex.ball.ctrl.RedDotCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivitySetupBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.MemberListActivity
import com.callevex.ball.ui.chat.MemberType
import com.callevex.ball.ui.mine.subPage.AboutActivity
import com.callevex.ball.ui.mine.subPage.HelpActivity
import com.callevex.ball.ui.mine.subPage.NotifySetActivity
import com.callevex.ball.ui.mine.subPage.PlayerSetActivity
import com.callevex.ball.ui.mine.subPage.PrivacySetActivity
import com.callevex.ball.ui.mine.subPage.RealNameAuthActivity
import com.callevex.ball.ui.mine.subPage.SafeSetActivity
import com.callevex.ball.widget.alert.ConfirmAlert

class SetupActivity : BaseActivity<ActivitySetupBinding>() {
    companion object {
        /**
         * Takes no Context, because ActivityHelper does the launch.
         */
        fun start() {
            ActivityHelper.startActivity(SetupActivity::class.java)
        }
    }

    // App-scoped view models
    private val userVM: UserCtrl by lazy {
        // The store is App.instance.viewModelStore, so every screen that asks this way gets the
        // same UserCtrl, and it lives as long as the application.
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val redDotVM: RedDotCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[RedDotCtrl::class.java]
    }

    /**
     * Lazy, so the popup is built only on the first logout tap; confirming calls logoutAction.
     */
    private val logoutAlert: ConfirmAlert by lazy {
        ConfirmAlert(this, "确认退出当前账号？", onConfirm = this::logoutAction)
    }

    /**
     * Also lazy; it is first built by checkVersion or by the install-permission callback, and it
     * shares userVM.
     */
    private val updateHelper: UpdateHelper by lazy {
        UpdateHelper(this, userVM)
    }

    // Returns from the install-permission settings page
    private val installPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
                // Runs after the user returns from the settings page. canRequestPackageInstalls
                // needs API 26, so the SDK test comes first, and older devices always take the
                // else branch.
                updateHelper.installApkInternal()
            } else {
                toast("未授予安装权限，无法安装")
                // Shows the toast, then finishes the screen 150 ms later on the UI thread.
                ViewUtils.runOnUiThreadDelayed({ finish() }, 150)
            }
        }

    override fun inflater(inflater: LayoutInflater) = ActivitySetupBinding.inflate(inflater)

    /**
     * Declared as an extension on the binding, so bare names such as btnLogout are the binding's
     * views.
     */
    override fun ActivitySetupBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.grayColor0)
        }
        contentLayout1.setCircleCorner(6.dpF())
        contentLayout2.setCircleCorner(6.dpF())
        contentLayout3.setCircleCorner(6.dpF())
        btnLogout.setOnTapListener { logoutAlert.showPopupWindow() }
        btnLogoff.setOnTapListener { LogoffActivity.start() }

        infoBar.setOnTapListener { InfoActivity.start() }
        authBar.setOnTapListener { RealNameAuthActivity.start() }
        safeBar.setOnTapListener { SafeSetActivity.start() }
        addressBar.setOnTapListener { AddressListActivity.start() }

        privacyBar.setOnTapListener { PrivacySetActivity.start() }
        notifyBar.setOnTapListener { NotifySetActivity.start() }
        playerBar.setOnTapListener { PlayerSetActivity.start() }
        blackBar.setOnTapListener { MemberListActivity.start(MemberType.BLACK) }

        helpBar.setOnTapListener { HelpActivity.start() }
        versionBar.setOnTapListener {
            // The badge is hidden on every tap, whatever the check returns. redDotVM is not
            // changed here, so the next initView can show the badge again.
            versionBadgeView.isVisible = false
            checkVersion()
        }
        // Copies the text shown on the row's right side.
        contactBar.setOnTapListener { copyAction(contactBar.rightText) }
        aboutBar.setOnTapListener { AboutActivity.start() }

        // Debug builds also show the build time
        val versionSuffix = if (App.instance.isDebug)
            "(${1794299680483L.formatTime("MM-dd HH:mm")})" else ""
        // A debug build shows V2.5.0 followed by the formatted time in brackets; a release build
        // shows just V2.5.0.
        versionBar.setRightText("V2.5.0${versionSuffix}")
        versionBadgeView.isVisible = redDotVM.hasRedDot(RedDotType.UPDATE_FLAG)
    }

    /**
     * The launcher is passed to the alert so that a trip to the install-permission settings comes
     * back to the callback above.
     */
    private fun checkVersion() {
        // 检查最新版本并执行提示更新逻辑
        updateHelper.checkAndUpdate(
            true,
            onNoUpdate = { toast("已经是最新版本") },
            onNeedUpdate = { version ->
                updateHelper.showUpdateAlert(version, {}, installPermissionLauncher)
            },
            onError = { toast("版本检测异常") }
        )
    }


    private fun copyAction(content: CharSequence?) {
        // A null, empty or whitespace-only value is ignored, with no copy and no toast.
        if (content != null && !content.isBlank()) {
            ClipboardUtils.copyText(content)
            toast("已复制")
        }
    }

    private fun logoutAction() {
        // userVM is app-scoped, so clearing it here clears it for every screen that holds it.
        userVM.clearData()
        finish()
        toast("账号已退出")
    }
}
