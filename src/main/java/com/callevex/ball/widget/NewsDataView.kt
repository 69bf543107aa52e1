/*
 * Shows an article's paid data section in one of two states chosen by buyType. When buyType is
 * true, the content is loaded into a web view; otherwise a countdown timer panel and a buy button
 * are shown. updateData picks the branch and wires the buy tap to the listener, and each branch
 * sets the timer panel's visibility itself.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.timeToDate
import com.callevex.ball.databinding.LayoutNewsDataBinding
import com.callevex.ball.model.ArticleInfo

class NewsDataView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    companion object {
        interface NewsDataListener {
            fun buyAction(info: ArticleInfo)
        }
    }

    private val binding: LayoutNewsDataBinding =
        LayoutNewsDataBinding.inflate(context.getInflate(), this, true)

    init {
        // The lock icon is attached once at construction, sized 10 by 15 at the start edge of the
        // timer tip.
        binding.tvTimerTip.setDrawables(R.mipmap.icon_plan_buy_lock, 10f, 15f, Gravity.START)
    }

    private fun initTimerLayout(
        info: ArticleInfo,
        lifecycle: Lifecycle
    ) {
        binding.timerLayout.isVisible = true
        binding.webView.hide()
        // payTimeLimit is converted through timeToDate; a null result falls back to 0L.
        binding.planTimerView.updateData(
            info.id, info.payTimeLimit.timeToDate() ?: 0L, lifecycle
        )
    }

    private fun initWebLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        binding.timerLayout.isVisible = false
        binding.webView.loadUrl(
            "newsData_${info.id}", info.h5Url, lifecycle, false
        )
    }

    fun updateData(
        info: ArticleInfo,
        lifecycle: Lifecycle,
        listener: NewsDataListener?
    ) {
        binding.tvBuyAction.apply {
            // Uses the same test as the branch below, so the buy button shows exactly when the
            // timer branch runs, including when buyType is null.
            isVisible = info.buyType != true
            setOnTapListener {
                listener?.buyAction(info)
            }
        }
        if (info.buyType == true) {
            initWebLayout(info, lifecycle)
        } else {
            initTimerLayout(info, lifecycle)
        }
    }
}
