/*
 * Shows a paged, pull-to-refresh list of posts whose source is picked by the subclass through
 * type(): all posts, the posts of one topic passed in the arguments, or posts from followed users.
 * lazyLoad wires the list, its header and the click handlers, then fires the first request.
 * requestData sends each refresh or load-more to one request path; each path replaces or appends
 * postList, hands it to the adapter and ends in handleRequestEnd, which settles the refresh and
 * load-more state and the prompt view. Event-bus observers keep like and favorite state in step
 * with other screens, reload on login change and refresh on topic refresh events.
 */
package com.callevex.ball.ui.feed

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.initBanner
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.databinding.FragmentCommunityInfoBinding
import com.callevex.ball.databinding.LayoutCommunityHeaderBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.model.CommunityTopic
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.PostAdapter
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.mine.ProfileActivity

/**
 * 社区详情信息
 */
abstract class CommunityInfoFragment : LazyFragment<FragmentCommunityInfoBinding>(), Refreshable {
    companion object {
        /**
         * Chosen by type(). TYPE_FOLLOW pages by a server cursor; TYPE_TOTAL and TYPE_CUSTOM page
         * by page number.
         */
        enum class Type {
            /* 关注主贴 */
            TYPE_FOLLOW,

            /* 全部数据 */
            TYPE_TOTAL,

            /* 按主贴查询 */
            TYPE_CUSTOM,
        }
    }

