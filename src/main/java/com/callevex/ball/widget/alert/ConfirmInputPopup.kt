/*
 * Shows a centered modal popup with an optional title, one text field whose hint is the content
 * text, and up to two buttons. The binding is inflated when the object is built, and the
 * constructor sizes the popup and sets its dismissal rules. The views are filled in only once the
 * popup library reports its view created. Either button first dismisses the popup and then runs
 * its callback, and confirm passes along the text typed so far.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertConfirmInputBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class ConfirmInputPopup(
    context: Context,
    private var title: CharSequence = "",
    private var content: CharSequence,
    private var confirm: CharSequence = "确定",
    private var onConfirm: ((text: String) -> Unit)? = null,
    private var weaken: CharSequence = "取消",
    private var onWeaken: (() -> Unit)? = null
) : BasePopupWindow(context) {
    /**
     * Inflated as a field initializer, which runs before the init block, so the binding already
     * exists when it is set as the content view there.
     */
    private val binding = LayoutAlertConfirmInputBinding.inflate(context.getInflate())

    init {
        contentView = binding.root
        // Width is 75% of the app screen width, capped below at 360dp; e.g. a 1440px screen at
        // density 2 gives 1080px, which the 720px cap lowers.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(360.dp())
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Taps outside are ignored, so only a button or the back key (next line) closes the popup.
        setOutSideDismiss(false)
        setBackPressEnable(true)
    }

    private fun initView(binding: LayoutAlertConfirmInputBinding) {
        binding.tvTitle.apply {
            text = title
            setFakeBold(true)
            // A blank title is set to GONE rather than left empty, so it takes no space in the
            // layout.
            visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        }
        binding.etInput.apply {
            hint = content
        }
        binding.tvConfirm.apply {
            text = confirm
            setFakeBold(true)
            visibility = if (confirm.isNotBlank()) View.VISIBLE else View.GONE
            setOnTapListener {
                dismiss()
                // The field is read after dismiss is requested; if nothing was typed the callback
                // gets an empty string, never null.
                onConfirm?.invoke(binding.etInput.text.toString())
            }
        }
        binding.tvWeaken.apply {
            text = weaken
            setFakeBold(true)
            // A blank cancel label hides its button, leaving confirm or back as the only ways out.
            visibility = if (weaken.isNotBlank()) View.VISIBLE else View.GONE
            setOnTapListener {
                dismiss()
                onWeaken?.invoke()
            }
        }
    }

    /**
     * Show and dismiss both last 150 ms and pair the same scale setting with opposite fades.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }
}
