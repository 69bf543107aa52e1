/*
 * Shows one kind of the user's recorded items (news, posts, live rooms or videos) in a paged list,
 * and opens the matching screen when a row is tapped. The kind is fixed when the fragment is
 * created. For news, posts and videos, a tab index chooses the source: index 0 pages view records
 * by page number. Index 1 or 2 calls the upvote or collect query, and the news and video versions
 * of those page by a server cursor. Every request ends in handleRequestEnd with rows mapped to
 * ViewRecordShow. For videos the fragment also keeps the raw article list, so a tap can hand the
 * whole list to the player.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.ViewRecordShow
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ui.mine.CollectActivity
import com.callevex.ball.ui.mine.CollectClearListener
import com.callevex.ball.ui.mine.CollectTypeListener
import com.callevex.ball.ui.mine.RecordType

/**
 * Receives tab switches through onTypeChanged and clear requests through onClearRecord from the
 * host screen.
 */
class CollectFragment : BaseListFragment<ViewRecordShow, CollectAdapter>(), CollectTypeListener,
    CollectClearListener {
    companion object {
        /**
         * The kind is stored by enum name under "type" and read back by the lazy type property
         * below.
         */
        fun newInstance(type: RecordType): CollectFragment {
            return CollectFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "type",
                        type.name,
                    )
                }
            }
        }
    }

    private val userVM by viewModels<UserCtrl>()
    private val newsVM by viewModels<NewsCtrl>()
    private val videoVM by viewModels<VideoCtrl>()
    private val communityVM by viewModels<CommunityCtrl>()

    /**
     * Paging token for cursor-based tabs; requestData sets it to null on refresh, and after a load
     * a null value means the server gave no next cursor.
     */
    private var cursor: Long? = null
    /**
     * 0 selects the view-record source, 1 the upvote query and 2 the collect query, in the request
     * methods below.
     */
    private var tabTypeIndex = 0
    /**
     * Articles passed to the video player so it can page through neighbours; replaced on a refresh
     * and appended on load-more.
     */
    private var videoList: List<ArticleInfo>? = null
    /**
     * Tab 0 video rows that have a linked article, kept in the same order as videoList so a row's
     * index here is its index there.
     */
    private var historyVideoItems: List<ViewRecordShow>? = null

    /**
     * An absent argument passes an empty string to parseType.
     */
    private val type by lazy {
        RecordType.parseType(
            arguments?.getString(
                "type",
            ) ?: ""
        )
    }
    /**
     * Falls back to 0 when no user id is stored.
     */
    private val userId by lazy { (AppStorage.getUserId(requireActivity()) ?: "0").toLong() }
    /**
     * Passed to the video player along with videoList; reset to true on a tab switch.
     */
    private var videoHasMore = true

    /**
     * Sets up layout, spacing, load-more and row clicks, then attaches the adapter as the last
     * step.
     */
    override fun RecyclerView.initRecyclerView() {
        val view = this
        view.layoutManager = LinearLayoutManager(view.context)
        // Adds 12dp of horizontal inset to every row; top and bottom are left unchanged.
        view.setItemDecoration(
            SimpleItemDecoration { outRect, _, _, _ ->
                with(outRect) {
                    left = 12.dp()
                    right = 12.dp()
                }
            }
        )
        // Load-more keeps curPage and cursor as they are, and requestData uses them to fetch the
        // next page.
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.data[position]
            // Rows with a null id do nothing on tap; the id is also what the news, post and plain
            // video screens receive.
            item.id?.toInt()?.let {
                when {
                    item.eventType == "news_v2" -> NewsInfoActivity.start(it)
                    item.eventType == "post" -> PostInfoActivity.start(it)
                    // Live rows carry their routing data in extData under fromPreview, roomNo and
                    // liveRecordId.
                    item.eventType == "live" -> {
                        // A preview row goes through loginBefore before jumping to the preview
                        // route built from the row id.
                        val isPreview = item.extData?.get("fromPreview") as Boolean
                        if (isPreview) {
                            loginBefore {
                                AppRoute.jump(
                                    AppRoute.createPreviewRouteUrl(
                                        item.id!!.toInt().toString()
                                    ), "1"
                                )
                            }
                        } else {
                            // Both values must be non-blank to navigate; a liveRecordId of "0"
                            // shows a toast instead of opening the room.
                            val roomNo = item.extData?.get("roomNo") as String
                            val liveRecordId = item.extData?.get("liveRecordId") as String
                            if (roomNo.isNotBlank() && liveRecordId.isNotBlank()) {
                                if (liveRecordId == "0") {
                                    toast("直播已失效")
                                } else {
                                    AppRoute.jump(
                                        AppRoute.createLiveRouteUrl(
                                            roomNo,
                                            liveRecordId
                                        ), "1"
                                    )
                                }
                            }
                        }
                    }

                    // A video opens alone when no article list has been loaded yet; otherwise the
                    // player gets the list and a start index.
                    item.eventType == "video" -> {
                        if (videoList.isNullOrEmpty()) {
                            VideoPlayerActivity.start(it, null)
                        } else {
                            val activity = requireActivity() as CollectActivity
                            // The branch is chosen by the host activity's tabIndex, not by this
                            // fragment's tabTypeIndex.
                            when (activity.tabIndex) {
                                0 -> {
                                    // History rows without a linked article are not in
                                    // videoList, so the row is looked up among the linked ones.
                                    val index = historyVideoItems?.indexOfFirst { v -> v === item } ?: -1
                                    // Example: rows A, B, C where only A and C have articles give
                                    // videoList [a, c] and historyVideoItems [A, C]; tapping C
                                    // gives index 1, so the player starts at c. Tab 0 passes
                                    // curPage as the paging value.
                                    if (index < 0) VideoPlayerActivity.start(it, null) else VideoPlayerActivity.start(
                                        index,
                                        videoList!!,
                                        curPage.toLong(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        videoHasMore,
                                        "historyVideo"
                                    )
                                }
                                // Here every row came from the list response, so the adapter
                                // position is also the index into videoList, and the cursor is the
                                // paging value.
                                1 -> {
                                    VideoPlayerActivity.start(
                                        position,
                                        videoList!!,
                                        cursor,
                                        null,
                                        null,
                                        null,
                                        null,
                                        videoHasMore,
                                        "upvoteVideo"
                                    )
                                }
                                2 -> {
                                    VideoPlayerActivity.start(
                                        position,
                                        videoList!!,
                                        cursor,
                                        null,
                                        null,
                                        null,
                                        null,
                                        videoHasMore,
                                        "collectVideo"
                                    )
                                }
                                else -> VideoPlayerActivity.start(
                                    it,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
        view.adapter = listAdapter
    }

    /**
     * Empties the list, turns off load-more and shows the empty prompt; the cursor is reset so the
     * next request starts from the first page.
     */
    override fun onClearRecord() {
        cursor = null
        listAdapter.setNewInstance(mutableListOf())
        listAdapter.loadMoreModule.isEnableLoadMore = false
        mBinding.promptView.showLayoutEmpty()
    }

    /**
     * Entry point for both refresh and load-more.
     */
    override fun requestData(isLoadMore: Boolean) {
        // A refresh restarts page numbering at 1 and drops the cursor; load-more keeps both so the
        // next page follows the current one.
        curPage = if (isLoadMore) curPage else 1
        cursor = if (isLoadMore) cursor else null
        when (type) {
            RecordType.NEWS -> requestNewsList(isLoadMore)
            RecordType.POST -> requestPostList(isLoadMore)
            RecordType.LIVE -> requestLiveList(isLoadMore)
            RecordType.VIDEO -> requestVideoList(isLoadMore)
            else -> toast("未知的类型")
        }
    }

    /**
     * Only news, video and post lists have tabs; live lists ignore the change.
     */
    override fun onTypeChanged(typeIndex: Int) {
        // Clearing cursor, videoList and videoHasMore before the refresh keeps the new tab's pages
        // from mixing with the old one's.
        if (type == RecordType.NEWS || type == RecordType.VIDEO || type == RecordType.POST) {
            tabTypeIndex = typeIndex
            cursor = null
            videoList = null
            videoHasMore = true
            listAdapter.updateTabType(typeIndex)
            // Scrolls to the top and starts a refresh through the refresh layout.
            withBinding { rvContent.scrollToTopAndRefresh(refreshLayout) }
        }
    }

    /**
     * The adapter gets the same kind so it can render rows for it.
     */
    override fun createAdapter() = CollectAdapter(type)

    /**
     * Live records have only the view-record source, so tabTypeIndex is not consulted.
     */
    private fun requestLiveList(isLoadMore: Boolean) {
        userVM.getViewRecord(curPage, pageSize, "live") {
            setOnNext {
                handleRequestEnd(isLoadMore, true, it.total, it.data?.map {
                    ViewRecordShow.initFromLiveData(it)
                })
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, 0, null)
            }
        }
    }

    /**
     * handleRequestEnd gets the response total for tab 0 and the response's hasMore() result for
     * tabs 1 and 2.
     */
    private fun requestNewsList(isLoadMore: Boolean) {
        // Cursor-based tabs have no further page once the cursor is exhausted
        if (isLoadMore && cursor == null && tabTypeIndex != 0) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
        } else {
            // An index outside 0 to 2 sends no request.
            when (tabTypeIndex) {
                0 -> userVM.getViewRecord(
                    curPage,
                    pageSize,
                    "news_v2"
                ) {
                    setOnNext {
                        handleRequestEnd(isLoadMore, true, it.total, it.data?.map { item ->
                            ViewRecordShow.initFromNewsArticle(item)
                        })
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
                // Upvote and collect queries take the user id and the current cursor, which is
                // null for the first page.
                1 -> newsVM.queryUpvoteNewsList(userId, cursor) {
                    setOnNext {
                        handleRequestEnd(
                            isLoadMore,
                            true,
                            it.hasMore(),
                            it.list?.map { item ->
                                ViewRecordShow.initFromNewsArticle("news_v2", item)
                            })
                        // The cursor is stored after the rows are handed over; a null nextCursor
                        // makes the next load-more end at once without a request.
                        cursor = it.nextCursor
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
                2 -> newsVM.queryCollectNewsList(userId, cursor) {
                    setOnNext {
                        handleRequestEnd(
                            isLoadMore,
                            true,
                            it.hasMore(),
                            it.list?.map { item ->
                                ViewRecordShow.initFromNewsArticle("news_v2", item)
                            })
                        cursor = it.nextCursor
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
            }
        }
    }

    /**
     * Post upvote and collect lists page by curPage and pageSize rather than by cursor, so they
     * have no exhausted-cursor check.
     */
    private fun requestPostList(isLoadMore: Boolean) {
        when (tabTypeIndex) {
            0 -> userVM.getViewRecord(
                curPage,
                pageSize,
                "post"
            ) {
                setOnNext {
                    handleRequestEnd(isLoadMore, true, it.total, it.data?.map { item ->
                        ViewRecordShow.initFromPostInfo(item)
                    })
                }
                setOnError {
                    handleRequestEnd(isLoadMore, false, 0, null)
                }
            }
            // The response's hasMore gets the number of mapped rows, or null when the response had
            // no data.
            1 -> communityVM.queryUpvotePostList(
                userId,
                this.curPage,
                this.pageSize
            ) {
                setOnNext {
                    val dataList = it.data?.map { item ->
                        ViewRecordShow.initFromPostInfo("post", item)
                    }
                    // The same page-number pattern as the upvote branch, using the collect query.
                    handleRequestEnd(
                        isLoadMore,
                        true,
                        it.hasMore(
                            dataList?.size
                        ),
                        dataList
                    )
                }
                setOnError {
                    handleRequestEnd(isLoadMore, false, 0, null)
                }
            }
            2 -> communityVM.queryCollectPostList(
                userId, this.curPage, this.pageSize
            ) {
                setOnNext {
                    val dataList = it.data?.map { item ->
                        ViewRecordShow.initFromPostInfo("post", item)
                    }
                    handleRequestEnd(
                        isLoadMore,
                        true,
                        it.hasMore(
                            dataList?.size
                        ),
                        dataList
                    )
                }
                setOnError {
                    handleRequestEnd(isLoadMore, false, 0, null)
                }
            }
        }
    }

    /**
     * Besides showing rows, each branch updates videoList and videoHasMore so a tap can open the
     * player with the loaded articles.
     */
    private fun requestVideoList(isLoadMore: Boolean) {
        // Cursor-based tabs have no further page once the cursor is exhausted
        if (isLoadMore && cursor == null && tabTypeIndex != 0) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
        } else {
            when (tabTypeIndex) {
                // History rows may lack a linked article, so the article list and the row list can
                // differ in length.
                0 -> userVM.getViewRecord(
                    curPage,
                    pageSize,
                    "video"
                ) {
                    setOnNext {
                        val dataList = it.data?.map { item ->
                            ViewRecordShow.initFromVideoArticle(item)
                        }
                        handleRequestEnd(isLoadMore, true, it.total, dataList)
                        // mapNotNull keeps only rows with an article, in order, so articles lines
                        // up with the linked rows built next.
                        val articles = it.data?.mapNotNull { item -> item.targetToArticle }
                            ?.toMutableList()
                        // Filters the mapped rows by the same test on the raw data at the same
                        // index, keeping both lists aligned.
                        val linked = dataList?.filterIndexed { i, _ -> it.data?.get(i)?.targetToArticle != null }
                        // On load-more the new linked rows are appended to the kept ones; a
                        // refresh replaces them, matching how videoList is built.
                        historyVideoItems = if (isLoadMore) historyVideoItems.orEmpty() + linked.orEmpty() else linked
                        videoList = if (isLoadMore) {
                            videoList.concat(articles)
                        } else {
                            articles
                        }
                        // Computed from the mapped row count, the same way as the post page-number
                        // tabs.
                        videoHasMore = it.hasMore(dataList?.size)
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
                // Cursor-based video tab; its list response becomes videoList directly, so list
                // positions match adapter positions.
                1 -> videoVM.queryUpvoteVideoList(userId, cursor) {
                    setOnNext {
                        handleRequestEnd(
                            isLoadMore,
                            true,
                            it.hasMore(),
                            it.list?.map { item ->
                                ViewRecordShow.initFromVideoArticle("video", item)
                            })
                        cursor = it.nextCursor
                        // A refresh takes the new page as is; load-more joins it to the existing
                        // list with concat.
                        videoList = when {
                            !isLoadMore -> {
                                it.list
                            }
                            else -> videoList.concat(it.list)
                        }
                        videoHasMore = it.hasMore()
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
                // Same flow as the upvote branch, using the collect query.
                2 -> videoVM.queryCollectVideoList(userId, cursor) {
                    setOnNext {
                        handleRequestEnd(
                            isLoadMore,
                            true,
                            it.hasMore(),
                            it.list?.map { item ->
                                ViewRecordShow.initFromVideoArticle("video", item)
                            })
                        cursor = it.nextCursor
                        videoList = when {
                            !isLoadMore -> {
                                it.list
                            }
                            else -> videoList.concat(it.list)
                        }
                        videoHasMore = it.hasMore()
                    }
                    setOnError {
                        handleRequestEnd(isLoadMore, false, 0, null)
                    }
                }
            }
        }
    }
}
