/*
 * Overlay for one vertical video item: shows author, date, brief text and like, comment and
 * favourite counts for an ArticleInfo. It also shows an optional paid-plan link, and passes every
 * tap to a TikTokEventListener along with the item and its position. initData sets the listener
 * and position, fills the views and registers the tap handlers. updateData can later be called
 * alone to refresh the states and counts. Taps only call the listener and never change the view
 * themselves.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.LayoutTiktokControllerBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.expert.PlanInfoActivity

class TikTokView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private var eventListener: TikTokEventListener? = null
    private val binding = LayoutTiktokControllerBinding.inflate(getInflate(context), this, true)
    /**
     * Stays -1 until initData is called. The handlers set in updateData read this field at tap
     * time, not when they are registered.
     */
    private var position = -1

    @SuppressLint("SetTextI18n")
    fun initData(item: ArticleInfo, position: Int, listener: TikTokEventListener) {
        // Set before updateData runs, so the avatar and author-name taps it registers report the
        // right position and listener.
        this.position = position
        eventListener = listener
        updateData(item)
        updatePlan(item)
        binding.apply {
            // These handlers capture the item passed to initData. A later updateData with a
            // different item leaves them pointing at the old one.
            ivUserAvatar.setOnTapListener {
                eventListener?.userAvatar(item, position)
            }
            ivUserFollow.setOnTapListener {
                eventListener?.userFollow(item, position)
            }
            tvBottomComment.setOnTapListener {
                eventListener?.bottomComment(item, position)
            }
            likeLayout.setOnTapListener {
                eventListener?.likeAction(item, position)
            }
            commentLayout.setOnTapListener {
                eventListener?.commentAction(item, position)
            }
            favoriteLayout.setOnTapListener {
                eventListener?.favoriteAction(item, position)
            }
            shareLayout.setOnTapListener {
                eventListener?.shareAction(item, position)
            }
            ivFullscreen.setOnTapListener {
                eventListener?.fullScreenAction(item, position)
            }
        }
    }

    private fun updatePlan(info: ArticleInfo) {
        val plan = info.relationArticle
        // The plan row shows only when the article has a related plan and ChannelHelper.isXiaoMi()
        // returns false.
        val visible = plan != null && !ChannelHelper.isXiaoMi()
        binding.planLayout.isVisible = visible
        // Repeats the null check so plan is smart-cast to non-null; visible already implies it.
        if (plan != null && visible) {
            // Bold label, a separator padded with U+2000 spaces, then the plan title in bold. A
            // null title shows as empty.
            binding.tvPlanName.text = SpanUtils()
                .append("付费内容").setBold()
                .append("\u2000|\u2000")
                .append(plan.title ?: "").setBold()
                .create()
            binding.planLayout.setOnTapListener {
                // Opens the plan screen with the plan's id and the article id turned into a
                // string.
                PlanInfoActivity.startFromVideo(plan.id, info.id.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateData(item: ArticleInfo) {
        // Treated as false when no stored data is present. The follow button is hidden only when
        // the stored user owns this article's author id.
        val self = AppStorage.getData(context)?.isSelf(item.author?.userId) ?: false
        binding.ivUserFollow.isVisible = !self
        binding.ivLogo.loadAvatar(item.author?.avatar)
        binding.tvAuthor.text = "@${item.author?.displayName()}"
        binding.tvDate.text = item.publishTime.formatRelativeTime()
        binding.tvInfo.text = item.brief
        binding.ivUserAvatar.loadAvatar(item.author?.avatar)
        binding.ivUserFollow.setImageResource(
            if (item.author?.followed == true) {
                R.mipmap.icon_video_follow_sel
            } else {
                R.mipmap.icon_video_follow_nor
            }
        )
        binding.ivLike.setImageResource(
            if (item.upvoted == true) {
                R.mipmap.icon_video_like_sel
            } else {
                R.mipmap.icon_video_like_nor
            }
        )
        binding.tvLike.text = item.upvoteCount.formatCount()
        // The comment icon has no selected state and is always reset to the normal image.
        binding.ivComment.setImageResource(R.mipmap.icon_video_comment_nor)
        binding.tvComment.text = item.commentCount.formatCount()
        binding.ivFavorite.setImageResource(
            if (item.collected == true) {
                R.mipmap.icon_video_favorite_sel
            } else {
                R.mipmap.icon_video_favorite_nor
            }
        )
        binding.tvFavorite.text = item.collectCount.formatCount()
        // The small logo and the author name send the same userAvatar callback as the large
        // avatar. Unlike the initData handlers, they capture the latest item.
        binding.ivLogo.setOnTapListener {
            eventListener?.userAvatar(item, position)
        }
        binding.tvAuthor.setOnTapListener {
            eventListener?.userAvatar(item, position)
        }
    }

    companion object {
        /**
         * Each callback gets the bound article and position. To show a changed follow, like or
         * favourite state, the listener must call updateData again.
         */
        interface TikTokEventListener {
            fun userAvatar(article: ArticleInfo, position: Int)
            fun userFollow(article: ArticleInfo, position: Int)
            fun bottomComment(article: ArticleInfo, position: Int)
            fun likeAction(article: ArticleInfo, position: Int)
            fun commentAction(article: ArticleInfo, position: Int)
            fun favoriteAction(article: ArticleInfo, position: Int)
            fun shareAction(article: ArticleInfo, position: Int)
            fun fullScreenAction(article: ArticleInfo, position: Int)
        }
    }
}
