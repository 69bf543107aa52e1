/*
 * A bottom panel that lists an article's comments and their replies, and sends every user action
 * to a CommentInfoListener set through init. show refreshes the comment-count header, may ask the
 * listener for the first page, reveals the view and slides the content in. The host then answers
 * through setCommentList or showError, and refresh or load-more gestures ask for more pages the
 * same way. hide closes the keyboard and slides the content out, and only when that animation ends
 * does the view become invisible and the listener hear showOrHide(false). Taps on comment rows and
 * reply rows are sent on with their adapter positions, so the host can call updateItem or
 * insertComment afterwards.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutCommentInfoBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CommentInfo
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

@SuppressLint("SetTextI18n")
class CommentInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        interface CommentInfoListener {
            /**
             * 加载评论列表
             */
            fun requestCommentList(loadMore: Boolean)

            /**
             * 评论点赞、取消
             */
            fun commentLike(commentPosition: Int, comment: CommentInfo)

            /**
             * 输入评论、回复
             */
            fun commentInput(commentPosition: Int, comment: CommentInfo?)

            /**
             * 删除评论
             */
            fun commentDel(commentPosition: Int, comment: CommentInfo)

            /**
             * 点击头像
             */
            fun commentAvatar(commentPosition: Int, comment: CommentInfo)

            /**
             * 展开评论回复
             */
            fun commentExpend(commentPosition: Int, comment: CommentInfo)

            /**
             * 评论回复点赞、取消
             */
            fun replyLike(
                commentPosition: Int,
                replyPosition: Int,
                comment: CommentInfo,
                reply: CommentInfo
            )

            /**
             * 输入评论、回复
             */
            fun replyInput(
                commentPosition: Int,
                replyPosition: Int,
                comment: CommentInfo,
                reply: CommentInfo
            )

            /**
             * 删除评论
             */
            fun replyDel(
                commentPosition: Int,
                replyPosition: Int,
                comment: CommentInfo,
                reply: CommentInfo
            )

            /**
             * 点击头像
             */
            fun replyAvatar(
                commentPosition: Int,
                replyPosition: Int,
                comment: CommentInfo,
                reply: CommentInfo
            )

            /**
             * 关闭、显示
             */
            fun showOrHide(isShow: Boolean)
        }
    }

    /**
     * Stays null until init is called, and every callback is made with ?. until then, so actions
     * before init are dropped.
     */
    private var infoListener: CommentInfoListener? = null
    private var info: ArticleInfo? = null

    private val binding = LayoutCommentInfoBinding.inflate(context.inflate, this, true)
    private val commentAdapter by lazy { CommentAdapter() }

    init {
        isVisible = false
        // The refresh layout and the list are both fixed at 60% of the screen height, for example
        // 1200 px on a 2000 px screen.
        binding.refreshLayout.updateHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
        binding.refreshLayout.setOnRefreshListener { infoListener?.requestCommentList(false) }

        // With no item animator, rows changed through updateItem or inserted by insertComment
        // redraw in place without the default fade or move animations.
        binding.rvComment.itemAnimator = null
        binding.rvComment.updateHeight((ScreenUtils.getScreenHeight() * 0.6).toInt())
        binding.rvComment.layoutManager = LinearLayoutManager(context)
        // Only the first item gets top spacing, and every item gets bottom, left and right
        // spacing, so neighbouring rows are 16dp apart instead of 32dp.
        binding.rvComment.setItemDecoration(SimpleItemDecoration { outRect, adapterPosition, _, _ ->
            if (adapterPosition == 0) {
                outRect.top = 16.dp
            }
            outRect.bottom = 16.dp
            outRect.left = 16.dp
            outRect.right = 16.dp
        })
        // Load-more asks for the next page (loadMore = true), while pull-to-refresh asks for the
        // first page (false).
        commentAdapter.loadMoreModule.setOnLoadMoreListener { infoListener?.requestCommentList(true) }
        // Tapping a comment row opens input to reply to that comment. The cast expects every
        // adapter entry to be a CommentInfo.
        commentAdapter.setOnItemClickListener { _, _, adapterPosition ->
            infoListener?.commentInput(
                adapterPosition, commentAdapter.data[adapterPosition] as CommentInfo
            )
        }
        commentAdapter.setOnItemChildClickListener { _, view, adapterPosition ->
            val comment = commentAdapter.data[adapterPosition] as CommentInfo
            // Only these child view ids are sent on, and taps on any other registered child are
            // ignored.
            when (view.id) {
                R.id.ivAvatar -> infoListener?.commentAvatar(adapterPosition, comment)
                R.id.basicView -> infoListener?.commentInput(adapterPosition, comment)
                R.id.likeLayout -> infoListener?.commentLike(adapterPosition, comment)
                R.id.ivDel -> infoListener?.commentDel(adapterPosition, comment)
                R.id.tvExpand -> infoListener?.commentExpend(adapterPosition, comment)
            }
        }
        // Reply callbacks carry both the parent comment's position and the reply's position inside
        // it, so the host can find the exact row.
        commentAdapter.setReplyItemClickListener { commentPosition, replyPosition, comment, reply ->
            infoListener?.replyInput(commentPosition, replyPosition, comment, reply)
        }
        commentAdapter.setReplyItemChildClickListener { view, commentPosition, replyPosition, comment, reply ->
            when (view.id) {
                R.id.ivAvatar -> infoListener?.replyAvatar(
                    commentPosition, replyPosition, comment, reply
                )
                R.id.basicView -> infoListener?.replyInput(
                    commentPosition, replyPosition, comment, reply
                )
                R.id.likeLayout -> infoListener?.replyLike(
                    commentPosition, replyPosition, comment, reply
                )
                R.id.ivDel -> infoListener?.replyDel(commentPosition, replyPosition, comment, reply)
            }
        }
        binding.rvComment.adapter = commentAdapter

        binding.ivClose.setOnTapListener { hide() }
        binding.maskView.setOnTapListener { hide() }
        // An empty listener still makes the content clickable, so taps on the panel are used up
        // and not passed on to the views beneath it, such as the mask that closes it.
        binding.contentLayout.setOnTapListener { }
        // Position -1 with no comment means a new top-level comment rather than a reply.
        binding.tvBottomComment.setOnTapListener { infoListener?.commentInput(-1, null) }
    }

    /**
     * 显示评论列表
     */
    fun show(item: ArticleInfo) {
        updateData(item)
        // The header and any first-page request are set up before the view becomes visible, and
        // the listener is told only after that.
        isVisible = true
        infoListener?.showOrHide(true)
        YoYo.with(CommentInAnimator()).duration(300).playOn(binding.contentLayout)
    }

    /**
     * 隐藏评论列表
     */
    fun hide() {
        KeyboardUtils.hideSoftInput(this)
        // Visibility and showOrHide(false) wait for the 300 ms slide-out to end, so isShow() still
        // returns true while the panel is leaving.
        val listener = SimpleAnimatorListener(onEnd = {
            isVisible = false
            infoListener?.showOrHide(false)
        })
        YoYo.with(CommentOutAnimator()).duration(300).withListener(listener)
            .playOn(binding.contentLayout)
    }

    /**
     * 评论列表是否显示中
     */
    fun isShow(): Boolean {
        return isVisible
    }

    /**
     * 初始化
     */
    fun init(listener: CommentInfoListener) {
        this.infoListener = listener
    }

    /**
     * 设置评论列表
     */
    fun setCommentList(list: List<CommentInfo>?, loadMore: Boolean, loadMoreStatus: LoadMoreStatus) {
        // The whole list is replaced rather than appended, so on load-more the caller must pass
        // every comment loaded so far. A null list leaves the adapter empty.
        commentAdapter.setNewInstance(list as MutableList<CommentInfo>?)
        // A first-page result only stops the refresh spinner, while a load-more result sets the
        // footer to the status the caller gives.
        if (!loadMore) {
            binding.refreshLayout.setRefreshing(false)
        } else {
            commentAdapter.loadMoreModule.setLoadMoreStatus(loadMoreStatus)
        }
        // The empty prompt depends on the adapter's data after the replacement, not on the list
        // that was passed in.
        if (commentAdapter.data.isEmpty()) {
            binding.promptView.showCommentEmpty()
        } else {
            binding.promptView.showDone()
        }
    }

    fun showError() {
        binding.refreshLayout.finishRefresh(false)
        commentAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
        // When rows are already listed they stay on screen and only the footer shows the failure.
        // The full error prompt appears only when the list is empty.
        if (commentAdapter.data.isEmpty()) {
            binding.promptView.showError()
        }
    }

    fun updateCommentCount(item: ArticleInfo) {
        binding.tvTotal.text = "共" + item.commentCount.formatCount() + "条评论"
    }

    /**
     * 新增一条评论
     */
    fun insertComment(info: CommentInfo) {
        commentAdapter.setInsertPosition(0)
        // New comments go at index 0, the top, and the list scrolls there after a 300 ms delay.
        commentAdapter.addData(0, info)
        binding.rvComment.postDelayed({ binding.rvComment.smoothScrollToPosition(0) }, 300)
    }

    fun updateItem(commentPosition: Int) {
        commentAdapter.safeNotifyItemChanged(commentPosition)
    }

    /**
     * 加载评论列表
     */
    private fun updateData(info: ArticleInfo) {
        val isSame = this.info?.id == info.id
        // The header text is built the same way as in updateCommentCount, joining the formatted
        // count between the two fixed strings.
        val text = "共" + info.commentCount.formatCount() + "条评论"
        binding.tvTotal.text = text
        // The first page is requested only when the article id differs from the stored one.
        if (!isSame) {
            infoListener?.requestCommentList(false)
        }
    }
}
