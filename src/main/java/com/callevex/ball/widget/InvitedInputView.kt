/*
 * Shows a text-entry panel over a mask; it is hidden by default and passes the non-blank text it
 * sends to a listener. Callers set the listener with init(), then call show(), which clears the
 * text, asks for the soft keyboard and makes the panel visible. Sending, tapping the mask or close
 * icon, and the keyboard closing all end in hide(). A keyboard-height listener, registered once
 * against the host activity, resizes a blank spacer so the input sits above the keyboard.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.LayoutInvitedInputBinding

/**
 * 受邀人输入视图
 */
class InvitedInputView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    companion object {
        /**
         * 输入监听
         */
        interface InvitedInputListener {
            /**
             * input: 输入内容
             */
            fun invitedBind(input: String)
        }
    }

    /**
     * Set by init(). When it is null, sending non-blank text still hides the panel but reports
     * nothing.
     */
    private var inputListener: InvitedInputListener? = null

    private val binding = LayoutInvitedInputBinding.inflate(context.inflate, this, true)

    init {
        // 默认隐藏
        visibility = GONE
        binding.maskView.setOnTapListener { hide() }
        binding.ivClose.setOnTapListener { hide() }
        // 拦截输入区域的点击，避免穿透到遮罩
        binding.inputLayout.setOnTapListener { }
        binding.tvAction.setOnTapListener { handleSend(binding.etInput.text.toString()) }
        // EditText 键盘完成键触发发送
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleSend(binding.etInput.text.toString())
            }
            // Returning true consumes every editor action, not only DONE, so other IME actions
            // neither send nor fall through.
            true
        }
        // 监听键盘高度
        context.scanForActivity()?.let { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                val baseHeight = 1.dp
                // The spacer keeps a 1.dp base while the keyboard is closed and grows by the
                // keyboard height when it opens; for example, a keyboard height of 800 gives 1.dp
                // + 800.
                binding.blankView.updateHeight(if (height > 0) baseHeight + height else baseHeight)
                // 收起输入视图
                if (height <= 0) hide()
            }
        }
    }

    // 处理发送事件
    private fun handleSend(input: String) {
        // Blank or whitespace-only input is ignored: the listener is not called and the panel
        // stays open.
        if (input.isBlank()) return
        inputListener?.invitedBind(input)
        hide()
    }

    /**
     * 隐藏输入视图
     */
    fun hide() {
        binding.etInput.hideSoftInput()
        visibility = GONE
    }

    /**
     * 初始化
     */
    fun init(inputListener: InvitedInputListener?) {
        this.inputListener = inputListener
        // Clears text left over from an earlier use when a new listener is attached.
        binding.etInput.setText(null)
    }

    /**
     * 是否展示状态
     */
    fun isShow(): Boolean = visibility == VISIBLE

    /**
     * 重置为初始状态
     */
    fun reset() {
        hide()
        binding.etInput.setText(null)
    }

    fun show() {
        binding.etInput.setText("")
        // The keyboard is requested before the view becomes visible; the later keyboard callback
        // then sizes the spacer.
        binding.etInput.showSoftInput()
        visibility = VISIBLE
    }

}
