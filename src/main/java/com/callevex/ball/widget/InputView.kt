/*
 * Shows a hidden-by-default text overlay with cancel and send controls that reports to an
 * InputListener. The listener receives every edit through inputChange, each hide or show through
 * showOrHide, and sends through inputFinish. Sending neither hides nor clears the field, so the
 * caller decides what follows. A soft-input listener on the host activity sizes blankView to the
 * keyboard and hides the overlay when the keyboard closes.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.LayoutInputBinding

class InputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        interface InputListener {
            fun showOrHide(boolean: Boolean)

            fun inputFinish(text: String)

            /**
             * The default empty body makes this callback optional for implementers.
             */
            fun inputChange(content: String) {

            }
        }
    }

    private val binding = LayoutInputBinding.inflate(context.inflate, this, true)
    private var inputListener: InputListener? = null
    /**
     * When true, the send button is disabled while the text is blank.
     */
    private var blankDisable = true
    fun setMaxLength(max: Int) {
        // Assigning a new array replaces every existing filter, so max <= 0 removes all of them.
        if (max > 0) binding.etInput.filters = arrayOf(InputFilter.LengthFilter(max))
        else binding.etInput.filters = emptyArray()
    }
    init {
        visibility = View.GONE

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // With blankDisable true, "  " disables send and "a" enables it. With blankDisable
                // false, send is always enabled. The button state changes only on an edit.
                binding.tvSend.isEnabled = !blankDisable || !binding.etInput.text.isNullOrBlank()
                inputListener?.inputChange(binding.etInput.text.toString())
            }

        })
        binding.apply {
            inputLayout.setOnTapListener { }
            maskView.setOnTapListener { hide() }
            tvCancel.setOnTapListener { hide() }
            tvSend.setOnTapListener { inputListener?.inputFinish(binding.etInput.text.toString()) }
        }

        context.scanForActivity()?.let {
            // An open keyboard sets blankView to its height. A closed one sets blankView to 1dp
            // and hides the overlay.
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                binding.blankView.updateHeight(if (height > 0) height else 1.dp())

                if (height <= 0) hide()
            }
        }
    }

    fun setBlankDisable(blankDisable: Boolean) {
        // The button state is not recomputed until the text next changes.
        this.blankDisable = blankDisable
    }

    fun init(inputListener: InputListener?) {
        this.inputListener = inputListener
        // The listener is set first, so setText(null) immediately reports inputChange("") to it
        // and refreshes the send button.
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
        // The keyboard listener calls hide on every close, so showOrHide(false) can repeat while
        // already hidden.
        inputListener?.showOrHide(false)
    }

    fun show() {
        binding.etInput.showSoftInput()
        visibility = View.VISIBLE
        inputListener?.showOrHide(true)
    }


    fun setInputText(text: String) {
        binding.etInput.setText(text)
        // setText also fires inputChange, and the cursor is then placed after the last character.
        binding.etInput.setSelection(text.length)
    }
}
