/*
 * Shows a bottom sheet of live-session controls: up to four optional switches, a button whose
 * label follows liveToggle, and a finish button, all driven by one mutable LiveControlInfo.
 * initView reads that object to set row visibility, switch icons and the label, and its tap
 * handlers change the same object in place before passing it to toggleAction. updateAlert swaps in
 * a new object and reruns initView, which is how the drawn icons catch up with new state. The
 * sheet slides in from the bottom and back out over 300 ms.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertLiveControlBinding

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import razerdp.basepopup.BasePopupWindow

/**
 * config is a var because both the taps and updateAlert change it, and toggleAction receives this
 * same instance after each change.
 */
class LiveControlAlert(
    ctx: Context,
    private var config: LiveControlInfo,
    private val toggleAction: ((LiveControlInfo) -> Unit)? = null,
    private val finishAction: (() -> Unit)? = null,
) : BasePopupWindow(ctx) {
    private val binding: LayoutAlertLiveControlBinding =
        LayoutAlertLiveControlBinding.inflate(ctx.getInflate())

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        hideKeyboardOnShow(true)
    }

    private fun initView() {
        binding.ivClose.setOnTapListener {
            dismiss()
        }
        binding.chatLayout.run {
            // A null switch hides its row entirely; true shows the selected icon and false the
            // unselected one.
            visibility = if (config.chatToggle != null) View.VISIBLE else View.GONE
            binding.ivChat.setImageResource(
                if (config.chatToggle == true) {
                    R.mipmap.icon_toggle_sel
                } else R.mipmap.icon_toggle_nor
            )
            setOnTapListener {
                // Null or false becomes true, and true becomes false; the icon is not redrawn
                // here, so it keeps its old look until initView runs again.
                config.chatToggle = !(config.chatToggle == true)
                toggleAction?.invoke(config)
            }
        }
        binding.planLayout.run {
            visibility = if (config.planToggle != null) View.VISIBLE else View.GONE
            binding.ivPlan.setImageResource(
                if (config.planToggle == true) {
                    R.mipmap.icon_toggle_sel
                } else R.mipmap.icon_toggle_nor
            )
            setOnTapListener {
                config.planToggle = !(config.planToggle == true)
                toggleAction?.invoke(config)
            }
        }
        binding.micLayout.run {
            visibility = if (config.micToggle != null) View.VISIBLE else View.GONE
            binding.ivMic.setImageResource(
                if (config.micToggle == true) {
                    R.mipmap.icon_toggle_sel
                } else R.mipmap.icon_toggle_nor
            )
            setOnTapListener {
                config.micToggle = !(config.micToggle == true)
                toggleAction?.invoke(config)
            }
        }
        binding.frameLayout.run {
            visibility = if (config.frameToggle != null) View.VISIBLE else View.GONE
            binding.ivFrame.setImageResource(
                if (config.frameToggle == true) {
                    R.mipmap.icon_toggle_sel
                } else R.mipmap.icon_toggle_nor
            )
            setOnTapListener {
                config.frameToggle = !(config.frameToggle == true)
                toggleAction?.invoke(config)
            }
        }
        // liveToggle is not nullable, so this row is always shown, and the label picks one of two
        // texts by its current value.
        binding.tvLiveToggle.run {
            text = if (config.liveToggle) "暂停" else "继续"
            setOnTapListener {
                // Dismisses before flipping liveToggle and reporting it, so the callback runs
                // while the sheet is already closing.
                dismiss()
                config.liveToggle = !config.liveToggle
                toggleAction?.invoke(config)
            }
        }
        binding.tvLiveFinish.run {
            setOnTapListener {
                // Closes the sheet first and then runs finishAction, with no confirmation step in
                // between.
                dismiss()
                finishAction?.invoke()
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.IDLE)
                    .to(Direction.BOTTOM)
                    .duration(300)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.BOTTOM)
                    .to(Direction.IDLE)
                    .duration(300)
            )
            .toShow()
    }

    /**
     * Does the first binding once the content view exists; later refreshes come only through
     * updateAlert.
     */
    override fun onViewCreated(contentView: View) {
        initView()
    }

    /**
     * Replaces the stored config and reapplies visibility, icons, label and tap handlers from it,
     * so handlers bound by this rerun change the new object.
     */
    fun updateAlert(config: LiveControlInfo) {
        this.config = config
        initView()
    }
}
