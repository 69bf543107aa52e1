/*
 * Shows a paged list of reading records, one row per reader with view time, avatar and nickname,
 * and inherits refresh and load-more handling from the shared record layout. The adapter registers
 * the chat button as a clickable child, and createAdapter routes that click to a one-to-one chat
 * with the row's user.
 */
package com.callevex.ball.ui.mine.subPage

import android.content.Context
import android.util.AttributeSet
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemArticleReadingBinding
import com.callevex.ball.model.ArticleReadingInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.ChatActivity

class ArticleReadingRecordLayout @JvmOverloads constructor(
    context: Context,
    set:AttributeSet? = null
): ArticleRecordLayout<ArticleReadingInfo, ArticleReadingRecordLayout.ArticleReadingAdapter>(context, set){



    override fun createAdapter(): ArticleReadingAdapter {
        return ArticleReadingAdapter().apply {
            // Position indexes the adapter's current data, and a null or blank userId makes the
            // tap do nothing.
            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.tvChat -> {
                        data[position].userId.takeIf {
                            !it.isNullOrBlank()
                        }?.let {userId->
                            ChatActivity.start(userId, EMConversation.EMConversationType.Chat)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    class ArticleReadingAdapter : BaseVbAdapter<ArticleReadingInfo, ItemArticleReadingBinding>(
        ItemArticleReadingBinding::inflate
    ){
        init {
            // Without this registration, the child click listener set in createAdapter never fires
            // for tvChat.
            addChildClickViewIds(R.id.tvChat)
        }
        override fun convert(holder: VBViewHolder<ItemArticleReadingBinding>, item: ArticleReadingInfo) {
            holder.binding.apply {
                tvDate.text = item.viewTime.formatTime("yyyy-MM-dd HH:mm:ss")
                ivAvatar.loadAvatar(item.avatar)
                tvName.text = item.nickName
            }
        }
    }
}
