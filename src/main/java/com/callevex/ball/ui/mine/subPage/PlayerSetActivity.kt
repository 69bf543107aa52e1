/*
 * Shows the small-window playback settings. One row asks for the system overlay permission, and
 * the other flips the "playerFloat" preference between "on" and "off". Each onResume re-reads both
 * the preference and the permission, then redraws the rows, so a permission granted elsewhere
 * shows up on return. Tapping the toggle only writes the new value and runs that same refresh, so
 * the preference is the only state the screen keeps. The companion sets the preference to "on"
 * when it is blank and reports whether it is "on".
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.PermissionHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.databinding.ActivityPlayerSetBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.createLabelStr
import kotlinx.coroutines.launch

// 视频播放设置
class PlayerSetActivity : BaseActivity<ActivityPlayerSetBinding>() {

    /**
     * Last value read from "playerFloat". Only "on" shows as selected, so null or an empty string
     * counts as off.
     */
    private var floatSwitch: String? = null
    /**
     * Starts true so a tap before the first refresh is not blocked. refreshLayout overwrites it on
     * every resume.
     */
    private var floatPermissionGranted = true

    override fun inflater(inflater: LayoutInflater): ActivityPlayerSetBinding {
        return ActivityPlayerSetBinding.inflate(inflater)
    }

    override fun ActivityPlayerSetBinding.initView() {
        setImmersionStatusBar(statusBar)
        contentLayout1.setCircleCorner(6.dpF())
        contentLayout2.setCircleCorner(6.dpF())

        // 请求系统悬浮窗权限标识
        permissionBar.setLeftText(createLabelStr(permissionBar, "小窗播放设置", "需要系统悬浮窗权限"))
        permissionBar.setOnTapListener {
            // The result callback is empty, so the permission state is picked up by the refresh in
            // onResume instead.
            PermissionHelper.requestFloatPermission(this@PlayerSetActivity) {
            }
        }

        // 应用退出后台自动小窗播放开关
        floatBar.setLeftText(createLabelStr(floatBar, "应用退出后台自动小窗播放", "切换至App外时生效"))
        floatBar.setOnTapListener {
            // Taps do nothing while the overlay permission is missing, matching the dimmed,
            // disabled row.
            if (!this@PlayerSetActivity.floatPermissionGranted) return@setOnTapListener
            updateFloatSwitch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume, not once in initView, keeps the rows in step with permission
        // changes made outside the app.
        requestData()
    }

    private fun refreshLayout() {
        // The "" default means an unset preference draws the off icon.
        floatSwitch = Preferences.get("playerFloat", "")
        floatPermissionGranted = PermissionHelper.checkFloatPermission(this@PlayerSetActivity)

        mBinding.permissionBar.rightText = (if (floatPermissionGranted) "已开启" else "去开启")
        mBinding.permissionBar.rightTextColor = (if (floatPermissionGranted) R.color.grayColor6 else R.color.redColor).resToColor()
        // Half alpha dims the toggle section while the permission is missing.
        mBinding.contentLayout2.alpha = (if (floatPermissionGranted) 1.0f else 0.5f)

        mBinding.floatBar.isEnabled = floatPermissionGranted
        mBinding.floatBar.setRightDrawable(toggleResId(floatSwitch))
    }

    private fun requestData() {
        lifecycleScope.launch {
            refreshLayout()
        }
    }

    private fun updateFloatSwitch() {
        // Anything but "on", including null or "", becomes "on", and "on" becomes "off".
        val toFloatSwitch = if (floatSwitch == "on") "off" else "on"
        Preferences.put("playerFloat", toFloatSwitch)
        requestData()
    }

    // 选中状态图标
    private fun toggleResId(value: String?): Int {
        return if (value == "on") R.mipmap.icon_setup_toggle_sel else R.mipmap.icon_setup_toggle_nor
    }

    companion object {

        fun start() {
            return ActivityHelper.startActivity(PlayerSetActivity::class.java)
        }

        /**
         * Writes only when the value is null or blank, so a stored "off" is kept and only a fresh
         * install defaults to "on".
         */
        fun firstFloatSwitch() {
            val floatSwitch: String? = Preferences.get("playerFloat")
            if (floatSwitch.isNullOrBlank()) {
                Preferences.put("playerFloat", "on")
            }
        }

        fun checkFloatSwitch(): Boolean {
            // With the literal on the left, a null stored value simply gives false.
            return "on" == Preferences.get("playerFloat")
        }
    }
}
