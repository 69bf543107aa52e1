/*
 * Shows a bottom popup for settings during a cohost link: a close action, a battle-length picker
 * and an invite button. Call updateAlert with the current event info before showing the popup. It
 * fills the title, wires the taps to the optional listener and sets up the picker. The picked
 * length is kept in duration and passed to startCohostBattle when the invite is tapped.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation

import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutCohostBattleConfigBinding
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.widget.TabInfo

import razerdp.basepopup.BasePopupWindow

class CohostBattleConfigAlert(
    ctx: Context,
    private val listener: CohostBattleConfigListener? = null
) :
    BasePopupWindow(ctx) {

    private val binding = LayoutCohostBattleConfigBinding.inflate(ctx.inflate)

    /**
     * Each entry pairs a label with a data value, the minute count as a string, and that data
     * value is what reaches the listener.
     */
    private val durationList = listOf(
        TabInfo("2分钟", "2"),
        TabInfo("5分钟", "5"),
        TabInfo("10分钟", "10")
    )

    /**
     * This defaults to the first entry, the same index that updateLayout is given below.
     */
    private var duration: String = durationList.first().data

    init {
        popupGravity = Gravity.BOTTOM
        setContentView(binding.root)
        setOverlayMask(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(
                razerdp.util.animation.TranslationConfig()
                    .from(razerdp.util.animation.Direction.IDLE)
                    .to(razerdp.util.animation.Direction.BOTTOM)
                    .duration(300)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(
                razerdp.util.animation.TranslationConfig()
                    .from(razerdp.util.animation.Direction.BOTTOM)
                    .to(razerdp.util.animation.Direction.IDLE)
                    .duration(300)
            )
            .toShow()
    }

    @SuppressLint("SetTextI18n")
    fun updateAlert(cohostInfo: LiveCohostEventInfo): CohostBattleConfigAlert {
        binding.run {
            tvTitle.text = "与 ${cohostInfo.linkUser?.userName} 连线中"
            // A close tap only notifies the listener; the popup does not dismiss itself here.
            ivClose.setOnTapListener {
                listener?.cohostDisconnect(cohostInfo)
            }

            durationView.run {
                updateConfig("#222222", "#FFFFFF", "#F6F6F6", "#CE2E21") {
                    // Each selection in the picker overwrites duration with that tab's data value.
                    duration = it.data
                }
                updateLayout(0, durationList)
            }

            // Inside run, this is the ongoing-battle flag. When it is true the button is disabled
            // and shows the in-progress label, and a tap does nothing. Otherwise a tap sends the
            // invite with the current duration and then dismisses the popup.
            cohostInfo.hasOngoingBattle().run {
                tvAction.isEnabled = !this
                tvAction.text = if (!this) "邀请PK" else "正在PK"
                tvAction.setOnTapListener {
                    if (!this) {
                        listener?.startCohostBattle(cohostInfo, duration)
                        dismiss()
                    }
                }
            }
        }
        return this
    }
}
