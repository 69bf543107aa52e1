/*
 * Exposes the news screens' server calls as callback-style methods: each one builds its arguments
 * into a NewsApi call, or UserApi and MatchApi calls for the extras, inside a lambda and hands
 * that lambda together with the caller's block to request. Reads that go through checkSuccess
 * deliver the unwrapped payload. Write calls such as collecting, upvoting and removing deliver the
 * raw Res<Boolean> for the caller to inspect. The class declares no fields of its own.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CatalogInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.CompetitionInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.Pagination

/**
 * 新闻资讯 控制器
 */
class NewsCtrl : BaseCtrl() {
    /**
     * 查询收藏的新闻列表
     */
    fun queryCollectNewsList(
        userId: Long?,
        cursor: Long?,
        block: LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit
    ) {
        request({
            // The !! turns a null payload from checkSuccess into a NullPointerException inside the
            // request lambda, which is why block can be typed with a non-null Cursor. userId and
            // cursor pass through unchanged, nulls included.
            NewsApi.instance.queryCollectNewsList(userId = userId, cursor = cursor).checkSuccess()!!
        }, block)
    }

    /**
     * 查询点赞的新闻列表
     */
    fun queryUpvoteNewsList(
        userId: Long?,
        cursor: Long?,
        block: LifecycleCallbacks<Cursor<ArticleInfo>>.() -> Unit
    ) {
        request({
            // Same shape as the collected list but against the upvote endpoint; both return a
            // cursor-based Cursor rather than a numbered page.
            NewsApi.instance.queryUpvoteNewsList(userId = userId, cursor = cursor).checkSuccess()!!
        }, block)
    }

