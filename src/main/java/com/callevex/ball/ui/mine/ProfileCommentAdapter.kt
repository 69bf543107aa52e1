/*
 * Binds each CommentInfo to one profile comment row with its title, cover, content, relative date,
 * like count and a delete button. The owner calls updateType to choose the cover size used on
 * later binds. Taps on ivDel reach the adapter's child-click listener, which is registered in
 * init. The delete button shows only when the stored current user wrote the comment.
 */
package com.callevex.ball.ui.mine

import android.view.Gravity
import android.view.View
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.updateSize
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemProfileCommentBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class ProfileCommentAdapter :
    BaseVbAdapter<CommentInfo, ItemProfileCommentBinding>(ItemProfileCommentBinding::inflate) {

    init {
        addChildClickViewIds(R.id.ivDel)
    }

    /**
     * Read from storage once, on the first bind, and kept for the adapter's life; when it is null,
     * every delete button stays hidden.
     */
    private val curUserInfo by lazy { AppStorage.getData(App.instance) }

    private var type = ""

    // Cover size in dp (width to height) per content type
    private val typeSizeList =
        mapOf(
            "video" to (28 to 38),
            "news_v2" to (60 to 45),
            "post" to (60 to 45)
        )

    fun updateType(type: String) {
        this@ProfileCommentAdapter.type = type
    }

    override fun convert(
        holder: VBViewHolder<ItemProfileCommentBinding>,
        item: CommentInfo
    ) {
        holder.binding.apply {
            tvTitle.text = item.title
            ivCover.loadImage(item.cover)
            // A type not in the map, such as the initial empty string, leaves the cover size as it
            // was; "video" gives 28 by 38 dp.
            typeSizeList[type]?.let {
                ivCover.updateSize(it.first.dp(), it.second.dp())
            }
            tvContent.text = item.profileContentStr()
            tvDate.text = item.createTime.formatRelativeTime()
            tvDate.requestLayout()
            tvLike.text = formatCount(item.upvoteCount)
            tvLike.requestLayout()
            tvLike.setDrawables(R.mipmap.icon_comment_like_nor, 14f, 14f, Gravity.START)


            ivDel.visibility =
                if (curUserInfo?.isSelf(item.fromUserId) == true) View.VISIBLE else View.GONE
        }
    }

}
