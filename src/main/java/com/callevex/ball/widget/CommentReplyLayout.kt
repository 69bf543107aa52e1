/*
 * Overlay panel that shows one parent comment with its paged replies and passes every user action
 * to a CommentReplyListener. show stores the parent and its index, asks the listener for the first
 * page, fills the header and slides the content in. The host answers through setReplyList or
 * showError. Callbacks carry the parent index plus a reply index, where -1 means the parent
 * itself. hide plays the exit animation and only then goes GONE and notifies the listener.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.LayoutCommentReplyBinding
import com.callevex.ball.model.CommentInfo
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

@SuppressLint("SetTextI18n")
class CommentReplyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {

        /**
         * position is the parent comment's index in the host's list; reply is an index into this
         * panel's reply list, or -1 for the parent comment.
         */
        interface CommentReplyListener {

            fun replyLike(position: Int, reply: Int, info: CommentInfo)

            fun requestReplyList(position: Int, info: CommentInfo, loadMore: Boolean)

            /**
             * Receives true as soon as show runs, and false only after the hide animation has
             * finished.
             */
            fun showOrHide(show: Boolean)

            fun replyAvatar(position: Int, reply: Int, info: CommentInfo)

            fun replyInput(position: Int, reply: Int, info: CommentInfo)

            fun replyDel(position: Int, reply: Int, info: CommentInfo)

        }

    }

    /**
     * Parent comment's index in the host list; it stays -1 until the first show.
     */
    private var position: Int = -1
    /**
     * Null until show, and while null any refresh or load-more fails at once.
     */
    private var commentInfo: CommentInfo? = null

    /**
     * Read by the header for the author tag and delete button, and forwarded to the reply adapter.
     */
    private var curUserId: Long? = null
    private var authorUserId: Long? = null

    private val binding =
        LayoutCommentReplyBinding.inflate(context.getInflate(), this, true)

    private val replyAdapter by lazy { CommentAdapter() }

    private var replyListener: CommentReplyListener? = null

    /**
     * Still true during hide's exit animation, because visibility only changes when that animation
     * ends.
     */
    val isShow: Boolean get() = visibility == VISIBLE

    init {
        visibility = GONE
        // Fixed height of 60% of the screen plus 20dp; for example, a 2000px screen gives 1200px
        // plus 20dp.
        binding.refreshLayout.updateHeight((ScreenUtils.getScreenHeight() * 0.6).toInt() + dp(20))
        binding.refreshLayout.setOnRefreshListener {
            requestReplyList(false)
        }
        binding.rvReply.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // Every reply gets 16dp on the left, right and bottom, and only the first also gets
            // 16dp on top, so the gap between replies stays 16dp instead of doubling.
            setItemDecoration(SimpleItemDecoration { outRect, itemPosition, _, _ ->
                if (itemPosition == 0) outRect.top = dp(16)
                outRect.bottom = dp(16)
                outRect.left = dp(16)
                outRect.right = dp(16)
            })
            // registers the load-more callback
            replyAdapter.loadMoreModule.setOnLoadMoreListener {
                requestReplyList(true)
            }
            // The outer position is the parent's index; the lambda's position is the tapped
            // reply's index.
            replyAdapter.setOnItemClickListener { _, _, position ->
                replyListener?.replyInput(this@CommentReplyLayout.position, position, replyAdapter.data[position])
            }
            // Maps child views to callbacks by view id, and taps on any other child do nothing.
            replyAdapter.setOnItemChildClickListener { _, view, position ->
                val info = replyAdapter.data[position]
                when (view.id) {
                    R.id.ivAvatar -> replyListener?.replyAvatar(this@CommentReplyLayout.position, position, info)
                    R.id.basicView -> replyListener?.replyInput(this@CommentReplyLayout.position, position, info)
                    R.id.likeLayout -> replyListener?.replyLike(this@CommentReplyLayout.position, position, info)
                    R.id.ivDel -> replyListener?.replyDel(this@CommentReplyLayout.position, position, info)
                }
            }
            adapter = replyAdapter
        }
        binding.ivClose.setOnTapListener { hide() }
        binding.maskView.setOnTapListener { hide() }
        // An empty handler, so taps inside the content are handled here and do nothing.
        binding.contentLayout.setOnTapListener {
            /** do nothing **/
        }
        binding.tvBottomComment.setOnTapListener {
            // Ignored before the first show; otherwise opens input aimed at the parent (reply -1).
            val info = commentInfo ?: return@setOnTapListener
            replyListener?.replyInput(position, -1, info)
        }
    }

    fun init(replyListener: CommentReplyListener?) {
        this.replyListener = replyListener
    }

    /**
     * The header reads these ids only when it is next rebound, so call this before show or
     * updateComment.
     */
    fun setExtraData(curUserId: Long?, authorUserId: Long?) {
        this.curUserId = curUserId
        this.authorUserId = authorUserId
        this.replyAdapter.setExtraData(curUserId, authorUserId)
    }

    /**
     * position and commentInfo must be set before requestReplyList, which reads both.
     */
    private fun updateData(position: Int, comment: CommentInfo) {
        this.position = position
        this.commentInfo = comment
        requestReplyList(false)
        initCommentLayout(comment)
    }

    /**
     * Header taps report -1 as the reply index, and read the position field when tapped rather
     * than when bound.
     */
    private fun initCommentLayout(info: CommentInfo) {
        binding.tvReplyLabel.text = "相关回复共${formatCount(info.replyCount)}条"
        binding.tvBottomComment.text = "回复 @${info.fromNickName}"
        binding.commentLayout.apply {
            root.setOnTapListener { replyListener?.replyInput(position, -1, info) }
            ivAvatar.setOnTapListener { replyListener?.replyAvatar(position, -1, info) }
            basicView.setOnTapListener { replyListener?.replyInput(position, -1, info) }
            likeLayout.setOnTapListener { replyListener?.replyLike(position, -1, info) }
            ivDel.setOnTapListener { replyListener?.replyDel(position, -1, info) }
            ivAvatar.loadAvatar(info.fromAvatar)
            tvName.text = info.fromNickName
            tvContent.text = info.contentStr()
            tvInfo.text = SpanUtils()
                .append(formatRelativeTime(info.createTime))
                .appendSpace(dp(10))
                .append("回复")
                .setForegroundColor(Color.parseColor("#7DA7BC"))
                .create()
            tvLike.text = formatCount(info.upvoteCount)
            ivLike.setImageResource(
                if (info.upvoted == true) R.mipmap.icon_comment_like_sel
                else R.mipmap.icon_comment_like_nor
            )
            // The tag appears only when the commenter's id is known and equals the author's id.
            tvAuthorTag.isVisible = info.fromUserId != null && info.fromUserId == this@CommentReplyLayout.authorUserId
            // Delete appears when the commenter's id is known and either the current user wrote
            // the comment or the current user is the author.
            ivDel.isVisible = info.fromUserId != null
                    && (info.fromUserId == this@CommentReplyLayout.curUserId || this@CommentReplyLayout.curUserId == this@CommentReplyLayout.authorUserId)
            expandLayout.isVisible = false
        }
    }

    /**
     * With no parent comment, ends the pending refresh or load-more as failed. Otherwise the host
     * must reply through setReplyList or showError.
     */
    private fun requestReplyList(loadMore: Boolean) {
        val info = commentInfo
        if (info == null) {
            if (!loadMore) binding.refreshLayout.finishRefresh(false)
            else replyAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
            return
        }
        replyListener?.requestReplyList(position, info, loadMore)
    }

    fun insertReply(info: CommentInfo) {
        // A new reply goes on top, and after 300 ms the list scrolls there.
        replyAdapter.addData(0, info)
        binding.rvReply.postDelayed({ binding.rvReply.smoothScrollToPosition(0) }, 300)
    }

    /**
     * reply is the same reply index the listener callbacks receive.
     */
    fun removeReply(reply: Int) {
        replyAdapter.removeAt(reply)
    }

    /**
     * For a reply changed in place, such as its like state, using the index from a callback.
     */
    fun updateItem(reply: Int) {
        replyAdapter.safeNotifyItemChanged(reply)
    }

    /**
     * Replaces the whole list even on load-more, so the host passes every reply loaded so far. A
     * refresh then ends pull-to-refresh; a load-more applies the given status.
     */
    fun setReplyList(data: List<CommentInfo>?, loadMore: Boolean, loadMoreStatus: LoadMoreStatus) {
        replyAdapter.setNewInstance(data as MutableList<CommentInfo>?)
        if (!loadMore) binding.refreshLayout.finishRefresh()
        else replyAdapter.loadMoreModule.setLoadMoreStatus(loadMoreStatus)
        if (replyAdapter.data.isNotEmpty()) binding.promptView.showDone()
        else binding.promptView.showCommentEmpty()
    }

    /**
     * Ignored unless a parent is shown and the ids match; a matching comment replaces the stored
     * one and rebinds the header.
     */
    fun updateComment(comment: CommentInfo?) {
        if (comment == null) return
        this.commentInfo ?: return
        if (this.commentInfo!!.id != comment.id) return
        this.commentInfo = comment
        initCommentLayout(comment)
    }

    /**
     * Fails both refresh and load-more because it is not told which was pending. The error prompt
     * appears only when no replies are loaded, so loaded ones stay visible.
     */
    fun showError() {
        binding.refreshLayout.finishRefresh(false)
        replyAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
        if (replyAdapter.data.isEmpty()) binding.promptView.showError()
    }

    /**
     * Data and header are set before the panel becomes visible, and the entry animation runs on
     * contentLayout only.
     */
    fun show(position: Int, comment: CommentInfo) {
        updateData(position, comment)
        isVisible = true
        replyListener?.showOrHide(true)
        YoYo.with(CommentInAnimator())
            .duration(300)
            .playOn(binding.contentLayout)
    }

    fun hide() {
        // The keyboard closes first, and the panel stays visible until the 300 ms exit animation
        // ends.
        KeyboardUtils.hideSoftInput(this)
        YoYo.with(CommentOutAnimator())
            .duration(300)
            .withListener(
                SimpleAnimatorListener(null, {
                    isVisible = false
                    replyListener?.showOrHide(false)
                })
            )
            .playOn(binding.contentLayout)
    }

}
