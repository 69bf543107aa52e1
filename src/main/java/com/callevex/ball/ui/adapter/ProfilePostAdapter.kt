/*
 * Fills one row of a user's post list from a PostInfo. It shows the same tag, cover, title, date,
 * match, topic, lock and like/comment views as the community row, but without author details. It
 * adds a delete icon that is shown only on posts whose author id the stored current user reports
 * as self. Delete and like clicks go to the adapter's child-click listener.
 */
package com.callevex.ball.ui.adapter

import android.view.Gravity
import android.view.View
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemProfilePostBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/***
 *@Description: 文章列表
 */
class ProfilePostAdapter:BaseVbAdapter<PostInfo, ItemProfilePostBinding>(ItemProfilePostBinding::inflate) {

    init {
        addChildClickViewIds(R.id.ivDel, R.id.likeLayout)
    }

    /**
     * Read from AppStorage once, on the first bind, and kept for this adapter's lifetime, so a
     * user stored later is not seen here.
     */
    private val curUserInfo: UserModel? by lazy {
        AppStorage.getData(App.instance)
    }

    override fun convert(holder: VBViewHolder<ItemProfilePostBinding>, item: PostInfo) {
        holder.binding.apply {
            ivPostTag.run {
                // choice = 1 wins over isTop = 1; with neither, the tag is hidden.
                if (item.choice == 1){
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.icon_community_post_tag_rec)
                } else if (item.isTop == 1){
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.icon_community_post_tag_top)
                } else visibility = View.GONE
            }

            tvContent.text = item.title.orEmpty()
            item.coverInfo().apply {
                // A null or blank first hides the cover; second picks loadBlurImage over
                // loadImage.
                ivCover.visibility = if (!first.isNullOrBlank()){
                    View.VISIBLE
                } else View.GONE

                if (second){
                    ivCover.loadBlurImage(first, R.mipmap.img_profile_top)
                }else{
                    ivCover.loadImage(first, R.mipmap.img_profile_top)
                }
            }

            // Shown only when isSelf returns true; with no stored user, curUserInfo is null, the
            // comparison is false and the icon is hidden.
            ivDel.visibility = if (curUserInfo?.isSelf(item.userInfoVO?.id) == true) View.VISIBLE else View.GONE

            tvDate.text = formatRelativeTime(item.publishTime)
            tvDate.requestLayout()

            //比赛
            item.matchInfo?.matchName().run {
                val textView = tvMatch
                textView.text = this
                textView.setDrawables(R.mipmap.icon_news_team, 14f, 14f, Gravity.START)
                // A null matchInfo or a blank name hides the match line.
                textView.visibility = if (!isNullOrBlank()) View.VISIBLE else View.GONE
            }

            item.topicInfo().run {
                val textView = tvTopic
                textView.text = this?.topicName
                textView.setDrawables(R.mipmap.icon_news_theme, 14f, 14f, Gravity.START)
                textView.visibility = if (this != null) View.VISIBLE else View.GONE
            }

            ivLock.visibility = if (!item.isFree()) View.VISIBLE else View.GONE
            ivLock.setImageResource(R.mipmap.icon_community_post_lock)

            //点赞
            val interactInfo = item.interactInfo
            // Only liked == true selects the filled icon; null interaction data shows the unliked
            // one.
            ivLike.setImageResource(if (interactInfo?.liked == true) R.mipmap.icon_community_post_like_sel else R.mipmap.icon_community_post_like_nor)
            tvLike.text = interactInfo?.likeCount.formatCount()
            ivComment.setImageResource(R.mipmap.icon_community_post_comment)
            tvComment.text = interactInfo?.commentCount.formatCount()
        }
    }
}
