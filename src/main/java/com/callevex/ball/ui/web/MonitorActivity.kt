/*
 * Hosts a WebView that fills the container under a title bar reading Monitor; start() opens the
 * screen through ActivityHelper.
 */
package com.callevex.ball.ui.web

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.ActivityWebBinding
import com.callevex.ball.ui.base.BaseActivity

/**
 * 监控页(调试): opened from the lottery bet page in debug builds only; a plain web page host
 * under the title bar.
 */
class MonitorActivity : BaseActivity<ActivityWebBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(MonitorActivity::class.java)
        }
    }

    override fun inflater(layoutInflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ActivityWebBinding) {
        binding.titleBar.setTitle("Monitor")
        // Both dimensions match the parent, so the web view takes all of the container's space.
        binding.webContainer.addView(
            WebView(this),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
