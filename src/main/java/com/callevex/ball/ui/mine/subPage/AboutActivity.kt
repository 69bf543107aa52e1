/*
 * Builds the about page. It is opened through ActivityHelper and inflated from its view binding,
 * and all its wiring happens in initView. Most rows open WebActivity with an address and use the
 * row's own left text as the page title. The licenses and intro rows open their own activities
 * instead. A long press on the logo shows an input popup that can lead to the debug page. The
 * handlers share no state, so rows can be added or removed one at a time.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.ActivityAboutBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.DebugActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.alert.ConfirmInputPopup

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object {
        /**
         * Starts the page with no extras, because the activity reads no arguments.
         */
        fun start() {
            ActivityHelper.startActivity(AboutActivity::class.java)
        }
    }


    override fun inflater(inflater: LayoutInflater): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityAboutBinding) {
        setImmersionStatusBar(binding.statusBar) {
            navigationBarColor(R.color.grayColor0)
        }

        // Long press on the logo asks for a code that opens the debug page
        binding.ivLogo.setOnLongClickListener {
            // Only an exact match of the typed text opens DebugActivity. Any other input,
            // including an empty one, does nothing.
            ConfirmInputPopup(this, title = "提示", content = "请输入...", onConfirm = {
                if (it == "872516") {
                    DebugActivity.start()
                }
            }).showPopupWindow()
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        }

        // The three grouped sections get the same 6 dp corner radius, passed as the float value
        // from dpF.
        binding.contentLayout1.setCircleCorner(dpF(6))
        binding.contentLayout2.setCircleCorner(dpF(6))
        binding.contentLayout3.setCircleCorner(dpF(6))

        binding.licensesBar.setOnTapListener {
            LicensesActivity.start()
        }

        binding.introBar.setOnTapListener {
            AppIntroActivity.start()
        }

        binding.protocolBar.setOnTapListener {
            // The web page title comes from the row's label, so renaming the row in the layout
            // also renames the page it opens.
            WebActivity.start(WebConstants.PROTOCOL_URL, binding.protocolBar.leftText())
        }

        binding.privacyBar.setOnTapListener {
            WebActivity.start(WebConstants.POLICY_URL, binding.privacyBar.leftText())
        }

        binding.minorBar.setOnTapListener {
            WebActivity.start(WebConstants.MINOR_PRIVACY_URL, binding.minorBar.leftText())
        }

        binding.rechargeBar.setOnTapListener {
            WebActivity.start(WebConstants.RECHARGE_URL, binding.rechargeBar.leftText())
        }

        binding.permissionBar.setOnTapListener {
            WebActivity.start(WebConstants.APP_PERMISSION_URL, binding.permissionBar.leftText())
        }

        binding.liveRuleBar.setOnTapListener {
            WebActivity.start(WebConstants.LIVE_PRIVACY_URL, binding.liveRuleBar.leftText())
        }

        binding.contentRuleBar.setOnTapListener {
            WebActivity.start(WebConstants.CONTENT_PRIVACY_URL, binding.contentRuleBar.leftText())
        }

        binding.icpBar.setOnTapListener {
            // This is the only web row whose address is written inline rather than taken from
            // WebConstants.
            WebActivity.start("https://beian.miit.gov.cn/", binding.icpBar.leftText())
        }
    }
}