    /**
     * 查询关注新闻列表
     */
    fun queryFollowNewsList(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            // There is no checkSuccess here: whatever the API returns goes to block unchanged,
            // unlike the collected and upvoted lists.
            NewsApi.instance.queryFollowNewsList(pageNo = pageNo, pageSize = pageSize)
        }, block)
    }

    /***
     * 收藏新闻
     */
    fun collectNews(newsId: Int, block: LifecycleCallbacks<Res<Boolean>>.() -> Unit) {
        request({
            // The fixed "newsType" value 3 is sent with every collect request. The raw
            // Res<Boolean> reaches block, so the caller reads the outcome from it.
            NewsApi.instance.collectNews(mapOf("newsId" to newsId, "newsType" to 3))
        }, block)
    }

    /**
     * 点赞新闻
     */
    fun upvoteNews(newsId: Int, block: LifecycleCallbacks<Res<Boolean>>.() -> Unit) {
        request({
            // Sends the same two-key body as collectNews, but to the upvote endpoint.
            NewsApi.instance.upvoteNews(mapOf("newsId" to newsId, "newsType" to 3))
        }, block)
    }

    /**
     * 点赞评论
     */
    fun upvoteComment(
        commentId: String,
        userId: Long?,
        newsId: Int,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            // userId may be null, and the map then carries a null value under that key.
            NewsApi.instance.upvoteComment(
                mapOf(
                    "id" to commentId,
                    "userId" to userId,
                    "newsId" to newsId
                )
            )
        }, block)
    }

    /**
     * 查询新闻分类列表
     */
    fun queryCatalog(
        block: LifecycleCallbacks<List<CatalogInfo>>.() -> Unit
    ) {
        request({
            // Takes no arguments; the catalog list returned by checkSuccess is what block
            // receives.
            NewsApi.instance.queryNewsCatalogList().checkSuccess()
        }, block)
    }

    /**
     * 查询新闻列表
     */
    fun queryNewsList(
        pageNo: Int,
        pageSize: Int,
        userId: Long? = null,
        catalogType: Int? = null,
        categoryType: Int? = null,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            // userId, catalogType and categoryType default to null. A call that gives only pageNo
            // and pageSize therefore sends all three as null, and the page goes to block
            // unchanged.
            NewsApi.instance.queryNewsList(
                pageNo = pageNo,
                pageSize = pageSize,
                userId = userId,
                catalogType = catalogType,
                categoryType = categoryType
            )
        }, block)
    }

    /**
     * 查询最热新闻列表
     */
    fun queryHotNewsList(
        pageNo: Int,
        pageSize: Int,
        categoryType: Int?,
        block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            // The arguments are positional, so their order must match the parameter order of
            // NewsApi.queryHotNewsList.
            NewsApi.instance.queryHotNewsList(
                pageNo,
                pageSize,
                categoryType
            )
        }, block)
    }

    /**
     * 查询广告和赛程信息
     */
    fun queryNewsExtra(
        bannerType: Int?,
        categoryType: Int?,
        leagueId: String?,
        block: LifecycleCallbacks<Pair<List<BannerInfo>?, List<CompetitionInfo>?>>.() -> Unit
    ) {
        request({
            // A null bannerType skips the banner call entirely: the if yields null, ?.await()
            // short-circuits, and bannerList stays null.
            val bannerList = (if (bannerType != null) {
                async {
                    UserApi.instance.getBannerList(bannerType).checkSuccess()!!
                }
            } else {
                null
            })?.await()
            // Only categoryType 1 (soccer list) and 2 (basketball list) start a match request; any
            // other value, null included, leaves matchList null. Because bannerList has already
            // been awaited, this request starts only after the banner call finishes.
            val matchList = when (categoryType) {
                1 -> {
                    async {
                        // Both branches pass the same literal arguments, and only leagueId comes
                        // from the caller. ?.data yields null if the query itself returns null.
                        MatchApi.instance.querySoccerMatchList(
                            1,
                            2,
                            -1,
                            null,
                            2,
                            competitionId = leagueId
                        )?.data
                    }
                }
                2 -> {
                    async {
                        MatchApi.instance.queryBasketMatchList(
                            1,
                            2,
                            -1,
                            null,
                            2,
                            competitionId = leagueId
                        )?.data
                    }
                }
                else -> null
            }?.await()

            // For example, bannerType null with categoryType 2 gives the pair (null, basketball
            // matches). Either side of the pair may be null.
            bannerList to matchList
        }, block)
    }

    /**
     * 查询新闻信息
     */
    fun queryNewsInfo(newsId: Int?, block: LifecycleCallbacks<ArticleInfo>.() -> Unit) {
        request({
            // newsId may be null and is forwarded as it is; !! fails the request if no article
            // comes back.
            NewsApi.instance.queryNewsInfo(newsId).checkSuccess()!!
        }, block)
    }

    /**
     * 评论新闻
     */
    fun commentNews(
        newsId: Int,
        content: String,
        fromNickName: String?,
        fromUserId: Long?,
        fromAvatar: String?,
        block: LifecycleCallbacks<CommentInfo>.() -> Unit
    ) {
        request({
            // The from* author fields are nullable and are sent as null when they are absent; the
            // created CommentInfo is passed back to block.
            NewsApi.instance.commentNews(
                mapOf(
                    "newsId" to newsId,
                    "content" to content,
                    "fromNickName" to fromNickName,
                    "fromUserId" to fromUserId,
                    "fromAvatar" to fromAvatar
                )
            ).checkSuccess()!!
        }, block)
    }

    /**
     * 回复新闻评论
     */
    fun replyNews(
        newsId: Int,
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
        request({
            // Uses the same commentNews endpoint as a top-level comment. What marks this body as a
            // reply is parentId set to commentId, plus the to* fields that name the user being
            // answered.
            NewsApi.instance.commentNews(
                mapOf(
                    "newsId" to newsId,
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

    /**
     * 查询新闻评论列表
     */
    fun queryNewsCommentList(
        newsId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        commentId: String? = null,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        request({
            // There is no `!!` here: Pagination.checkSuccess returns the page itself.
            NewsApi.instance.queryNewsCommentList(
                newsId = newsId,
                pageNo = pageNo,
                pageSize = pageSize,
                commentId = commentId
            ).checkSuccess()
        }, block)
    }

    /**
     * 查询新闻评论的回复列表
     */
    fun queryNewsCommentReplyList(
        commentId: String,
        newsId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        request({
            // Both commentId and newsId are sent to locate the reply thread, and pageSize defaults
            // to Pagination.PAGE_SIZE.
            NewsApi.instance.queryNewsCommentReplyList(
                commentId = commentId,
                newsId = newsId,
                pageNo = pageNo,
                pageSize = pageSize
            ).checkSuccess()
        }, block)
    }

    /**
     * 查询用户评论列表
     */
    fun queryUserCommentList(
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        userId: Long?,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        // pageSize has a default but comes before the required userId, so callers must pass userId
        // by name (or pass pageSize as well) to use the default.
        request({
            NewsApi.instance.queryUserCommentList(
                pageNo = pageNo,
                pageSize = pageSize,
                userId = userId
            ).checkSuccess()
        }, block)
    }

    /**
     * 删除用户评论
     */
    fun removeUserComment(
        commentId: String,
        block: LifecycleCallbacks<Res<Boolean>>.() -> Unit
    ) {
        request({
            // Only the comment id is sent, and the raw Res<Boolean> is passed to block so the
            // caller reads the outcome from it.
            NewsApi.instance.removeComment(commentId)
        }, block)
    }
}
