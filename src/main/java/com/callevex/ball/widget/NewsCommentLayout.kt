/*
 * Declares the callback contract between an article's comment list and its host; the layout class
 * itself adds no views or behavior beyond FrameLayout. The first five methods have empty default
 * bodies, so an implementer overrides only the list updates it needs. The request, comment and
 * reply actions have no body and must be implemented.
 */
package com.callevex.ball.widget

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.model.CommentInfo

class NewsCommentLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    companion object {
        interface NewsCommentListener {
            fun insertComment(info: CommentInfo) {}
            fun updateItem(position: Int) {}
            fun showError() {}
            fun setCommentList(list: List<CommentInfo>?, loadMoreStatus: LoadMoreStatus) {}

            fun stopScroll() {}
            fun requestCommentList(refresh: Boolean)
            fun commentAvatar(position: Int, comment: CommentInfo)
            fun commentDel(position: Int, comment: CommentInfo)
            fun commentInput(position: Int, comment: CommentInfo)
            fun commentLike(position: Int, comment: CommentInfo)
            fun commentExpend(position: Int, comment: CommentInfo)

            /**
             * Reply callbacks carry both the top-level comment's position and the reply's position
             * inside it, along with the parent comment.
             */
            fun replyAvatar(position: Int, replyPosition: Int, parent: CommentInfo, comment: CommentInfo)
            fun replyDel(position: Int, replyPosition: Int, parent: CommentInfo, comment: CommentInfo)
            fun replyInput(position: Int, replyPosition: Int, parent: CommentInfo, comment: CommentInfo)
            fun replyLike(position: Int, replyPosition: Int, parent: CommentInfo, comment: CommentInfo)
        }
    }
}
