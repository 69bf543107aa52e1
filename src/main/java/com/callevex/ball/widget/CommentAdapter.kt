/*
 * Binds comment rows. For a top-level row with child replies, it builds a nested adapter of the
 * same class in reply mode to show those replies inside the row. Clicks on nested rows go to the
 * replyItemClick and replyItemChildClick callbacks, which get both the outer row position and the
 * inner index plus the parent and child items. Name highlighting, the author tag and the delete
 * button stay off until setExtraData has supplied both the current user id and the author id.
 * Reply-mode adapters never show a nested list, so nesting stops at one level.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemVideoCommentBinding
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

open class CommentAdapter(private val isReply: Boolean = false) :
    BaseVbAdapter<CommentInfo, ItemVideoCommentBinding>(ItemVideoCommentBinding::inflate) {

    private var insertPosition = -1

    init {
        addChildClickViewIds(
            R.id.ivAvatar, R.id.basicView, R.id.tvExpand, R.id.likeLayout,
            R.id.ivDel
        )
        setInsertPosition(-1)
    }

    private var curUserId: Long? = null
    private var authorUserId: Long? = null
    /**
     * True only when both ids are non-null; it gates the name colour, the author tag and the
     * delete button in convert.
     */
    fun checkExtraData() = curUserId != null && authorUserId != null
    fun isReply() = isReply
    fun setExtraData(curUserId: Long?, authorUserId: Long?) {
        this.curUserId = curUserId
        this.authorUserId = authorUserId
    }

    fun setInsertPosition(insertPosition: Int) {
        this.insertPosition = insertPosition
    }

    /**
     * Set by the owner of the outer list; fired when a row of a nested reply list is tapped.
     */
    private var replyItemClick: ((position: Int, childPosition: Int, parent: CommentInfo, item: CommentInfo) -> Unit)? =
        null

    /**
     * Fired for the child views registered in init (avatar, like area, delete, etc.) when they are
     * tapped inside a nested reply row.
     */
    private var replyItemChildClick: ((view: View, parentPosition: Int, childPosition: Int, parent: CommentInfo, item: CommentInfo) -> Unit)? =
        null


    /**
     * 评论 item 的 childClick 监听
     */
    fun setReplyItemChildClickListener(listener: ((view: View, parentPosition: Int, childPosition: Int, parent: CommentInfo, item: CommentInfo) -> Unit)?) {
        this.replyItemChildClick = listener
    }

    /**
     * 评论 item 的 click 监听
     */
    fun setReplyItemClickListener(listener: ((position: Int, childPosition: Int, parent: CommentInfo, item: CommentInfo) -> Unit)?) {
        this.replyItemClick = listener
    }


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemVideoCommentBinding>,
        item: CommentInfo
    ) {
        val binding = holder.binding

        // 头像
        binding.ivAvatar.loadAvatar(item.fromAvatar)
        // 昵称
        binding.tvName.run {
            text = item.fromNickName
            // The commenter's name turns red only when it is the current user's own comment;
            // otherwise it stays gray.
            setTextColor(if (checkExtraData() && item.fromUserId == curUserId) resToColor(R.color.redColor) else resToColor(R.color.grayColor6))
        }
        // 评论内容
        binding.tvContent.text = item.contentStr()
        // 评论信息
        binding.tvInfo.text = SpanUtils()
            .append(item.createTime.formatRelativeTime())
            .appendSpace(dp(10))
            .append("回复")
            .setForegroundColor(Color.parseColor("#7DA7BC"))
            .create()

        // 点赞数
        binding.tvLike.text = item.upvoteCount.formatCount()
        // 点赞状态
        binding.ivLike.setImageResource(if (item.upvoted == true) R.mipmap.icon_comment_like_sel else R.mipmap.icon_comment_like_nor)
        // 是否是投稿人
        binding.tvAuthorTag.isVisible =
            checkExtraData() && item.fromUserId != null && item.fromUserId == authorUserId

        // 是否显示删除
        val selfDel =
            checkExtraData() && item.fromUserId != null && (item.fromUserId == curUserId || curUserId == authorUserId)
        // Delete shows on the user's own comments, or on every comment when the current user is
        // the author, since curUserId then equals authorUserId.
        binding.ivDel.isVisible = selfDel

        // 回复区域
        val replyCount = item.replyCount ?: 0
        val isShow = !item.childList.isNullOrEmpty()
        // 展开更多
        val moreCount = replyCount - (item.childList?.size ?: 0)
        // For example, replyCount 5 with 2 loaded children gives "展开 3 条回复". A null replyCount
        // counts as 0, which makes moreCount zero or negative, so the line below hides the expand
        // row.
        binding.tvExpand.text = "展开 ${moreCount.formatCount()} 条回复"
        binding.expandLayout.isVisible = moreCount > 0


        val rvSubReply = binding.rvSubReply
        // Reply-mode rows and rows without loaded children hide the nested list.
        if (!isShow || isReply()) {
            rvSubReply.isVisible = false
        } else {
            rvSubReply.isVisible = true
            // Disabling nested scrolling makes the inner list move with the outer list instead of
            // taking the scroll gestures itself.
            rvSubReply.isNestedScrollingEnabled = false
            rvSubReply.setItemDecoration(SimpleItemDecoration(
                outRect = { outRect, viewPosition, _, _ ->
                    if (viewPosition == 0) {
                        // Adds 15dp above the first reply only; every reply gets 15dp below.
                        outRect.top = dp(15)
                    }
                    outRect.bottom = dp(15)
                }
            ))
            rvSubReply.layoutManager = LinearLayoutManager(rvSubReply.context)

            // A fresh reply-mode adapter is created on each bind and handed a mutable copy of the
            // loaded children.
            val replyAdapter = CommentAdapter(true)
            replyAdapter.let {
                it.setNewInstance(item.childList?.toMutableList())
                it.setOnItemClickListener { _, _, i ->
                    item.childList?.getOrNull(i)?.let { child ->
                        this.replyItemClick?.invoke(getLayoutPosition(holder), i, item, child)
                    }
                }
                it.setOnItemChildClickListener { _, view, i ->
                    item.childList?.getOrNull(i)?.let { child ->
                        this.replyItemChildClick?.invoke(view, getLayoutPosition(holder), i, item, child)
                    }
                }
            }
            rvSubReply.adapter = replyAdapter

        }
    }
}
