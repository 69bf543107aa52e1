/*
 * Shows one user's videos in a two-column grid that pages by cursor, and lets the user like them.
 * Items stay in step with buy, follow, upvote and collect events posted over LiveEventBus.
 * requestData loads pages through VideoCtrl for the userId held by the activity-scoped
 * ProfileCtrl, and remembers the next cursor and whether more pages exist. An item click passes
 * that cursor and flag to VideoPlayerActivity so the player can keep paging. likeAction changes
 * the local like state only after the server reports success, then broadcasts the change.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.adapter.VideoWaterfallAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.live.VideoPlayerActivity

class ProfileVideoFragment : BaseListFragment<ArticleInfo, VideoWaterfallAdapter>() {

    companion object {
        fun newInstance() = ProfileVideoFragment()
    }

    /**
     * Scoped to the activity so this fragment reads the same userId as the hosting screen, while
     * VideoCtrl belongs to this fragment alone.
     */
    private val profileVM by viewModels<ProfileCtrl>({ requireActivity() })
    private val videoVM by viewModels<VideoCtrl>()

    /**
     * A null cursor asks for the first page.
     */
    private var cursor: Long? = null
    private var videoHasMore = true

    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) {
            // indexOfFirst gives -1 when no item matches, and getOrNull(-1) is null, so events for
            // videos not in this list are ignored.
            val pos = listAdapter.data.indexOfFirst { article -> article.id == it.articleId }
            listAdapter.data.getOrNull(pos)?.let { article ->
                article.buyType = it.buyType
                listAdapter.notifyItemChanged(pos)
            }
        }
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) {
            // Every item by that author is updated, but no notifyItemChanged is sent, so rows
            // already on screen are not redrawn here.
            listAdapter.data.filter { article -> article.author?.userId == it.userId }
                .forEach { info -> info.author?.followed = it.followed }
        }
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) {
            val pos = listAdapter.data.indexOfFirst { article -> article.id == it.articleId }
            listAdapter.data.getOrNull(pos)?.let { article ->
                article.upvoted = it.upvoteState
                article.upvoteCount = it.upvoteCount
                listAdapter.notifyItemChanged(pos)
            }
        }
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) {
            val pos = listAdapter.data.indexOfFirst { article -> article.id == it.articleId }
            listAdapter.data.getOrNull(pos)?.let { article ->
                article.collected = it.collectState
                article.collectCount = it.collectCount
                listAdapter.notifyItemChanged(pos)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        setPadding(dp(12), 0, dp(12), 0)
        layoutManager = GridLayoutManager(context, 2)
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            outRect.top = dp(12)
            // For example, position 3 is in the right column and gets a 6dp left gap, and position
            // 2 gets a 6dp right gap, so the two columns sit 12dp apart, matching the 12dp side
            // padding.
            when (position % 2) {
                1 -> outRect.left = dp(6)
                0 -> outRect.right = dp(6)
            }
        })
        val adapter = listAdapter
        adapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        adapter.setOnItemClickListener { _, _, position ->
            VideoPlayerActivity.start(
                position, adapter.data, cursor, null, null, null,
                profileVM.userId,
                videoHasMore,
                "video",
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvLike -> loginBefore { likeAction(adapter.data[position], position) }
            }
        }
        setAdapter(adapter)
    }

    override fun requestData(more: Boolean) {
        // Once a page has said there is nothing more, load-more ends without a request.
        if (more && !videoHasMore) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End); return
        }
        // A refresh drops the cursor so the query starts again from the first page.
        cursor = if (more) cursor else null
        videoVM.queryVideoList(cursor, userId = profileVM.userId) {
            onNext {
                val result = it.list
                handleRequestEnd(more, true, it.hasMore(), result)
                // The cursor and the more-pages flag are stored only on success, so after an error
                // the next load-more repeats the same cursor.
                cursor = it.nextCursor
                videoHasMore = it.hasMore()
            }
            onError { handleRequestEnd(more, false, true, null) }
        }
    }

    override fun createAdapter() = VideoWaterfallAdapter()

    private fun likeAction(info: ArticleInfo, pos: Int) {
        videoVM.upvoteVideo(info.id) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess) {
                    // A null state counts as not liked, so the first tap turns it into a like.
                    info.upvoted = info.upvoted != true
                    // For example, 10 likes becomes 11 when liking and 9 when unliking.
                    info.upvoteCount = sum(info.upvoteCount, if (info.upvoted == true) 1 else -1)
                    listAdapter.notifyItemChanged(pos)
                    // Broadcasts the new state so other screens showing this video can update
                    // their copies.
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).post(ArticleUpvoteEvent(
                        info.id, info.upvoted, info.upvoteCount
                    ))
                }
            }
            onError { loading(false) }
        }
    }
}
