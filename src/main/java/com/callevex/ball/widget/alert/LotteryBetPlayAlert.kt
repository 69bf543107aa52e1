/*
 * Shows a bottom sheet, 75% of the screen tall, with a match's two teams and odds views bound to
 * matchInfo. Edits made in the odds views work through matchInfo's draft. Reset calls
 * resetDraft(true) and redraws, Submit calls commitDraft and then closes, and every dismissal ends
 * with resetDraft(). updateLayout redraws all three odds bindings, and onBeforeShow calls it
 * before each show as well as once in initView.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarHeight
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.databinding.LayoutAlertLotteryBetPlayBinding
import com.callevex.ball.model.LotteryBetMatch
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class LotteryBetPlayAlert(
    ctx: Context,
    private val matchInfo: LotteryBetMatch,
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertLotteryBetPlayBinding.inflate(ctx.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        hideKeyboardOnShow(true)
        hideKeyboardOnDismiss(true)
        setKeyboardAdaptive(false) // 禁止自动调节窗口大小
        // Fixes the height at 75% of the full screen height, truncated; a 2400 px screen gives
        // 1800 px.
        setHeight((ScreenUtils.getScreenHeight()*0.75).toInt())
    }

    private fun initView(){
        binding.ivClose.setOnTapListener { dismiss() }
        binding.vMatchSpace.setOnTapListener {
            // The tap on the match area does nothing when routeUrl returns null.
            matchInfo.dto.routeUrl()?.let { url ->
                AppRoute.jump(url, "1")
            }
        }

        binding.ivHomeLogo.loadTeamLogo(matchInfo.dto.homeLogo, false)
        binding.tvHomeName.text = matchInfo.dto.homeTeamName()

        binding.ivAwayLogo.loadTeamLogo(matchInfo.dto.awayLogo, true)
        binding.tvAwayName.text = matchInfo.dto.awayTeamName()

        updateLayout()

        binding.navSpace.setupNavBarHeight((-10).dp())

        binding.tvReset.setOnTapListener {
            matchInfo.resetDraft(true)
            // Redraws after the reset so the odds views match the draft again.
            updateLayout()
        }
        binding.tvSubmit.setOnTapListener {
            // The commit runs before dismiss, because dismissing triggers onDismiss, which calls
            // resetDraft.
            matchInfo.commitDraft()
            dismiss()
        }
    }

    private fun updateLayout(){
        binding.oddsView.updateLayout(matchInfo, false)
        binding.oddsView.updateMoreLayout(false, null)
        binding.oddsOtherView.updateLayout(matchInfo)
    }

    override fun onBeforeShow(): Boolean {
        // Redrawing before every show lets a reused instance reflect matchInfo's current state
        // instead of its state at the last display.
        updateLayout()
        return super.onBeforeShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300)
        ).toShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every close path (close icon, submit or an explicit dismiss), so each dismissal
        // ends with resetDraft().
        matchInfo.resetDraft()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }
}
