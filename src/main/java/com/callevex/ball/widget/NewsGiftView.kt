/*
 * Draws the footer under an article: the read count, a report button, a gift button, the comment
 * count header and a prompt panel for the comment area. updateData sets these parts and routes
 * taps to the listener. showDone, showEmpty and showError switch the prompt panel, and whichever
 * of the three runs last decides what the panel shows. updateCommentCount can be called on its own
 * to refresh only the comment total.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutNewsGiftBinding
import com.callevex.ball.model.ArticleInfo

class NewsGiftView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    companion object {
        interface NewsGiftListener {
            fun correctAction(info: ArticleInfo)
            fun giftAction(info: ArticleInfo)
        }
    }

    private val binding: LayoutNewsGiftBinding =
        LayoutNewsGiftBinding.inflate(context.getInflate(), this, true)

    fun showDone() {
        binding.apply {
            promptLayout.isVisible = false
        }
    }

    fun showEmpty() {
        binding.apply {
            promptLayout.isVisible = true
            ivPrompt.setImageResource(R.mipmap.img_empty)
            tvPrompt.text = "暂无数据"
        }
    }

    fun showError() {
        binding.apply {
            // Uses the comment-empty image and its own text, distinct from the general empty state
            // above.
            promptLayout.isVisible = true
            ivPrompt.setImageResource(R.mipmap.img_comment_empty)
            tvPrompt.text = "暂无评论"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCommentCount(info: ArticleInfo) {
        binding.apply {
            tvCommentCount.text = "共${info.commentCount.formatCount()}评论"
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateData(info: ArticleInfo, isOwner: Boolean, listener: NewsGiftListener?) {
        binding.apply {
            tvReadCount.text = "阅读${info.viewCount.formatCount()}"
            tvCorrect.apply {
                // The report icon is set at 16 by 16 on the start edge each time data is bound.
                setDrawables(R.drawable.icon_report, 16f, 16f, Gravity.START)
                setOnTapListener {
                    listener?.correctAction(info)
                }
            }
            giftLayout.apply {
                // The gift entry appears only when donateSwitch is exactly 1 and the viewer is not
                // the owner; any other value hides it, though the tap listener is still attached.
                isVisible = info.donateSwitch == 1 && !isOwner
                setOnTapListener {
                    listener?.giftAction(info)
                }
            }
            // commentSwitch() alone decides whether the comment header row is visible.
            commentHeaderLayout.isVisible = info.commentSwitch()
        }
    }
}
