/*
 * Renders an article's header block: a title with an optional leading icon, the relative publish
 * time, the author name and a follow button, plus an optional web-rendered brief below it. Callers
 * pass the article, a Lifecycle and a listener to updateData, which fills the text views first and
 * then the web view; the two steps touch separate views and share no state. A follow tap is only
 * reported to the listener, and the button's look changes only when updateFollow is called again
 * with the new state.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutNewsBasicBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.widget.span.ImageWithSizeSpan

class NewsBasicView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    companion object {
        interface NewsBasicListener {
            fun followAction(info: ArticleInfo)
        }
    }

    private val binding: LayoutNewsBasicBinding =
        LayoutNewsBasicBinding.inflate(context.getInflate(), this, true)

    private fun initBasicLayout(info: ArticleInfo, listener: NewsBasicListener?) {
        binding.apply {
            // The title is built as one spanned string: when newsIcon() returns a pair, an image
            // span sized from its width and height (converted with dp()) replaces the placeholder
            // text, followed by a 4dp gap before the title.
            tvContent.text = SpanUtils().apply {
                info.newsIcon()?.let {
                    append("<img>").setSpans(
                        ImageWithSizeSpan.create(
                            it.first, it.second.width.dp(), it.second.height.dp()
                        )
                    )
                    appendSpace(4.dp())
                }
                // A null title becomes an empty string, so the line can hold only the icon.
                append(info.title.orEmpty())
            }.create()

            tvDate.text = info.publishTime.formatRelativeTime()
            tvExpertName.text = info.author?.displayName()
            // A null author or null followed flag is painted as the not-followed state.
            updateFollow(info.author?.followed)
            // The follow button is hidden on the logged-in user's own articles
            val isSelf = AppStorage.getData(context)?.isSelf(info.author?.userId) == true
            tvFollow.apply {
                isVisible = !isSelf
                // The tap hands back the same info object given to updateData and does not change
                // the button itself.
                setOnTapListener {
                    listener?.followAction(info)
                }
            }
        }
    }

    private fun initWebLayout(info: ArticleInfo, lifecycle: Lifecycle) {
        // A null or blank brief hides the web view and skips loading altogether.
        if (info.briefH5.isNullOrBlank()) {
            binding.webView.hide()
            return
        }
        binding.webView.loadUrl(
            "newsIntro_${info.id}", info.briefH5 ?: "", lifecycle, false
        )
    }

    fun updateData(info: ArticleInfo, lifecycle: Lifecycle, listener: NewsBasicListener?) {
        initBasicLayout(info, listener)
        initWebLayout(info, lifecycle)
    }

    fun updateFollow(followed: Boolean?) {
        binding.tvFollow.apply {
            // Only an explicit true counts as followed; false and null both select the plain
            // label, white text and red background.
            text = if (followed == true) {
                "已关注"
            } else {
                "关注"
            }
            setTextColor((if (followed == true) R.color.grayColor8 else R.color.white).resToColor())
            setBackgroundResource(
                if (followed == true) {
                    R.drawable.shape_gray2_round_bg
                } else {
                    R.drawable.btn_red_round_color
                }
            )
        }
    }
}
