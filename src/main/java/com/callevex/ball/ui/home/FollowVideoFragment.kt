/*
 * Shows the follow video list as a two-column grid, paged by a server cursor through VideoCtrl,
 * with each result handed to the base list's handleRequestEnd. The cursor and videoHasMore set by
 * requestData are also passed to the player screen on tap. Bus observers keep the buy, follow,
 * upvote and collect state of loaded items in step. likeAction updates its own row and also posts
 * the upvote event this fragment listens to.
 */
package com.callevex.ball.ui.home

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.VideoWaterfallAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.live.VideoPlayerActivity

class FollowVideoFragment : BaseListFragment<ArticleInfo, VideoWaterfallAdapter>() {

    private val videoVM: VideoCtrl by viewModels()

    /**
     * Null asks for the first page. After each successful page it holds that response's
     * nextCursor.
     */
    private var cursor: Long? = null
    /**
     * Holds the last response's hasMore. Once false, requestData(true) marks load-more End and
     * sends no request.
     */
    private var videoHasMore = true

    companion object {
        fun newInstance(): FollowVideoFragment {
            return FollowVideoFragment()
        }
    }

    override fun initImmersion() = false

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) {
            // indexOfFirst gives -1 when no loaded item matches, and getOrNull(-1) is null, so
            // unknown ids are ignored.
            val videoIndex = listAdapter.data.indexOfFirst { video ->
                video.id == it.articleId
            }
            listAdapter.data.getOrNull(videoIndex)?.run {
                buyType = it.buyType
                listAdapter.notifyItemChanged(videoIndex)
            }
        }
        // Every loaded item whose author matches gets the new followed flag. Items with a null
        // author are skipped.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            listAdapter.data.filterIndexed { index, article ->
                article.author?.userId == event.userId
            }.forEach {
                it.author?.followed = event.followed
            }
        }
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) {
            val videoIndex = listAdapter.data.indexOfFirst { video ->
                video.id == it.articleId
            }
            listAdapter.data.getOrNull(videoIndex)?.run {
                upvoted = it.upvoteState
                upvoteCount = it.upvoteCount
                listAdapter.notifyItemChanged(videoIndex)
            }
        }
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->
            val videoIndex = listAdapter.data.indexOfFirst { video ->
                video.id == event.articleId
            }
            listAdapter.data.getOrNull(videoIndex)?.run {
                collected = event.collectState
                collectCount = event.collectCount
                listAdapter.notifyItemChanged(videoIndex)
            }
        }
        // The emitted pixel value is used both as the refresh header inset and as top padding, so
        // the first row starts below it. clipToPadding false lets rows scroll through that band.
        Temporary.followTopBlank().observe(this) {
            withBinding {
                refreshLayout.setHeaderInsetStartPx(it)
                rvContent.updatePadding(top = it)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        clipToPadding = false
        updatePadding(left = 12.dp, right = 12.dp)
        layoutManager = GridLayoutManager(context, 2)
        // Rows after the first get a 12dp top gap, and the two columns get 6dp each on their
        // facing sides, making a 12dp gutter. For example, position 3 is the right column of row
        // two, so it gets top 12dp and left 6dp.
        setItemDecoration(SimpleItemDecoration(itemOffsets = { rect, position, _, _ ->
            // 两行以上
            if (position >= 2) {
                rect.top = 12.dp
            }
            if (position % 2 == 1) {
                rect.left = 6.dp
            }
            if (position % 2 == 0) {
                rect.right = 6.dp
            }
        }))
        listAdapter.run {
            // Load-more calls requestData(true), which keeps the current cursor.
            loadMoreModule.setOnLoadMoreListener { requestData(true) }
            // Opens the player at the tapped index with the whole loaded list, the cursor and
            // hasMore.
            setOnItemClickListener { _, _, position ->
                VideoPlayerActivity.start(
                    position,
                    data,
                    cursor,
                    null,
                    null,
                    null,
                    null,
                    videoHasMore,
                    "followVideo"
                )
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvLike -> {
                        loginBefore { likeAction(data[position], position) }
                    }

                    else -> {
                        /* do nothing */
                    }
                }
            }
        }
        adapter = listAdapter
    }

    override fun createAdapter() = VideoWaterfallAdapter()

    /**
     * On success it flips upvoted locally, with null counting as not upvoted. It adjusts the count
     * by +1 or -1 through sum, redraws the row and posts videoUpvoteChanged. This fragment's own
     * observer then gets the same values and redraws the row again. For example, upvoted false
     * passes +1 to sum.
     */
    private fun likeAction(info: ArticleInfo, position: Int) {
        videoVM.upvoteVideo(info.id) {
            doOnStart { loading(true) }
            doOnNext {
                loading(false)
                if (it.isSuccess()) {
                    info.upvoted = info.upvoted != true
                    info.upvoteCount = sum(info.upvoteCount, if (info.upvoted == true) 1 else -1)
                    listAdapter.notifyItemChanged(position)
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(
                            info.id,
                            info.upvoted,
                            info.upvoteCount
                        )
                    )
                }
            }
            doOnError { loading(false) }
        }
    }

    override fun requestData(refresh: Boolean) {
        // With no stored data, the list shows the follow-login prompt and returns before any
        // query.
        if (AppStorage.getData(requireContext()) == null) {
            withBinding {
                // requestData(false) stops the refresh spinner, while requestData(true) marks
                // load-more Complete.
                if (!refresh) {
                    refreshLayout.setRefreshing(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                }
                promptView.showFollowLogin()
            }
            return
        }
        if (refresh && !videoHasMore) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // true keeps the cursor for the next page, while false clears it so the query starts from
        // the first page.
        cursor = if (refresh) cursor else null
        videoVM.queryFollowVideoList(cursor) {
            doOnNext {
                handleRequestEnd(refresh, true, it.hasMore(), it.list)
                cursor = it.nextCursor
                videoHasMore = it.hasMore()
            }
            doOnError {
                // A failure is reported with hasMore true and no list, and cursor and videoHasMore
                // keep their values.
                handleRequestEnd(refresh, false, true, null)
            }
        }
    }
}
