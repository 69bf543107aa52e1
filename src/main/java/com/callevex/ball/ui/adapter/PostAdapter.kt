/*
 * Fills one community post row from a PostInfo: tag, author avatar and VIP tag, relative date,
 * cover, title, match, topic, lock and like/comment counts. convert writes each view from the item
 * alone and sets visibility in both branches, so a reused row does not carry over an earlier
 * item's state.
 */
package com.callevex.ball.ui.adapter

import android.view.Gravity
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemPostBinding
import com.callevex.ball.model.PostInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class PostAdapter:BaseVbAdapter<PostInfo, ItemPostBinding>(ItemPostBinding::inflate){

    init {
        addChildClickViewIds(R.id.ivExpertAvatar, R.id.ivPostDel, R.id.likeLayout)
    }

    /**
     * A new AvatarSpec is built on each bind; a null userInfoVO passes null to all three setters.
     */
    private fun createSpec(info: PostInfo):AvatarSpec{
        return AvatarSpec(context).apply {
            setAvatar(info.userInfoVO?.avatar)
            this.setBorderResource(info.userInfoVO?.avatarFrame)
            setVerifiedResource(VipHelper.getVerifiedRes(info.userInfoVO?.authorInfo?.roleType))
        }
    }

    override fun convert(holder: VBViewHolder<ItemPostBinding>, item: PostInfo) {
        holder.binding.apply {
            //置顶/推荐
            ivPostTag.run {
                // Recommended takes precedence: an item with choice = 1 and isTop = 1 shows the
                // recommended tag, and isTop = 1 shows the top tag only when choice is not 1.
                if (item.choice == 1){
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.icon_community_post_tag_rec)
                } else if (item.isTop == 1){
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.icon_community_post_tag_top)
                } else visibility = View.GONE
            }
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.userInfoVO?.displayName()

            val vipLevel = item.userInfoVO?.userVipDTO?.vipLevel
            val pointLevel = item.userInfoVO?.userVipDTO?.pointLevel
            VipHelper.updateVipTag(vipLevel, pointLevel, ivVipTag)

            tvDate.text = formatRelativeTime(item.publishTime)
            //封面
            item.coverInfo().apply {
                // first is the cover address passed to the loader, and a null or blank value hides
                // the cover; second chooses loadBlurImage over loadImage.
                ivCover.visibility = if (!first.isNullOrBlank()){
                    View.VISIBLE
                } else View.GONE

                if (second){
                    ivCover.loadBlurImage(first, R.mipmap.img_profile_top)
                }else{
                    ivCover.loadImage(first, R.mipmap.img_profile_top)
                }
            }
            //内容
            tvContent.text = item.title.orEmpty()

            //赛事
            item.matchInfo?.matchName().run {
                val textView = tvMatch
                textView.text = this
                textView.setDrawables(R.mipmap.icon_news_team, 14f, 14f, Gravity.START)
                // A null matchInfo makes this receiver null, so the text is cleared and the view
                // hidden, the same as a blank match name.
                textView.visibility = if (!isNullOrBlank()) View.VISIBLE else View.GONE
            }

            item.topicInfo().run {
                val textView = tvTopic
                textView.text = this?.topicName
                textView.setDrawables(R.mipmap.icon_news_theme, 14f, 14f, Gravity.START)
                // Only a non-null topic shows the view; a topic whose name is null still shows,
                // with empty text.
                textView.visibility = if (this != null) View.VISIBLE else View.GONE
            }

            ivLock.visibility = if (!item.isFree()) View.VISIBLE else View.GONE
            ivLock.setImageResource(R.mipmap.icon_community_post_lock)

            val interactInfo = item.interactInfo
            // A null interactInfo or liked flag falls back to the unliked icon, since only liked
            // == true selects the selected icon.
            ivLike.setImageResource(if (interactInfo?.liked == true) R.mipmap.icon_community_post_like_sel else R.mipmap.icon_community_post_like_nor)
            tvLike.text = interactInfo?.likeCount.formatCount()
            ivComment.setImageResource(R.mipmap.icon_community_post_comment)
            tvComment.text = interactInfo?.commentCount.formatCount()
        }
    }
}
