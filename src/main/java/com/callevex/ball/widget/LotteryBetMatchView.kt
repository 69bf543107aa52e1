/*
 * Shows one lottery match row with its issue, time, competition, team logos and names, odds and an
 * extra panel, and fills it only once the view is attached and actually on screen. insertData
 * stores the match and then calls tryBind, which attach and visibility changes also call. tryBind
 * either binds at once through updateLayout or registers a pre-draw listener that posts another
 * tryBind once the view is really visible. The bound flag stops repeat binding until a detach
 * clears it, and the detach also drops the play popup so that the next attach rebinds.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutLotteryBetMatchBinding
import com.callevex.ball.model.LotteryBetMatch
import com.callevex.ball.widget.alert.LotteryBetPlayAlert

class LotteryBetMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Set in updateLayout and cleared on detach; while it is true, tryBind returns early and
     * insertData calls updateLayout directly.
     */
    private var bound = false
    private var expanded = false
    private val tmpRect = Rect()
    private var matchInfo: LotteryBetMatch? = null
    private var lotteryBetPlayAlert: LotteryBetPlayAlert? = null
    private val binding by lazy { LayoutLotteryBetMatchBinding.inflate(context.getInflate(), this, true) }

    /**
     * Returning true lets the frame draw, and posting defers the bind to after this pre-draw pass.
     */
    private val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // 真正可见后移除监听，并在下一帧尝试绑定
            if (isReallyVisible()) {
                viewTreeObserver.removeOnPreDrawListener(this)
                post { tryBind() }
            }
            return true
        }
    }

    private fun isReallyVisible(): Boolean {
        // isShown needs this view and every ancestor visible, and getGlobalVisibleRect is false
        // when the view is fully clipped or has no visible area.
        return isShown && getGlobalVisibleRect(tmpRect)
    }

    private fun tryBind() {
        // 重复调用直接返回
        if (bound || !isAttachedToWindow) return
        // Removing before any re-add keeps the listener registered at most once.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        // When the view is not shown nothing is registered, and a later visibility change or
        // attach calls tryBind again.
        if (isShown) {
            if (isReallyVisible()) {
                updateLayout()
            } else {
                // 以preDraw方式等待真正可见后再更新布局
                viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }
        }
    }

    private fun updateLayout() {
        if (!isAttachedToWindow) return
        val matchInfo = matchInfo ?: return
        LogUtils.d("Tavo", "LotteryBet updateLayout: ${matchInfo.dto.matchId} ${matchInfo.dto.homeTeamName(false)} - ${matchInfo.dto.awayTeamName(false)}")
        bound = true
        // Clears the 120dp placeholder from init so the bound row takes its content height.
        minimumHeight = 0
        // Only one popup exists per view, and it is always built from the current match.
        lotteryBetPlayAlert?.dismiss()
        lotteryBetPlayAlert = LotteryBetPlayAlert(context, matchInfo)
        // 已停售时半透明显示
        binding.root.alpha = if (matchInfo.dto.isSoldOut()) 0.5f else 1f
        binding.tvIssue.text = matchInfo.dto.jcInfo()
        binding.tvTime.text = matchInfo.dto.matchTime.formatTime("MM/dd HH:mm")
        // Falls back from shortComp to comp, or to empty when comp is null, and the label is
        // hidden when the result is blank.
        val competition = matchInfo.dto.shortComp.ifNullOrBlank { matchInfo.dto.comp.orEmpty() }
        binding.tvCompetition.text = competition
        binding.tvCompetition.isVisible = competition.isNotBlank()

        binding.ivHomeLogo.loadTeamLogo(matchInfo.dto.homeLogo, false)
        binding.tvHomeName.text = matchInfo.dto.homeTeamName()
        binding.ivAwayLogo.loadTeamLogo(matchInfo.dto.awayLogo, true)
        binding.tvAwayName.text = matchInfo.dto.awayTeamName()

        binding.oddsView.updateLayout(matchInfo)
        binding.oddsView.updateMoreLayout(true) {
            lotteryBetPlayAlert?.showPopupWindow()
        }
        binding.extraView.updateLayout(matchInfo)
        // Each bind starts collapsed, so a rebind resets any expanded state.
        updateMoreWidget(false)
        binding.tvMatchMore.setOnTapListener {
            updateMoreWidget(!expanded)
        }
        // 点击跳转赛事对应页面
        binding.vMatchSpace.setOnTapListener {
            matchInfo.dto.routeUrl()?.let { AppRoute.jump(it, "1") }
        }
    }

    private fun updateMoreWidget(expanded: Boolean) {
        this.expanded = expanded
        // A null match or matchId 0 hides the toggle, and vBlank is then shown in its place.
        binding.tvMatchMore.isVisible = (matchInfo?.dto?.matchId ?: 0L) != 0L
        if (!expanded) {
            binding.tvMatchMore.text = "查看更多"
            binding.tvMatchMore.setDrawables(R.mipmap.icon_arrow_down_g, 13f, 7f, Gravity.END)
        } else {
            binding.tvMatchMore.text = "收起更多"
            binding.tvMatchMore.setDrawables(R.mipmap.icon_arrow_up_g, 13f, 7f, Gravity.END)
        }
        binding.vBlank.isVisible = !binding.tvMatchMore.isVisible
        if (expanded) {
            binding.extraView.show()
        } else {
            binding.extraView.hide()
        }
    }

    fun insertData(matchInfo: LotteryBetMatch) {
        // This is an identity check, so a different instance with equal content still rebinds.
        if (this.matchInfo === matchInfo) {
            return
        }
        this.matchInfo = matchInfo
        if (bound) {
            // 已经展示了赛事，直接更新UI即可
            updateLayout()
        } else {
            // 尚未展示，等待展示逻辑触发
            tryBind()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tryBind()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        lotteryBetPlayAlert?.dismiss()
        // bound is cleared, so re-attaching rebinds and creates a new popup for the more callback.
        lotteryBetPlayAlert = null
        bound = false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        tryBind()
    }

    init {
        // Placeholder height used until the first updateLayout resets it to 0.
        minimumHeight = dp(120)
    }
}
