/*
 * Shows a two-column grid of videos that is filled page by page with a cursor, with
 * pull-to-refresh and a load-more footer. Subclasses supply three filter values that go into every
 * query and into the player screen. requestData handles both a first load (the cursor is reset and
 * the list replaced) and a next page (the list is extended and the cursor advanced), then updates
 * the adapter, the refresh or footer state and the prompt view. Event-bus observers change items
 * in the held list in place when an article's buy, follow, upvote or collect state changes.
 * Nothing loads until lazyLoad runs, which also wires the listeners.
 */
package com.callevex.ball.ui.live

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.scrollToTopAndRefresh
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.databinding.FragmentVideoListBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.VideoWaterfallAdapter
import com.callevex.ball.ui.base.LazyFragment

abstract class VideoListFragment : LazyFragment<FragmentVideoListBinding>(), Refreshable {
    private val videoVM by viewModels<VideoCtrl>()
    /**
     * All pages loaded so far; the adapter is given this list, so edits to its items show once the
     * matching row is notified.
     */
    private var videoList: List<ArticleInfo>? = null
    /**
     * Null asks for the first page; after each success it holds the next cursor from the response.
     */
    private var cursor: Long? = null
    /**
     * Set from the last response so a later load-more can stop without sending a request.
     */
    private var videoHasMore = true
    private val videoAdapter by lazy {
        VideoWaterfallAdapter()
    }

    private fun requestData(loadMore: Boolean) {
        val free = freeParams()
        val hot = hotParams()
        val category = categoryParams()
        // This list type requires a logged-in user
        if (free == 2 && AppStorage.getData(requireContext()) == null) {
            // Stops whichever indicator started this call, so neither the spinner nor the footer
            // stays pending behind the login prompt.
            withBinding {
                if (!loadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    videoAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                }
                promptView.showVideoLogin()
            }
            return
        }
        // Once the server has reported no more pages, the footer is set to End and no query is
        // sent.
        if (loadMore && !videoHasMore) {
            videoAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // A refresh drops the stored cursor so the query starts from the first page; load-more
        // keeps it.
        cursor = if (loadMore) cursor else null
        videoVM.queryVideoList(cursor, free, hot, category) {
            onNext { cursorData ->
                videoList = if (loadMore) videoList.concat(cursorData.list) else cursorData.list
                videoAdapter.setNewInstance(videoList)
                cursor = cursorData.nextCursor
                videoHasMore = cursorData.hasMore()
                withBinding {
                    if (!loadMore) {
                        refreshLayout.setRefreshing(false)
                    } else {
                        videoAdapter.loadMoreModule.setLoadMoreStatus(cursorData.loadMoreStatus())
                    }
                    // The emptiness check reads the adapter after setNewInstance, so an empty
                    // first page shows the empty prompt.
                    if (videoAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }
            onError {
                withBinding {
                    if (!loadMore) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        videoAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    }
                    // The error prompt appears only when nothing is listed, so a failed page keeps
                    // the items already shown.
                    if (videoAdapter.data.isEmpty()) {
                        promptView.showError()
                    }
                }
            }
        }
    }

    abstract fun freeParams(): Int?

    abstract fun hotParams(): Int?

    abstract fun categoryParams(): Int?

    override fun initImmersion(): Boolean {
        return false
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoListBinding {
        return FragmentVideoListBinding.inflate(inflater, container, false)
    }

    override fun initObserve() {
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestData(false)
        }
        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) { event ->
            val index = videoList?.indexOfFirst { it.id == event.articleId } ?: -1
            videoList?.getOrNull(index)?.let {
                it.buyType = event.buyType
                videoAdapter.notifyItemChanged(index)
            }
        }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            videoList?.filter { item -> item.author?.userId == event.userId }?.forEach {
                it.author?.followed = event.followed
            }
        }
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { event ->
            val index = videoList?.indexOfFirst { it.id == event.articleId } ?: -1
            videoList?.getOrNull(index)?.let {
                it.upvoted = event.upvoteState
                it.upvoteCount = event.upvoteCount
                videoAdapter.notifyItemChanged(index)
            }
        }
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->
            val index = videoList?.indexOfFirst { it.id == event.articleId } ?: -1
            videoList?.getOrNull(index)?.let {
                it.collected = event.collectState
                it.collectCount = event.collectCount
                videoAdapter.notifyItemChanged(index)
            }
        }
        Temporary.videoTopBlank().observe(this) {
            withBinding {
                // The posted value is force-unwrapped, so a null value throws here.
                refreshLayout.setHeaderInsetStartPx(it!!)
                rvVideo.updatePadding(top = it)
            }
        }
    }

    override fun FragmentVideoListBinding.lazyLoad() {
        requestData(false)
        refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        rvVideo.layoutManager = GridLayoutManager(rvVideo.context, 2)
        rvVideo.setItemDecoration(SimpleItemDecoration { outRect: Rect, position: Int, view: View, parent: RecyclerView ->
            outRect.top = if (position < 2) 6.dp() else 12.dp()
            when {
                position % 2 == 1 -> {
                    outRect.left = 6.dp()
                }
            }
            when {
                position % 2 == 0 -> {
                    outRect.right = 6.dp()
                }
            }
        })
        videoAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // The player gets the full loaded list, the current cursor, the filters and the has-more
        // flag, so it can keep paging from this point.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            VideoPlayerActivity.start(
                position,
                videoAdapter.data, cursor, freeParams(), hotParams(), categoryParams(), null,
                videoHasMore, "video"
            )
        }
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvLike -> {
                    loginBefore {
                        likeAction(videoAdapter.data[position], position)
                    }
                }
            }
        }
        rvVideo.adapter = videoAdapter
    }

    private fun likeAction(item: ArticleInfo, position: Int) {
        videoVM.upvoteVideo(item.id) {
            onComplete {
                loading(true)
            }
            onNext { response ->
                loading(false)
                if (response.isSuccess()) {
                    // Toggles the flag: false or null becomes true. The count then moves by +1 or
                    // -1 through sum, so a count of 5 becomes 6 on a like.
                    item.upvoted = item.upvoted != true
                    item.upvoteCount = sum(item.upvoteCount, if (item.upvoted == true) 1 else -1)
                    videoAdapter.notifyItemChanged(position)
                    // Other lists observing this key update the same article. This fragment's own
                    // observer also receives the event and sets the values it already has.
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java)
                        .post(ArticleUpvoteEvent(item.id, item.upvoted, item.upvoteCount))
                }
            }
            onError {
                loading(false)
            }
        }
    }

    override fun refreshData() {
        withBinding {
            // Implements Refreshable by scrolling the grid to the top and starting a refresh on
            // the refresh layout.
            rvVideo.scrollToTopAndRefresh(refreshLayout)
        }
    }
}
