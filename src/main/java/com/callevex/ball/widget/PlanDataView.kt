/*
 * Shows the plan data for one article, either as a web page or as a locked countdown with an
 * unlock hint. Callers must use updateData, which sets the report tap and the hint text, then
 * picks one of two private layout paths from the article's buyType. Each path hides the other's
 * area and passes the caller's Lifecycle to the child view it starts.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.timeToDate
import com.callevex.ball.databinding.LayoutPlanDataBinding
import com.callevex.ball.model.ArticleInfo

class PlanDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, ) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = LayoutPlanDataBinding.inflate(getInflate(context), this, true)

    init {
        binding.tvReport.setDrawables(R.drawable.icon_report_bell, 14f, 14f, Gravity.START)
        binding.tvTimerTip.setDrawables(R.mipmap.icon_plan_buy_lock, 10f, 15f, Gravity.START)
    }

    private fun initTimerLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        binding.timerLayout.visibility = VISIBLE
        binding.webView.hide()
        // If timeToDate gives null, the countdown gets 0L instead.
        val time = info.payTimeLimit.timeToDate() ?: 0L
        binding.planTimerView.updateData(info.id, time, lifecycle)
    }

    private fun initWebLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        binding.timerLayout.visibility = GONE
        // The first argument joins a fixed prefix and the article id, so id 42 gives
        // "planData_42".
        binding.webView.loadUrl("planData_${info.id}", info.h5Url, lifecycle)
    }

    fun updateData(info: ArticleInfo, lifecycle: Lifecycle, reportAction: () -> Unit) {
        // Each call replaces the earlier listener, so only the latest reportAction runs.
        binding.tvReport.setOnTapListener { reportAction() }
        // A null or blank contentSize falls back to the plain hint, and a value of 300 makes the
        // text read "解锁后可查看 300 字推荐理由" with the number shown in red.
        binding.tvTimerTip.text = if (!info.contentSize.isNullOrBlank()) {
            SpanUtils().append("解锁后可查看").append(" ${info.contentSize} ").setForegroundColor(ColorUtils.getColor(R.color.redColor)).append("字推荐理由").create()
        } else {
            "解锁后可查看推荐理由"
        }
        // Only true takes the web path; false and null both show the countdown.
        if (info.buyType == true) {
            initWebLayout(info, lifecycle)
        } else {
            initTimerLayout(info, lifecycle)
        }
    }
}