    /**
     * Read once from the "topic" parcelable argument; null when there are no arguments or no
     * parcel, in which case TYPE_CUSTOM requests end straight in the failed state.
     */
    val topicInfo by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "topic", CommunityTopic::class.java) }
    }

    private val communityVM by viewModels<CommunityCtrl>()
    /**
     * Paging position for the follow list only: reset to null on refresh, then replaced by the
     * nextCursor of each successful response.
     */
    private var cursor: Long? = null
    /**
     * Next page to ask for, shared by the all-posts and topic paths; reset to 1 on refresh and
     * advanced only after a successful response.
     */
    private var pageNo = 1
    /**
     * Posts loaded so far, handed whole to the adapter after each response and searched by id in
     * the upvote and favorite observers.
     */
    private var postList:List<PostInfo>? = null
    private val postAdapter: PostAdapter by lazy {
        PostAdapter()
    }
    private val hotTopicAdapter: CommunityTopicAdapter by lazy {
        CommunityTopicAdapter(isHot = true)
    }
    private val recTopicAdapter: CommunityTopicAdapter by lazy {
        CommunityTopicAdapter(isHot = false)
    }

    /**
     * Inflated once and attached as the post adapter's header; only the all-posts refresh path
     * fills it with data.
     */
    private val communityHeader: LayoutCommunityHeaderBinding by lazy {
        LayoutCommunityHeaderBinding.inflate(layoutInflater)
    }

    /* 类型（关注、主贴、） */
    abstract fun type(): Type

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentCommunityInfoBinding {
        return FragmentCommunityInfoBinding.inflate(inflater, group, false)
    }

    /**
     * Example: a load-more that succeeds with hasMore false sets the footer to End; a failed
     * load-more sets Fail. On failure the error prompt shows only when no posts are listed, so
     * posts already on screen stay visible.
     */
    private fun handleRequestEnd(loadMore: Boolean, success: Boolean, hasMore: Boolean) {
        if (success) {
            withBinding {
                if (!loadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    postAdapter.loadMoreModule.setLoadMoreStatus(
                        if (hasMore) LoadMoreStatus.Complete else LoadMoreStatus.End
                    )
                }
                if (postAdapter.data.isEmpty()) {
                    promptView.showEmpty()
                } else {
                    promptView.showDone()
                }
            }
        } else {
            withBinding {
                if (!loadMore) {
                    refreshLayout.finishRefresh(success)
                } else {
                    postAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                if (postAdapter.data.isEmpty()) {
                    promptView.showError()
                }
            }
        }
    }

    private fun updateHeader(
        banners: List<BannerInfo>?,
        hotTopics: List<PostInfo>?,
        recTopics: List<PostInfo>?
    ) {
        // The whole header is hidden only when banners, hot topics and recommended topics are all
        // null or empty; the topic block is hidden when both topic lists are null or empty.
        with(communityHeader) {
            // banner
            val showHeader = !banners.isNullOrEmpty() || !hotTopics.isNullOrEmpty() || !recTopics.isNullOrEmpty()
            root.visibility = if (showHeader) View.VISIBLE else View.GONE
            // Banners are shown in ascending sort order, with rounded corners only when at least
            // one banner exists.
            banner.initBanner(
                banners?.sortedBy { it.sort } ?: emptyList(),
                showRadius = !banners.isNullOrEmpty()
            )

            // hot and recommend topic
            val showTopic = !hotTopics.isNullOrEmpty() || !recTopics.isNullOrEmpty()
            topicLayout.visibility = if (showTopic) View.VISIBLE else View.GONE

            tvHotLabel.text = "热门"
            hotTopicAdapter.setNewInstance(hotTopics?.toMutableList())
            if (hotTopics.isNullOrEmpty()) {
                hotPromptView.showEmpty("")
            } else {
                hotPromptView.showDone()
            }

            tvRecLabel.text = "精选"
            recTopicAdapter.setNewInstance(recTopics?.toMutableList())
            if (recTopics.isNullOrEmpty()) {
                recPromptView.showEmpty("")
            } else {
                recPromptView.showDone()
            }
        }
    }

    /* 初始化 */
    override fun lazyLoad(binding: FragmentCommunityInfoBinding) {
        requestData(loadMore = false)

        binding.refreshLayout.setOnRefreshListener {
            requestData(loadMore = false)
        }

        binding.rvPost.apply {
            layoutManager = LinearLayoutManager(context)

            // Clearing headers before adding keeps a single copy of the header view if this setup
            // runs again on the same adapter.
            postAdapter.removeAllHeaderView()
            postAdapter.addHeaderView(communityHeader.root)
            postAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            postAdapter.setOnItemClickListener { _, _, position ->
                PostInfoActivity.start(postAdapter.data[position].id)
            }

            postAdapter.setOnItemChildClickListener { _, view, position ->
                val post = postAdapter.data[position]
                when (view.id) {
                    R.id.ivExpertAvatar -> {
                        // 头像
                        ProfileActivity.start(post.userInfoVO?.id)
                    }

                    // Removes the row from the adapter only; no request is sent here.
                    R.id.ivPostDel -> {
                        // 删除
                        postAdapter.removeAt(position)
                    }

                    R.id.likeLayout -> {
                        // The like runs only through loginBefore, and the post is looked up again
                        // by position when the block runs.
                        loginBefore {
                            likeAction(postAdapter.data[position], position)
                        }
                    }
                }
            }

            adapter = postAdapter
        }

        // Hidden until updateHeader decides; for the follow and topic types it stays hidden,
        // because only requestAllPostList asks for header data.
        communityHeader.root.visibility = View.GONE

        communityHeader.rvHotTopic.apply {
            // The topic lists sit inside the post list's header, so nested scrolling is turned off
            // and they do not scroll on their own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            hotTopicAdapter.setOnItemClickListener { _, _, position ->
                val topic = hotTopicAdapter.data[position] as PostInfo
                PostInfoActivity.start(topic.id)
            }
            adapter = hotTopicAdapter
        }

        communityHeader.rvRecTopic.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            recTopicAdapter.setOnItemClickListener { _, _, position ->
                val topic = recTopicAdapter.data[position] as PostInfo
                PostInfoActivity.start(topic.id)
            }
            adapter = recTopicAdapter
        }
    }

    /**
     * Every refresh, load-more, login change and pull goes through here, so the subclass's type()
     * decides which source is queried.
     */
    private fun requestData(loadMore: Boolean) {
        when (type()) {
            Type.TYPE_TOTAL -> {
                requestAllPostList(loadMore)
            }

            Type.TYPE_CUSTOM -> {
                requestTopicPostList(loadMore)
            }

            Type.TYPE_FOLLOW -> {
                requestFollowPostList(loadMore)
            }
        }
    }

    private fun requestCommunityExtra() {
        communityVM.queryCommunityExtra {
            onNext {
                // The extra data is destructured in the order banners, hot topics, recommended
                // topics; on error all three are null, which hides the whole header.
                val (banners, hotTopicList, recTopicList) = it
                updateHeader(banners, hotTopicList, recTopicList)
            }
            onError {
                updateHeader(null, null, null)
            }
        }
    }

    /* 请求所有的主贴 */
    private fun requestAllPostList(loadMore: Boolean) {
        // A refresh starts again from page 1 and reloads the header data; a load-more keeps both.
        if (!loadMore) {
            pageNo = 1
        }
        if (!loadMore) {
            requestCommunityExtra()
        }

        // The page is captured so success sets pageNo from the page actually asked for. Example:
        // pageNo 3 asks page 3 and success sets 4; a failure leaves 3, so the next load-more asks
        // page 3 again.
        val requestedPage = pageNo
        communityVM.queryAllPostList(requestedPage, Pagination.PAGE_SIZE, null, 1) {
            onNext {
                // A refresh replaces the list and a load-more appends the new page to it with
                // concat.
                postList = if (!loadMore) it.data else postList concat it.data
                postAdapter.setNewInstance(postList)
                pageNo = requestedPage + 1
                // hasMore receives the total number of posts loaded so far, not just the size of
                // this page.
                handleRequestEnd(loadMore, true, it.hasMore(postList?.size))
            }
            onError {
                handleRequestEnd(loadMore, false, false)
            }
        }
    }

    /* 请求关注的列表 */
    private fun requestFollowPostList(loadMore: Boolean) {
        // With no stored login data no request is made: the refresh or load-more indicator is
        // ended and the follow-login prompt is shown.
        if (AppStorage.getData(requireContext()) == null) {
            withBinding {
                if (!loadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    postAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                }
                promptView.showFollowLogin()
            }
            return
        }
        if (!loadMore) {
            // A refresh drops the cursor, so the first page is asked for with a null cursor.
            cursor = null
        }
        communityVM.queryFollowPostList(cursor = cursor) {
            onNext {
                postList = if (!loadMore) it.data else postList concat it.data
                postAdapter.setNewInstance(postList)
                cursor = it.map?.nextCursor
                handleRequestEnd(loadMore, true, it.hasMore(postList?.size))
            }
            onError {
                handleRequestEnd(loadMore, false, false)
            }
        }
    }


    /* 请求特定主贴的数据 */
    private fun requestTopicPostList(loadMore: Boolean) {
        // The end call passes loadMore as false whatever the caller asked, so it finishes the
        // refresh header rather than the load-more footer.
        if (topicInfo == null) {
            // 没有主贴信息，告诉错误结束就行
            handleRequestEnd(false, false, false)
            return
        }
        if (!loadMore) {
            pageNo = 1
        }
        val requestedPage = pageNo
        communityVM.queryPostList(requestedPage, Pagination.PAGE_SIZE, topicId = topicInfo?.id) {
            onNext {
                postList = if (!loadMore) it.data else postList concat it.data
                postAdapter.setNewInstance(postList)
                pageNo = requestedPage + 1
                handleRequestEnd(loadMore, true, it.hasMore(postList?.size))
            }
            onError {
                handleRequestEnd(loadMore, false, false)
            }
        }
    }


    /* 点赞的操作 */
    private fun likeAction(post: PostInfo, pos: Int) {
        communityVM.upvotePost(post.id) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                if (it.isSuccess) {
                    // Flips liked, then moves the count by the new state. Example: liked false
                    // with count 10 becomes liked true with count 11. If interactInfo is null
                    // nothing changes, but the event is still posted with null values.
                    post.interactInfo?.liked = post.interactInfo?.liked != true
                    post.interactInfo?.likeCount = post.interactInfo?.likeCount sum (if (post.interactInfo?.liked != true) -1 else 1)
                    postAdapter.safeNotifyItemChanged(pos)
                    // Broadcast so other screens can update the same post; this fragment's own
                    // upvote observer also receives it and writes back the same values.
                    LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(
                        post.id,
                        post.interactInfo?.liked,
                        post.interactInfo?.likeCount,
                    )
                    )
                }
            }
            onError {
                loading(false)
            }
        }
    }

    /* 刷新数据实现 */
    override fun refreshData() {
        withBinding {
            // Hands the refresh layout to the extension together with the list.
            rvPost.scrollToTopAndRefresh(refreshLayout)
        }
    }

    override fun initImmersion() = false

    override fun initObserve() {
        // The index is -1 when postList is null or has no post with that id; getOrNull(-1) gives
        // null, so nothing is changed or notified.
        fun initObserveUpvote(action: ArticleUpvoteEvent) {
            /* 更新之前的点赞操作 */
            val foundIndex = postList?.indexOfFirst {
                it.id == action.articleId
            } ?: -1
            postList?.getOrNull(foundIndex)?.apply {
                interactInfo?.liked = action.upvoteState
                interactInfo?.likeCount = action.upvoteCount
                postAdapter.safeNotifyItemChanged(foundIndex)
            }
        }

        // Same lookup as the upvote handler, applied to favorite state and favorite count.
        fun initObserveCollect(action: ArticleCollectEvent) {
            /* 更新之前的收藏操作 */
            val foundIndex = postList?.indexOfFirst {
                it.id == action.articleId
            } ?: -1
            postList?.getOrNull(foundIndex)?.apply {
                interactInfo?.favorited = action.collectState
                interactInfo?.favoriteCount = action.collectCount
                postAdapter.safeNotifyItemChanged(foundIndex)
            }
        }
        // Any login change reloads from the start, which lets the follow type swap its login
        // prompt for real data.
        LiveEventBus.get("userLoginChange", String::class.java)
            .observe(this) {
                requestData(false)
            }

        LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java)
            .observe(this, ::initObserveUpvote)

        LiveEventBus.get("postCollectChanged", ArticleCollectEvent::class.java)
            .observe(this, ::initObserveCollect)

        // Blank ids are ignored. TYPE_CUSTOM refreshes only when the id matches its own topic,
        // TYPE_TOTAL refreshes for any id, and TYPE_FOLLOW ignores the event.
        LiveEventBus.get("postTopicRefresh", String::class.java)
            .observe(this) {
                if (it.isNotBlank()) {
                    when (type()) {
                        Type.TYPE_CUSTOM -> {
                            if (it == topicInfo?.id) {
                                refreshData()
                            }
                        }

                        Type.TYPE_TOTAL -> {
                            refreshData()
                        }

                        else -> {}
                    }
                }
            }

        /* 顶部留白变化时调整刷新头和列表的内边距 */
        Temporary.communityTopBlank().observe(this) {
            // The same pixel value moves both the refresh header's start inset and the list's top
            // padding, so the two stay aligned under the top blank.
            withBinding {
                refreshLayout.setHeaderInsetStartPx(it)
                rvPost.updatePadding(top = it)
            }
        }
    }
}
