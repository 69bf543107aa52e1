/*
 * Wraps each ArticleApi endpoint for posts and their comments in a method that passes a request
 * lambda, plus the caller's LifecycleCallbacks block, to the request method inherited from
 * BaseCtrl. The query methods run the API call and unwrap it with checkSuccess. The callback then
 * receives the payload type, which is a Pagination, a Cursor, a List or a single item. Some of
 * these methods also apply !!, so a null payload throws inside the lambda. The upvote, collect,
 * push and remove calls skip checkSuccess and hand the whole Res<Boolean> to the callback. The
 * class keeps no state, so each method works on its own.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ArticleApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ArticleReadingInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.Pagination

class ArticleCtrl : BaseCtrl() {

    // 帖子列表
    fun queryArticleList(
        pageNo: Int,
        pageSize: Int,
        articleType: Int? = null,
        categoryType: Int? = null,
        userId: String? = null,
        isSale: Boolean? = null,
        matchId: Long? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // The lambda's result becomes the value typed by block's LifecycleCallbacks parameter. All
        // seven filters are passed by position, so their order here must match the
        // ArticleApi.queryArticleList signature.
        request({
            ArticleApi.instance.queryArticleList(
                pageNo,
                pageSize,
                articleType,
                categoryType,
                userId,
                isSale,
                matchId
            ).checkSuccess()
        }, block)
    }

    // 热门
    fun queryHotArticleList(
        pageNo: Int,
        pageSize: Int,
        positionType: Int? = null,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // This call uses named arguments. positionType takes the place of the articleType filter
        // that the other list queries accept.
        request({
            ArticleApi.instance.queryHotArticleList(
                pageNo = pageNo,
                pageSize = pageSize,
                positionType = positionType,
                categoryType = categoryType,
            ).checkSuccess()
        }, block)
    }

    // VIP 帖子
    fun queryVipArticleList(
        pageNo: Int,
        pageSize: Int,
        articleType: Int? = null,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            ArticleApi.instance.queryVipArticleList(
                pageNo = pageNo,
                pageSize = pageSize,
                articleType = articleType,
                categoryType = categoryType
            ).checkSuccess()
        }, block)
    }

    // 已兑换的VIP贴
    fun queryExchangedVipArticleList(
        pageNo: Int,
        pageSize: Int,
        articleType: Int? = null,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // This method takes the same parameters as queryVipArticleList but calls a separate
        // endpoint.
        request({
            ArticleApi.instance.queryExchangedVipArticleList(
                pageNo = pageNo,
                pageSize = pageSize,
                articleType = articleType,
                categoryType = categoryType
            ).checkSuccess()
        }, block)
    }

    /**
     * Unlike the paged queries, this returns a plain List and takes no pageNo or pageSize. userId
     * is a Long here, while queryArticleList takes it as a String. inSale defaults to true, so
     * callers get that filter unless they pass false.
     */
    fun queryExpandArticleList(
        userId: Long?,
        articleId: Int?,
        categoryType: Int?,
        inSale: Boolean = true,
        block: LifecycleCallbacks<List<ArticleInfo>>.() -> Unit
    ) {
        request({
            ArticleApi.instance.queryExpandArticleList(
                userId,
                articleId,
                categoryType,
                inSale,
            ).checkSuccess()
        }, block)
    }

    fun queryPushArticleList(
        pageNo: Int,
        pageSize: Int,
        articleType: Int? = null,
        categoryType: Int? = null,
        userId: String? = null,
        isSale: Boolean? = null,
        matchId: Long? = null,
        isSelf: Int? = null,
        asObjKey: Boolean? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // These are queryArticleList's filters in the same positional order, with isSelf and
        // asObjKey added after matchId, so a reordered API signature would silently shift values.
        request({
            ArticleApi.instance.queryPushArticleList(
                pageNo,
                pageSize,
                articleType,
                categoryType,
                userId,
                isSale,
                matchId,
                isSelf,
                asObjKey,
            ).checkSuccess()
        }, block)
    }

    // 帖子详情
    fun queryArticleInfo(
        articleId: Int,
        block: LifecycleCallbacks<ArticleInfo>.() -> Unit
    ) {
        // The !! turns a null payload from checkSuccess into a NullPointerException thrown inside
        // the request lambda. This is what lets the callback be typed with a non-null ArticleInfo.
        request({
            ArticleApi.instance.queryArticleInfo(
                articleId = articleId
            ).checkSuccess()!!
        }, block)
    }


    // 关注的帖子列表
    fun queryFollowArticleList(
        pageNo: Int,
        pageSize: Int,
        articleType: Int?,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        // articleType has no default here, so every caller must pass it explicitly, even when the
        // value is null.
        request({
            ArticleApi.instance.queryFollowArticleList(
                pageNo = pageNo,
                pageSize = pageSize,
                articleType = articleType
            ).checkSuccess()
        }, block)
    }


    // 帖子点赞
    fun upvoteArticle(
        articleId: Int,
        articleType: Int?,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        // There is no checkSuccess here, so the full Res<Boolean> reaches the callback and the
        // caller must inspect the response itself.
        request({
            // The map is built inside the lambda. A null articleType still appears in the map as
            // the key "articleType" with a null value.
            val params = mapOf(
                "articleId" to articleId,
                "articleType" to articleType
            )
            ArticleApi.instance.upvoteArticle(
                params = params
            )
        }, block)
    }

    // 帖子收藏
    fun collectArticle(
        articleId: Int,
        articleType: Int?,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        // The params have the same shape as in upvoteArticle and the result is again the raw
        // Res<Boolean>, but the call goes to the collect endpoint.
        request({
            val params = mapOf(
                "articleId" to articleId,
                "articleType" to articleType
            )
            ArticleApi.instance.collectArticle(
                params = params
            )
        }, block)
    }


    fun pushArticle(
        articleId: Int?,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        // The nullable articleId is passed straight through, and the raw Res<Boolean> is returned
        // without checkSuccess.
        request({
            ArticleApi.instance.pushArticle(
                articleId = articleId
            )
        }, block)
    }


    // 帖子评论点赞
    fun upvoteComment(
        commentId: String,
        userId: Long?,
        articleId: Int,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            // The comment's identifier is sent under the key "id", not "commentId". userId may be
            // null and still appears in the map as a key with a null value.
            val params = mapOf(
                "id" to commentId,
                "userId" to userId,
                "articleId" to articleId
            )
            ArticleApi.instance.upvoteComment(
                params = params
            )
        }, block)
    }


    // 评论帖子
    fun commentArticle(
        articleId: Int,
        content: String,
        fromNickName: String?,
        fromUserId: Long?,
        fromAvatar: String?,
        block: LifecycleCallbacks<CommentInfo>.() -> Unit
    ) {
        // These params are built before request is called, whereas upvoteArticle builds its map
        // inside the lambda. Every value comes from a parameter, so the map holds the same
        // contents either way.
        val params = mapOf(
            "articleId" to articleId,
            "content" to content,
            "fromNickName" to fromNickName,
            "fromUserId" to fromUserId,
            "fromAvatar" to fromAvatar,
        )
        request({
            ArticleApi.instance.commentArticle(
                params = params
            ).checkSuccess()!!
        }, block)
    }

    // 回复帖子评论
    fun replyArticle(
        articleId: Int,
        content: String,
        commentId: String,
        fromNickName: String?,
        fromUserId: Long?,
        fromAvatar: String?,
        toNickName: String?,
        toUserId: Long?,
        toAvatar: String?,
        block: LifecycleCallbacks<CommentInfo>.() -> Unit
    ) {
        // A reply goes to the same commentArticle endpoint as a top-level comment. It differs only
        // in carrying commentId under "parentId" and in adding the three to* fields. Renaming
        // "parentId" would therefore make the request look like a plain comment.
        val params = mapOf(
            "articleId" to articleId,
            "content" to content,
            "parentId" to commentId,
            "fromNickName" to fromNickName,
            "fromUserId" to fromUserId,
            "fromAvatar" to fromAvatar,
            "toNickName" to toNickName,
            "toUserId" to toUserId,
            "toAvatar" to toAvatar,
        )
        request({
            // As in commentArticle, the !! makes a null CommentInfo payload throw inside the
            // lambda, which keeps the callback type non-null.
            ArticleApi.instance.commentArticle(
                params = params
            ).checkSuccess()!!
        }, block)
    }

    // 帖子评论回复列表
    fun queryArticleCommentReplyList(
        commentId: String,
        articleId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        // pageSize defaults to Pagination.PAGE_SIZE, so callers usually supply only commentId,
        // articleId and pageNo.
        request({
            ArticleApi.instance.queryArticleCommentReplyList(
                commentId = commentId,
                articleId = articleId,
                pageNo = pageNo,
                pageSize = pageSize
            ).checkSuccess()
        }, block)
    }

    // 帖子评论列表
    fun queryArticleCommentList(
        articleId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        commentId: String? = null,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        // The arguments go by position. commentId defaults to null and comes after pageSize, so a
        // caller that wants to set it must either also give pageSize or pass commentId by name.
        request({
            ArticleApi.instance.queryArticleCommentList(
                articleId,
                pageNo,
                pageSize,
                commentId
            ).checkSuccess()
        }, block)
    }

    // 我的帖子评论列表
    fun queryUserCommentList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        // This call takes no user or article filter, only pageNo and a pageSize that defaults to
        // Pagination.PAGE_SIZE.
        request({
            ArticleApi.instance.queryUserCommentList(
                pageNo = pageNo,
                pageSize = pageSize,
            ).checkSuccess()
        }, block)
    }

    // 删除帖子评论
    fun removeUserComment(
        commentId: String,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        // This delegates to ArticleApi.removeComment. Like the other mutations, it returns the raw
        // Res<Boolean> without checkSuccess.
        request({
            ArticleApi.instance.removeComment(
                commentId = commentId
            )
        }, block)
    }

    // 帖子阅读记录
    fun queryArticleReadingRecord(
        articleId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<ArticleReadingInfo>>.() -> Unit
    ) {
        // The reading records are paged by pageNo and pageSize like the comment lists, and each
        // item is an ArticleReadingInfo rather than an ArticleInfo.
        request({
            ArticleApi.instance.queryArticleReadingRecord(
                articleId = articleId,
                pageNo = pageNo,
                pageSize = pageSize,
            ).checkSuccess()
        }, block)
    }

    // 查询点赞过的贴子
    fun queryUpvoteArticleList(
        userId: Long?,
        cursor: Long?,
        articleType: Int,
        block: LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit
    ) {
        // This list is paged by a nullable cursor instead of pageNo and pageSize. The !! requires
        // a non-null Cursor payload, so an empty result must still arrive as a Cursor object.
        request({
            ArticleApi.instance.queryUpvoteArticleList(
                userId = userId,
                cursor = cursor,
                articleType = articleType
            ).checkSuccess()!!
        }, block)
    }

    // 查询收藏贴子
    fun queryCollectArticleList(
        userId: Long?,
        cursor: Long?,
        articleType: Int,
        block: LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit
    ) {
        // This method has the same cursor paging, required articleType and !! handling as
        // queryUpvoteArticleList, applied to the collect list endpoint.
        request({
            ArticleApi.instance.queryCollectArticleList(
                userId = userId,
                cursor = cursor,
                articleType = articleType
            ).checkSuccess()!!
        }, block)
    }

}
