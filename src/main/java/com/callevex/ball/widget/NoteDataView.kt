/*
 * Shows the paid part of a note: either a locked area with a countdown and an unlock tip, or, once
 * bought, the content page in a web view, plus a report button. updateData rebinds the report tap
 * to the listener, builds the tip text, then picks one of the two layouts by buyType. Each branch
 * sets both areas' visibility itself, so switching from locked to bought on a later call stays
 * consistent.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.timeToDate
import com.callevex.ball.databinding.LayoutNoteDataBinding
import com.callevex.ball.model.ArticleInfo

class NoteDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        LayoutNoteDataBinding.inflate(context.getInflate(), this, true)

    companion object {

        interface NoteDataListener {
            fun reportAction(info: ArticleInfo)
        }
    }

    /**
     * Icon sizes are fixed once at construction; updateData only changes the text and click
     * handling.
     */
    init {
        binding.tvReport.setDrawables(R.drawable.icon_report_bell, 14f, 14f, Gravity.START)
        binding.tvTimerTip.setDrawables(R.mipmap.icon_plan_buy_lock, 10f, 15f, Gravity.START)
    }

    /**
     * Locked branch: the timer gets the article id and payTimeLimit converted by timeToDate, with
     * a null result passed as 0L.
     */
    private fun initTimerLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        binding.timerLayout.isVisible = true
        binding.webView.hide()

        binding.noteTimerView.updateData(
            info.id, info.payTimeLimit.timeToDate() ?: 0L, lifecycle
        )
    }

    /**
     * Bought branch: h5Url is loaded under the key "noteData_<id>", passed as is without a blank
     * check.
     */
    private fun initWebLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        binding.timerLayout.isVisible = false
        binding.webView.loadUrl("noteData_${info.id}", info.h5Url, lifecycle)
    }

    /**
     * The report tap is rebound on every call, so it always reports the latest article.
     */
    fun updateData(info: ArticleInfo, lifecycle: Lifecycle, listener: NoteDataListener?) {
        binding.tvReport.setOnTapListener {
            listener?.reportAction(info)
        }
        // A non-blank contentSize such as "1200" is placed, padded with spaces, between the prefix
        // and suffix, and only that segment is colored red; otherwise a fixed sentence without a
        // count is shown.
        binding.tvTimerTip.text = when {
            !info.contentSize.isNullOrBlank() -> {
                SpanUtils()
                    .append("解锁后可查看")
                    .append(" ${info.contentSize} ")
                    .setForegroundColor(ColorUtils.getColor(R.color.redColor))
                    .append("字专业解析")
                    .create()
            }

            else -> "解锁后可查看专业解析"
        }

        // A null buyType counts as not bought and shows the timer.
        if (info.buyType == true) {
            initWebLayout(info, lifecycle)
        } else {
            initTimerLayout(info, lifecycle)
        }
    }
}
