/*
 * Shows a hidden-by-default overlay that reads a reward amount from the keyboard and passes it on
 * as a Double. Tapping the mask or the close icon hides it. The confirm button and the keyboard's
 * Done action both go through handleSend, which parses the text, reports it to GiftInputListener
 * and then hides. A soft-input listener on the host activity pads blankView above the keyboard and
 * hides the overlay once the keyboard closes.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.LayoutGiftInputBinding

class GiftInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        interface GiftInputListener {
            fun inputDone(value: Double)
        }
    }

    private val binding = LayoutGiftInputBinding.inflate(context.inflate, this, true)
    private var inputListener: GiftInputListener? = null

    init {
        visibility = View.GONE

        binding.apply {
            maskView.setOnTapListener { hide() }
            ivClose.setOnTapListener { hide() }
            // The empty handler consumes taps on the input area, so they do not fall through to
            // views behind it, such as the mask that hides the overlay.
            inputLayout.setOnTapListener { }
            tvConfirm.setOnTapListener { handleSend(etInput.text.toString()) }
            etInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    handleSend(etInput.text.toString())
                // Returning true for every action, not only Done, marks each editor action as
                // consumed.
                true
            }
        }

        // If no activity is found, no keyboard listener is registered, so the overlay neither
        // resizes nor auto-hides.
        context.scanForActivity()?.let {
            // blankView is 20dp plus the keyboard height. For example, an 800px keyboard with 20dp
            // = 60px gives 860px, and a closed keyboard gives 60px.
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                binding.blankView.updateHeight(20.dp() + (if (height > 0) height else 0))

                if (height <= 0) hide()
            }
        }
    }

    private fun handleSend(s: String) {
        // Blank or non-numeric text yields null, so a toast is shown and the overlay stays open.
        val value = s.toDoubleOrNull()
        if (value == null) {
            toast("输入的打赏金额错误，请重新输入")
            return
        }
        // The listener runs before hide, while the overlay is still visible.
        inputListener?.inputDone(value)
        hide()
    }


    fun init(inputListener: GiftInputListener?) {
        this.inputListener = inputListener
        binding.etInput.setText(null)
    }

    val isShow get() = visibility == View.VISIBLE

    fun reset() {
        hide()
        binding.etInput.setText(null)
    }

    fun hide() {
        binding.etInput.hideSoftInput()
        visibility = View.GONE
    }

    fun show() {
        binding.etInput.setText("")
        binding.etInput.showSoftInput()
        visibility = View.VISIBLE
    }


}
