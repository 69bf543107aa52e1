/*
 * Shows a fixed-width popup for one match event, filled from a MatchEventInfo; it plays a sound
 * and closes itself after a delay. updateAlert stores the info and binds the views, and
 * onViewCreated binds again, so info given to the constructor also appears. updateLayer stacks
 * alerts by moving each one 80 dp higher per level, starting 150 dp above the screen bottom.
 * showPopupWindow uses the same formula with the stored index, so the position is right whether
 * the layer is set before or after showing. Tapping the card opens the info's route and closes the
 * popup.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.playRawAudio
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.databinding.LayoutAlertMatchEventBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class MatchEventAlert(private val ctx: Context, private var info: MatchEventInfo? = null) :
    BasePopupWindow(ctx) {
    private val binding = LayoutAlertMatchEventBinding.inflate(ctx.getInflate())
    private val realWidth: Int
    //目前展示的层级
    private var index = 0
    private val duration = 3000L //3秒后消失

    init {
        setContentView(binding.root)
        // The width is the screen width minus a 32 dp margin, capped at 360 dp; a screen 400 dp
        // wide gives 368, which is capped to 360.
        realWidth = (Temporary.screenWidth() - dp(32)).coerceAtMost(dp(360))
        setWidth(realWidth)
        setMaxWidth(dp(360))
        // Outside touches reach the screen below and do not close the alert, so the page stays
        // usable while it shows.
        setOutSideDismiss(false)
        setOutSideTouchable(true)
        setBackPressEnable(false)
        setBackgroundColor(Color.TRANSPARENT)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // With no info set, it returns without binding, so the layout keeps its defaults.
        val info = info ?: return

        binding.run {
            // A null minute or score shows as 0; a minute of 67 renders as 67' and a missing one
            // as 0'.
            tvTime.text = "${info.time ?: 0}'"
            ivType.setImageResource(info.typeIcon())
            tvTag.text = info.typeName()
            // The tag is hidden whenever typeName gives an empty label, which happens for any type
            // other than 1, 3 or 4.
            tvTag.visibility = if (tvTag.text.isNullOrBlank()) View.GONE else View.VISIBLE
            tvTeam1Name.text = info.homeTeamName
            tvTeam2Name.text = info.awayTeamName
            tvTeam1Score.text = "${info.homeScore ?: 0}"
            tvTeam2Score.text = "${info.awayScore ?: 0}"
            tvPlayerName.text = info.playerName
            tvPlayerName.visibility =
                if (info.playerName.isNullOrEmpty()) View.GONE else View.VISIBLE

            root.setOnTapListener {
                AppRoute.jump(info.url, info.urlType)
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained with updateLayer and showPopupWindow.
     */
    fun updateAlert(info: MatchEventInfo): MatchEventAlert {
        this.info = info
        initView()
        return this
    }

    override fun onBackPressed(): Boolean {
        (context as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
        return super.onBackPressed()
    }

    override fun onBeforeShow(): Boolean {
        ctx.playRawAudio(R.raw.audio_goal)
        // Each show schedules dismiss after duration, so every shown alert removes itself.
        ViewUtils.runOnUiThreadDelayed(::dismiss, duration)
        return super.onBeforeShow()
    }

    /**
     * For index 2 the y position is screen height minus 160 dp minus 150 dp, and x centres the
     * popup.
     */
    fun updateLayer(index: Int): MatchEventAlert {
        this.index = index
        //以最底部开始，依次向上
        update(
            (Temporary.screenWidth() - realWidth) / 2,
            Temporary.screenHeight() - dp(index * 80) - dp(150)
        )
        return this
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(1f).to(0F).duration(150)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(0F).to(1.0f).duration(150)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    /**
     * Ignores caller coordinates and uses the same centring and layer formula as updateLayer.
     */
    override fun showPopupWindow() {
        super.showPopupWindow(
            (Temporary.screenWidth() - realWidth) / 2,
            Temporary.screenHeight() - dp(index * 80) - dp(150)
        )
    }
}
