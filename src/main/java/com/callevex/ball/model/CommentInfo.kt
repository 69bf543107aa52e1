/*
 * Holds one comment with its author, target user and post fields, plus optional child replies, and
 * renders its text as styled spans. replyId maps a reply to the id of the thread it belongs to.
 * The two content builders differ only in whether a "回复 name：" prefix precedes the content.
 */
package com.callevex.ball.model

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp

class CommentInfo(
    val id: String,
    val postId: Int?,
    val newsId: Int?,
    val videoId: Int?,
    val articleId: Int?,
    val parentId: String?,
    val createTime: String?,
    var upvoted: Boolean?,
    var upvoteCount: Int?,
    var replyCount: Int?,
    //评论文案
    val content: String?,
    //评论人ID
    val fromUserId: Long?,
    //评论人昵称
    val fromNickName: String?,
    //评论人头像
    val fromAvatar: String?,
    //被评论人ID
    val toUserId: Long?,
    //被评论人昵称
    val toNickName: String?,
    //被评论人头像
    val toAvatar: String?,
    //帖子标题
    val title: String?,
    //帖子封面
    val cover: String?,

    var childList:List<CommentInfo>?
) {
    /**
     * 主回复
     */
    fun replyId():String {
        // A parentId that is null, blank or "0" marks a top-level comment, which is its own thread
        // root. For example, id "57" with parentId "0" yields "57", and a reply with parentId "57"
        // also yields "57".
        return if (parentId.isNullOrBlank() || parentId == "0") {
            id
        } else{
            parentId
        }

    }
    fun contentStr():SpannableStringBuilder{
        val builder =  SpanUtils()
        // The reply prefix is added only when toNickName is non-blank. The name is followed by a
        // full-width colon.
        if(toNickName.isNullOrBlank().not()){
            builder.append("回复").setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
            // Sets a gap of 10 dp between the "回复" label and the name.
            builder.appendSpace(10.dp())
            builder.append("${toNickName}：").setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
        }
        // A null content becomes empty text, so the result can contain only the prefix.
        return builder.append(content?:"").setForegroundColor(ColorUtils.getColor(R.color.grayColor8)).create()
    }
    /**
     * Same as contentStr but never adds the reply prefix, even when toNickName is set.
     */
    fun profileContentStr():SpannableStringBuilder{
        val builder =  SpanUtils()
        return builder.append(content?:"").setForegroundColor(ColorUtils.getColor(R.color.grayColor8)).create()
    }

}
