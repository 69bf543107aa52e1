/*
 * Exposes video and comment operations as callback-style calls: each method wraps one VideoApi
 * call (UserApi for watch history) in a lambda and passes it to request from BaseCtrl, together
 * with the caller's LifecycleCallbacks builder. Actions that answer with a plain flag return the
 * raw Res<Boolean>. Fetches run the response through checkSuccess and mostly assert the payload
 * with !!, so a missing payload ends as an exception inside the request lambda.
 * queryVideoListWithPage picks one of the list queries by a page key.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.api.VideoApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.Pagination


class VideoCtrl : BaseCtrl() {
    /**
     * The Res<Boolean> is handed on as received, without checkSuccess, so the callbacks must
     * inspect it themselves.
     */
    fun collectVideo(videoId: Int, block: (LifecycleCallbacks<Res<Boolean>>.() -> Unit)) {
        request({
            VideoApi.instance.collectVideo(mapOf("videoId" to videoId))
        }, block)
    }

    fun commentVideo(
        videoId: Int,
        content: String,
        fromNickName: String?,
        fromUserId: Long?,
        fromAvatar: String?,
        block: (LifecycleCallbacks<CommentInfo>.() -> Unit)
    ) {
        // mapOf keeps null sender fields as entries with null values rather than dropping the
        // keys.
        request({
            VideoApi.instance.commentVideo(
                mapOf(
                    "videoId" to videoId,
                    "content" to content,
                    "fromNickName" to fromNickName,
                    "fromUserId" to fromUserId,
                    "fromAvatar" to fromAvatar
                )
            ).checkSuccess()!!
        }, block)
    }

    fun deleteVideo(videoId: Int, block: (LifecycleCallbacks<Res<Boolean>>.() -> Unit)) {
        request({
            VideoApi.instance.deleteVideo(videoId)
        }, block)
    }

    fun publishVideo(params: Map<String, Any?>, block: (LifecycleCallbacks<Any>.() -> Unit)) {
        request({
            // Unlike most fetches here, the checkSuccess result is not asserted with !!, and the
            // callback is typed Any.
            VideoApi.instance.publishVideoNews(params).checkSuccess()
        }, block)
    }

    fun queryCollectVideoList(userId: Long?, cursor: Long?, block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)) {
        request({
            VideoApi.instance.queryCollectVideoList(userId, cursor).checkSuccess()!!
        }, block)
    }

    fun queryFollowVideoList(cursor: Long?, block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)) {
        request({
            VideoApi.instance.queryFollowVideoList(cursor).checkSuccess()!!
        }, block)
    }

    fun queryHistoryVideoList(cursor: Long?, block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)) {
        request({
            // Watch history is paged by page number, so the cursor is read as one. It must be
            // non-null or !! throws, and toInt keeps only the low 32 bits of the Long.
            val pageNo = cursor?.toInt()!!
            val pageSize = Pagination.PAGE_SIZE
            // The result must expose code, msg, data and total, because the next step copies them
            // into a new Pagination. Every record is asserted with !!, so a record whose
            // targetToArticle is null throws there.
            val pagination = UserApi.instance.getViewRecord(pageNo, pageSize, "video").checkSuccess()
            // view records are turned into the articles they point to
            val page = Pagination(pagination.code, pagination.msg, pagination.data?.map { it.targetToArticle!! }?.toMutableList(), pagination.total)
            // Cursor.create gets the same pageNo and pageSize that were requested, not values
            // taken from the response.
            Cursor.create(page, pageNo, pageSize)
        }, block)
    }

    fun queryUpvoteVideoList(userId: Long?, cursor: Long?, block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)) {
        request({
            VideoApi.instance.queryUpvoteVideoList(userId, cursor).checkSuccess()!!
        }, block)
    }

    /**
     * Comment lists are paged by page number, and the Pagination is returned as is, without
     * conversion to a Cursor.
     */
    fun queryUserCommentList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        userId: Long?,
        block: (LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit)
    ) {
        request({
            VideoApi.instance.queryUserCommentList(pageNo, pageSize, userId).checkSuccess()
        }, block)
    }

    fun queryVideoCommentList(
        videoId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        commentId: String? = null,
        block: (LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit)
    ) {
        request({
            // commentId defaults to null and is passed on unchanged.
            VideoApi.instance.queryVideoCommentList(videoId, pageNo, pageSize, commentId).checkSuccess()
        }, block)
    }

    fun queryVideoCommentReplyList(
        commentId: String,
        videoId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: (LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit)
    ) {
        request({
            VideoApi.instance.queryVideoCommentReplyList(commentId, videoId, pageNo, pageSize).checkSuccess()
        }, block)
    }

    fun queryVideoInfo(videoId: Int?, block: (LifecycleCallbacks<ArticleInfo>.() -> Unit)) {
        request({
            // videoId may be null and is passed on unchanged. A null payload throws through !!.
            VideoApi.instance.queryVideoInfo(videoId).checkSuccess()!!
        }, block)
    }

    fun queryVideoList(
        cursor: Long?,
        free: Int? = null,
        hot: Int? = null,
        category: Int? = null,
        userId: Long? = null,
        block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)
    ) {
        request({
            VideoApi.instance.queryVideoList(cursor, free, hot, category, userId).checkSuccess()!!
        }, block)
    }

    fun queryVideoListWithPage(
        page: String,
        cursor: Long?,
        free: Int?,
        hot: Int?,
        category: Int?,
        userId: Long?,
        block: (LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit)
    ) {
        // Only the "video" key uses free, hot and category, and history and follow ignore userId.
        // A key that matches no branch makes no request, and block is never applied.
        when (page) {
            "video" -> queryVideoList(cursor, free, hot, category, userId, block)
            "upvoteVideo" -> queryUpvoteVideoList(userId, cursor, block)
            "collectVideo" -> queryCollectVideoList(userId, cursor, block)
            "historyVideo" -> queryHistoryVideoList(cursor, block)
            "followVideo" -> queryFollowVideoList(cursor, block)
        }
    }

    fun removeUserComment(commentId: String, block: (LifecycleCallbacks<Res<Boolean>>.() -> Unit)) {
        request({
            // Like the other actions that return a flag, this returns the raw Res<Boolean> from
            // removeComment.
            VideoApi.instance.removeComment(commentId)
        }, block)
    }

    fun replyVideo(
        videoId: Int,
        content: String,
        commentId: String,
        fromNickName: String?,
        fromUserId: Long?,
        fromAvatar: String?,
        toNickName: String?,
        toUserId: Long?,
        toAvatar: String?,
        block: (LifecycleCallbacks<CommentInfo>.() -> Unit)
    ) {
        request({
            // Replies use the same commentVideo endpoint as top-level comments. parentId carries
            // the comment being answered, and the to* fields describe the user the reply goes to.
            VideoApi.instance.commentVideo(
                mapOf(
                    "videoId" to videoId,
                    "content" to content,
                    "parentId" to commentId,
                    "fromNickName" to fromNickName,
                    "fromUserId" to fromUserId,
                    "fromAvatar" to fromAvatar,
                    "toNickName" to toNickName,
                    "toUserId" to toUserId,
                    "toAvatar" to toAvatar
                )
            ).checkSuccess()!!
        }, block)
    }

    fun upvoteComment(commentId: String, userId: Long?, videoId: Int, block: (LifecycleCallbacks<Res<Boolean>>.() -> Unit)) {
        request({
            // The comment id is sent under the key "id", while the video keeps the key "videoId"
            // used elsewhere.
            VideoApi.instance.upvoteComment(mapOf("id" to commentId, "userId" to userId, "videoId" to videoId))
        }, block)
    }

    fun upvoteVideo(videoId: Int, block: (LifecycleCallbacks<Res<Boolean>>.() -> Unit)) {
        request({
            VideoApi.instance.upvoteVideo(mapOf("videoId" to videoId))
        }, block)
    }
}
