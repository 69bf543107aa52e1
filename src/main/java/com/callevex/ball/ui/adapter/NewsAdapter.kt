/*
 * Renders article rows with a title that may carry a leading inline icon, a cover image, a tag and
 * a relative publish date. convert builds the title span first, then picks the tag source and maps
 * that choice to a tag icon and a background colour.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemNewsBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.span.ImageWithSizeSpan

/**
 * Description: 战报
 */
class NewsAdapter : BaseVbAdapter<ArticleInfo, ItemNewsBinding>(ItemNewsBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemNewsBinding>, item: ArticleInfo) {
        with(holder.binding) {
            // When newsIcon() returns a pair, its first part is the image and its second part's
            // width and height are scaled with dp(); the "<img>" text only carries that span, and
            // a 4 dp space separates it from the title, which becomes empty text when null.
            tvContent.text = SpanUtils().apply {
                item.newsIcon()?.let {
                    append("<img>")
                        .setSpans(ImageWithSizeSpan.create(it.first, it.second.width.dp(), it.second.height.dp()))
                    appendSpace(4.dp())
                }
            }.append(item.title ?: "").create()

            ivCover.loadImage(item.coverImage, R.mipmap.img_profile_top)

            // Tag shows the match name if present, otherwise the news label
            val tagInfo = when {
                !item.playName.isNullOrBlank() -> (item.playName to "match")
                !item.newsLabel.isNullOrBlank() -> (item.newsLabel to "theme")
                else -> null
            }

            tvTag.isVisible = tagInfo != null
            tvTag.text = tagInfo?.first
            val icon = when (tagInfo?.second) {
                "match" -> R.mipmap.icon_news_team
                "theme" -> R.mipmap.icon_news_theme
                else -> null
            }
            val color = when (tagInfo?.second) {
                "match" -> "#F8F8F8"
                "theme" -> "#E6F2FF"
                else -> null
            }
            icon?.let { tvTag.setDrawables(it, 14f, 14f, gravity = Gravity.START) }
            color?.let { tvTag.shapeDrawableBuilder.setSolidColor(Color.parseColor(it)).intoBackground() }

            tvDate.text = item.publishTime.formatRelativeTime()
            // Pinned items hide the date
            tvDate.isVisible = item.stick != 1
        }
    }

}
