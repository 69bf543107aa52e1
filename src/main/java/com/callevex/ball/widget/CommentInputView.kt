/*
 * A bottom input sheet for writing a top-level comment or a reply. show records the target, made
 * of the comment position, the reply position and the reply, and clears the draft and sets the
 * hint only when that target changes, so reopening for the same target keeps the unsent text. Send
 * hides the sheet and then passes the text and target to the listener. Soft-keyboard height
 * changes resize a spacer above the keyboard, and closing the keyboard hides the sheet.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.hideSoftInput
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.showSoftInput
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.LayoutCommentInputBinding
import com.callevex.ball.model.CommentInfo

class CommentInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        interface CommentInputListener {
            /**
             * 发送评论
             */
            fun sendComment(
                text: String, commentPosition: Int, replyPosition: Int, reply: CommentInfo?
            )

            /**
             * 显示或隐藏
             */
            fun showOrHide(isShow: Boolean)
        }
    }

    private var inputListener: CommentInputListener? = null
    /**
     * -1 means no comment is targeted, which is a new top-level comment.
     */
    private var commentPosition = -1
    private var replyPosition = -1
    private var reply: CommentInfo? = null

    private val binding = LayoutCommentInputBinding.inflate(context.inflate, this, true)

    init {
        isVisible = false
        // Send is enabled only for non-blank text, so input such as "   " keeps it disabled.
        binding.etInput.addTextChangedListener { binding.tvSend.isEnabled = !binding.etInput.text.isNullOrBlank() }
        binding.maskView.setOnTapListener { hide() }
        binding.inputLayout.setOnTapListener { }
        binding.tvSend.setOnTapListener {
            // hide does not clear the field, so the text read next is still the typed draft.
            hide()
            inputListener?.sendComment(
                binding.etInput.text.toString(), commentPosition, replyPosition, reply
            )
        }
        // If no activity is found, no keyboard listener is registered, and the sheet no longer
        // resizes or hides when the keyboard changes.
        context.scanForActivity()?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                binding.blankView.updateHeight(if (height > 0) height else 1.dp)
                if (height <= 0) {
                    hide()
                }
            }
        }
    }

    /**
     * 初始化
     */
    fun init(inputListener: CommentInputListener?) {
        this.inputListener = inputListener
        binding.etInput.text = null
    }

    /**
     * 输入界面是否显示中
     */
    fun isShow(): Boolean {
        return isVisible
    }

    /**
     * 显示输入界面
     * commentPosition：-1表示发表楼主评论
     */
    fun show(commentPosition: Int, replyPosition: Int, reply: CommentInfo?) {
        // Two null replies count as the same target, so reopening a top-level comment keeps its
        // draft.
        val replySame = this.reply?.id == reply?.id
        if (this.commentPosition != commentPosition || this.replyPosition != replyPosition || !replySame) {
            this.commentPosition = commentPosition
            this.replyPosition = replyPosition
            this.reply = reply
            binding.etInput.text = null
            binding.etInput.hint = if (reply == null) "说点什么..."
            else "回复 @${reply.fromNickName}"
        }
        binding.etInput.showSoftInput()
        isVisible = true
        inputListener?.showOrHide(true)
    }

    /**
     * 隐藏输入界面
     */
    fun hide() {
        // The guard keeps showOrHide(false) from firing twice, for example after send has hidden
        // the sheet and the keyboard callback then calls hide again.
        if (isVisible) {
            binding.etInput.hideSoftInput()
            isVisible = false
            inputListener?.showOrHide(false)
        }
    }

    /**
     * 重置状态
     */
    fun reset() {
        hide()
        // The draft is cleared even when the sheet was already hidden.
        binding.etInput.text = null
    }
}
