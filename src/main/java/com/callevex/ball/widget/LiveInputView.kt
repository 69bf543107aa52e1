/*
 * A comment input panel that starts hidden, opens together with the soft keyboard, and sizes a
 * blank spacer to the keyboard height so the input sits above it. Typing enables or disables the
 * send button and forwards the text to a listener. The send button passes the text on, and a tap
 * on the mask hides the panel. When the keyboard height falls to zero the panel hides itself, and
 * every show or hide is reported through showOrHide. init attaches the listener; until then events
 * reach no one.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.LayoutLiveInputBinding

class LiveInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val binding = LayoutLiveInputBinding.inflate(context.getInflate(), this, true)

    private var inputListener: LiveInputListener? = null

    init {
        // Hidden until show is called.
        visibility = GONE

        binding.etInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Send is enabled only for non-blank text, so input made only of spaces cannot be
                // sent with the button.
                binding.tvSend.isEnabled = !binding.etInput.text.isNullOrBlank()
                inputListener?.inputChange(binding.etInput.text.toString())
            }
        })
        binding.maskView.setOnTapListener {
            hideOnMaskTap()
        }
        // A no-op handler, so taps on the input area itself are consumed without any action.
        binding.inputLayout.setOnTapListener { }
        binding.tvSend.setOnTapListener {
            sendInputText()
        }

        // Keyboard tracking needs an Activity. If the context does not resolve to one, the spacer
        // never follows the keyboard and the panel never auto-hides.
        context.scanForActivity()?.apply {
            KeyboardUtils.registerSoftInputChangedListener(this) {
                updateBlankHeight(it)
            }
        }
    }

    private fun hideOnMaskTap() {
        hide()
    }

    fun fixNavBar() {
        binding.blankView.setupNavBarMargin()
    }

    private fun updateBlankHeight(softInputHeight: Int) {
        // A keyboard of 300 px sets the spacer to 300 px. A closed keyboard shrinks it to 1 dp
        // rather than 0, and the panel then hides.
        binding.blankView.updateHeight(if (softInputHeight > 0) softInputHeight else 1.dp)
        if (softInputHeight <= 0) hide()
    }

    private fun sendInputText() {
        // The text is passed unchanged and the field is not cleared here; callers clear it through
        // reset or init.
        inputListener?.sendComment(binding.etInput.text.toString())
    }

    fun show() {
        binding.etInput.showSoftInput()
        visibility = VISIBLE
        inputListener?.showOrHide(true)
    }

    fun hide() {
        binding.etInput.hideSoftInput()
        visibility = GONE
        inputListener?.showOrHide(false)
    }

    fun init(inputListener: LiveInputListener?) {
        this.inputListener = inputListener
        // Clearing the field fires afterTextChanged, which disables send and gives the newly set
        // listener inputChange("").
        binding.etInput.setText(null)
    }

    fun isShow() = this.visibility == VISIBLE

    fun reset() {
        hide()
        binding.etInput.setText(null)
    }

    companion object {

        /**
         * Receives visibility changes, the text to send, and every text edit.
         */
        interface LiveInputListener {
            fun showOrHide(boolean: Boolean)
            fun sendComment(content: String)
            fun inputChange(content: String)
        }

    }


}
