/*
 * Wraps each community network call in BaseCtrl's request helper, so screens receive results
 * through a LifecycleCallbacks block that they configure. Each method builds a suspending lambda
 * that calls CommunityApi (and UserApi for banners) and passes it with the caller's block to
 * request. Some lambdas unwrap the response with checkSuccess, and a few also assert non-null.
 * Others hand the raw Res wrapper to the callback. Two methods chain several calls inside one
 * lambda, so the callback sees a single combined result. The class keeps no state of its own
 * between calls.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.CommunityApi
import com.callevex.ball.api.UserApi
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CommentInfo
import com.callevex.ball.model.CommunityTopic
import com.callevex.ball.model.CursorV2
import com.callevex.ball.model.Pagination
import com.callevex.ball.model.PostGiftInfo
import com.callevex.ball.model.PostGiftRankInfo
import com.callevex.ball.model.PostInfo

class CommunityCtrl : BaseCtrl() {

    /**
     * The raw Res<Boolean?> reaches the callback without checkSuccess, so the caller has to
     * inspect the response wrapper itself.
     */
    fun collectPost(postId: Int, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        request({ CommunityApi.instance.collectPost(mapOf("postId" to postId)) }, block)
    }

    fun commentPost(postId: Int, content: String, block: LifecycleCallbacks<CommentInfo>.() -> Unit) {
        // postId goes both into the call's first argument and into the body map. The `!!` throws a
        // NullPointerException inside the request lambda if the checked result is null.
        request({ CommunityApi.instance.commentPost(postId, mapOf("postId" to postId, "content" to content)).checkSuccess()!! }, block)
    }

    fun queryAllPostList(pageNo: Int, pageSize: Int, userId: Long? = null, viewType: Int? = null, block: LifecycleCallbacks<Pagination<PostInfo>>.() -> Unit) {
        request({
            // userId and viewType default to null and are forwarded unchanged, so callers can omit
            // either filter.
            CommunityApi.instance.queryAllPostList(pageNo, pageSize, userId, viewType).checkSuccess()
        }, block)
    }

    fun queryCollectPostList(userId: Long?, pageNo: Int, pageSize: Int, block: LifecycleCallbacks<Pagination<PostInfo>>.() -> Unit) {
        // Unlike queryAllPostList, this forwards the response without checkSuccess.
        request({ CommunityApi.instance.queryCollectPostList(userId, pageNo, pageSize) }, block)
    }

    // Banners, hot posts and recommended posts are fetched one after another and combined.
    fun queryCommunityExtra(block: LifecycleCallbacks<Triple<List<BannerInfo>, List<PostInfo>?, List<PostInfo>?>>.() -> Unit) {
        request({
            // Only the banner call goes through checkSuccess. The hot and recommended calls read
            // .data directly, which is why the second and third Triple slots are nullable. Each of
            // those two asks for 5 posts.
            val bannerList = async { UserApi.instance.getBannerList(BANNER_LIST.COMMUNITY_POST.tag).checkSuccess() }.await()
            val hotPostList = async { CommunityApi.instance.queryHotPostList(5).data }.await()
            val recPostList = async { CommunityApi.instance.queryRecPostList(5).data }.await()
            Triple(bannerList, hotPostList, recPostList)
        }, block)
    }

    fun queryFollowPostList(cursor: Long?, block: LifecycleCallbacks<CursorV2<PostInfo>>.() -> Unit) {
        // The result type is CursorV2 rather than Pagination, and the cursor is passed through
        // unchanged.
        request({ CommunityApi.instance.queryFollowPostList(cursor) }, block)
    }

    fun queryGiftList(block: LifecycleCallbacks<List<PostGiftInfo>>.() -> Unit) {
        request({ CommunityApi.instance.queryGiftList().checkSuccess() }, block)
    }

    fun queryGiftRankList(postId: Int?, block: LifecycleCallbacks<List<PostGiftRankInfo>>.() -> Unit) {
        request({ CommunityApi.instance.queryGiftRankList(postId).checkSuccess() }, block)
    }

    /**
     * pageSize has a default but sortType after it does not. To keep the default page size, a
     * caller must pass sortType and later arguments by name, because positional arguments fill
     * pageSize first.
     */
    fun queryPostCommentList(
        postId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        sortType: String?,
        commentId: String? = null,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        request(
            { CommunityApi.instance.queryPostCommentList(postId, pageNo, pageSize, sortType, commentId).checkSuccess() },
            block
        )
    }

    fun queryPostCommentReplyList(
        commentId: String,
        postId: Int,
        pageNo: Int,
        pageSize: Int = Pagination.PAGE_SIZE,
        block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit
    ) {
        request(
            { CommunityApi.instance.queryPostCommentReplyList(commentId, postId, pageNo, pageSize).checkSuccess() },
            block
        )
    }

    // Loads the post, then attaches its gift ranking.
    fun queryPostInfo(postId: Int, block: LifecycleCallbacks<PostInfo>.() -> Unit) {
        request({
            // The post must be non-null here, otherwise `!!` throws before the rank request is
            // made.
            val postInfo = CommunityApi.instance.queryPostInfo(postId).checkSuccess()!!
            val rankList = CommunityApi.instance.queryGiftRankList(postId).checkSuccess()
            // apply sets the field on the same PostInfo instance and returns it, so the callback
            // receives the post with its ranking already attached.
            postInfo.apply { giftRankList = rankList }
        }, block)
    }

    fun queryPostList(pageNo: Int, pageSize: Int, topicId: String?, block: LifecycleCallbacks<Pagination<PostInfo>>.() -> Unit) {
        // Note the reordering: topicId is this method's third parameter but the API's first
        // argument.
        request({ CommunityApi.instance.queryPostList(topicId, pageNo, pageSize).checkSuccess() }, block)
    }

    fun queryTopic(block: LifecycleCallbacks<List<CommunityTopic>>.() -> Unit) {
        request({ CommunityApi.instance.queryTopic().checkSuccess() }, block)
    }

    fun queryUpvotePostList(userId: Long?, pageNo: Int, pageSize: Int, block: LifecycleCallbacks<Pagination<PostInfo>>.() -> Unit) {
        request({ CommunityApi.instance.queryUpvotePostList(userId, pageNo, pageSize) }, block)
    }

    /**
     * As with queryPostCommentList, keeping the default pageSize requires passing userId by name.
     */
    fun queryUserCommentList(pageNo: Int, pageSize: Int = Pagination.PAGE_SIZE, userId: Long?, block: LifecycleCallbacks<Pagination<CommentInfo>>.() -> Unit) {
        request({ CommunityApi.instance.queryUserCommentList(pageNo, pageSize, userId).checkSuccess() }, block)
    }

    fun removeComment(commentId: String, block: LifecycleCallbacks<Res<Boolean>>.() -> Unit) {
        // removeComment and removePost both return the raw Res without checkSuccess.
        request({ CommunityApi.instance.removeComment(commentId) }, block)
    }

    fun removePost(postId: Int, block: LifecycleCallbacks<Res<Any?>>.() -> Unit) {
        request({ CommunityApi.instance.removePost(postId) }, block)
    }

    fun replyPost(postId: Int, content: String, commentId: String, userId: Long?, block: LifecycleCallbacks<CommentInfo>.() -> Unit) {
        request({
            // commentId is sent twice, as the call's path argument and as parentCommentId in the
            // body. A null userId is placed into the map as a null replyToUserId value.
            CommunityApi.instance.replyPost(
                commentId,
                mapOf(
                    "postId" to postId,
                    "content" to content,
                    "parentCommentId" to commentId,
                    "replyToUserId" to userId
                )
            ).checkSuccess()!!
        }, block)
    }

    fun submitPost(params: Map<String, Any?>, block: LifecycleCallbacks<Any>.() -> Unit) {
        // The caller-built params map is forwarded as-is, so its keys must match what the endpoint
        // expects.
        request({ CommunityApi.instance.submitPost(params).checkSuccess() }, block)
    }

    fun upvoteComment(commentId: String, userId: Long?, pageNo: Int, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        // The body uses the same targetType/targetId shape as upvotePost, with "COMMENT" and the
        // string commentId.
        request({ CommunityApi.instance.upvoteComment(mapOf("targetType" to "COMMENT", "targetId" to commentId)) }, block)
    }

    fun upvotePost(postId: Int, block: LifecycleCallbacks<Res<Boolean?>>.() -> Unit) {
        // Same shape as the comment upvote, but with targetType "POST" and the integer postId as
        // targetId.
        request({ CommunityApi.instance.upvotePost(mapOf("targetType" to "POST", "targetId" to postId)) }, block)
    }
}
