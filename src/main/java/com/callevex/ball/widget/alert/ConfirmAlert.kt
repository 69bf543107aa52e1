/*
 * Shows a centered, modal confirmation popup built on BasePopupWindow, with a title, optional
 * content, a confirm button, a weaker second button and an optional close icon. The constructor
 * keeps every text, color and callback in mutable fields, and the init block sizes and configures
 * the window. initView copies those fields into the inflated views. It runs when the view is
 * created and again from updateAlert, so the same alert can be reused with new values.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertConfirmBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ConfirmAlert(
    ctx: Context,
    private var title: CharSequence,
    private var content: CharSequence? = null,
    private var confirm: CharSequence = "确定",
    @ColorRes private var confirmColor: Int = R.color.grayColor8.resToColor(),
    private var onConfirm: (() -> Unit)? = null,
    private var weaken: CharSequence = "取消",
    @ColorRes private var weakenColor: Int = R.color.grayColor8.resToColor(),
    private var onWeaken: (() -> Unit)? = null,
    private var dismissAfterAction: Boolean = true,
    private var backPressEnable: Boolean = true,
    private var closeVisible: Boolean = false
) : BasePopupWindow(ctx) {

    /**
     * Inflated during construction so that the init block can pass its root to setContentView, and
     * initView later fills the same views.
     */
    private val binding: LayoutAlertConfirmBinding = LayoutAlertConfirmBinding.inflate(ctx.inflate)

    init {
        setContentView(binding.root)
        // The width is three quarters of the app screen width, then capped by setMaxWidth. For
        // example, a 400 px wide screen gives 300 px unless dp(320) is smaller.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(320))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Taps outside never dismiss the popup. Closing is left to the buttons, the close icon and
        // the back key setting.
        setOutSideDismiss(false)
        setBackPressEnable(backPressEnable)
        setOverlayMask(true)
    }


    /**
     * Each view's text and visibility come from the fields. A blank title, content or button label
     * hides its view, and a null content hides the content view too.
     */
    private fun initView(binding: LayoutAlertConfirmBinding) {
        binding.ivClose.run {
            isVisible = closeVisible
            setOnTapListener {
                dismiss()
            }
        }
        binding.tvTitle.run {
            text = title
            isVisible = title.isNotBlank()
        }
        binding.tvContent.run {
            text = this@ConfirmAlert.content
            isVisible = !this@ConfirmAlert.content.isNullOrBlank()
        }
        binding.tvConfirm.run {
            text = confirm
            isVisible = confirm.isNotBlank()
            setTextColor(confirmColor)
            // The callback runs before dismissal. With dismissAfterAction false, the popup stays
            // open after a tap.
            setOnTapListener {
                onConfirm?.invoke()
                if (dismissAfterAction) {
                    dismiss()
                }
            }
        }
        binding.tvWeaken.run {
            text = weaken
            isVisible = weaken.isNotBlank()
            setTextColor(weakenColor)
            setOnTapListener {
                onWeaken?.invoke()
                if (dismissAfterAction) {
                    dismiss()
                }
            }
        }
        // The divider shows only when both buttons are visible, so a single button has no
        // separator beside it.
        binding.vLine.isVisible = binding.tvWeaken.isVisible && binding.tvConfirm.isVisible
    }

    /**
     * 更新弹窗
     */
    fun updateAlert(
        title: CharSequence,
        content: CharSequence? = null,
        confirm: CharSequence = "确定",
        confirmColor: Int = R.color.grayColor8.resToColor(),
        onConfirm: (() -> Unit)? = null,
        weaken: CharSequence = "取消",
        weakenColor: Int = R.color.grayColor8.resToColor(),
        onWeaken: (() -> Unit)? = null,
        closeVisible: Boolean = this.closeVisible

    ) {
        // Arguments left out reset to the defaults rather than keeping earlier values, except
        // closeVisible, which defaults to its current value. dismissAfterAction and
        // backPressEnable stay unchanged.
        this.title = title
        this.content = content
        this.confirm = confirm
        this.confirmColor = confirmColor
        this.onConfirm = onConfirm
        this.weaken = weaken
        this.weakenColor = weakenColor
        this.onWeaken = onWeaken
        this.closeVisible = closeVisible
        initView(binding)
    }

    /**
     * Writes only the view, not the content field, so the next initView restores the stored
     * content.
     */
    fun setContent(text: String) {
        binding.tvContent.text = text
    }


    /**
     * Dismissal uses the same 0.5-to-1 scale over 150 ms as showing, while opacity fades from 1 to
     * 0.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(1f).to(0f).duration(150)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(0f).to(1f).duration(150)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds the constructor's values once the content view exists, so they appear on first
        // show.
        initView(binding)
    }

}
