/*
 * Shows the help screen: fixed labels and working hours, a contact row that opens a one-to-one
 * chat with the stored customer-service id, a feedback row, and the help web page below them.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.ActivityHelpBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.chat.ChatActivity
import com.callevex.ball.ui.mine.FeedbackActivity
import com.hyphenate.chat.EMConversation

/**
 * 帮助反馈: the help page, a contact row that opens the customer-service chat and a feedback row.
 */
class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(HelpActivity::class.java)
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityHelpBinding) {
        binding.titleBar.setTitle("帮助反馈")
        binding.tvContact.text = "联系客服"
        binding.tvFeedback.text = "意见反馈"
        binding.tvWorkTime.text = "客服工作时间：9:00-18:00"
        binding.tvContact.setOnTapListener {
            // With no customer-service id stored, the tap does nothing, as on the mine page.
            val customerService = EMPreferences.getCustomerService()
            if (!customerService.isNullOrEmpty()) {
                // Chat is the one-to-one conversation type, not a group.
                ChatActivity.start(customerService, EMConversation.EMConversationType.Chat)
            }
        }
        binding.tvFeedback.setOnTapListener { FeedbackActivity.startFeedback() }
        // The WebView is created in code and added at full width with wrap-content height, then
        // loaded with the help URL. No WebView settings are changed beforehand, so the page loads
        // with the defaults.
        val webView = WebView(this)
        binding.webContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webView.loadUrl(WebConstants.HELP_URL)
    }
}
