/*
 * Shows a two-column grid of videos that were upvoted or collected, chosen by the "type" argument,
 * and pages through them with a server cursor. requestData picks the upvote or collect query on
 * VideoCtrl, keeps the returned nextCursor and hasMore flag, and passes rows to handleRequestEnd
 * from BaseListFragment. Follow, upvote and collect taps call UserCtrl or VideoCtrl, change the
 * row in place and post a LiveEventBus event. initObserve listens on the same event keys, so
 * changes made here or by other observers of those keys update matching rows. Arguments must come
 * from newInstance, since type and userId are read lazily from them.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.live.VideoPlayerActivity
import com.callevex.ball.ctrl.LifecycleCallbacks

class CollectVideoFragment : BaseListFragment<ArticleInfo, CollectVideoAdapter>() {

    companion object {
        /**
         * A userId of 0 means no user filter; requestData turns it into null before querying.
         */
        fun newInstance(type: Int, userId: Long = 0L): CollectVideoFragment {
            return CollectVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putLong("userId", userId)
                }
            }
        }
    }


    private val userVM by viewModels<UserCtrl>()
    private val videoVM by viewModels<VideoCtrl>()
    /**
     * Null asks for the first page; it is cleared on refresh, replaced after each successful page,
     * and handed to the player on item click.
     */
    private var cursor: Long? = null
    /**
     * Without arguments this falls back to 0, which selects the upvote query.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }
    private val userId by lazy { arguments?.getLong("userId") ?: 0L }
    /**
     * Starts true so the first load-more is not blocked before any page has arrived.
     */
    private var videoHasMore = true

    override fun initObserve() {
        super.initObserve()

        // indexOfFirst gives -1 when the video is not in this list, and getOrNull(-1) is null, so
        // nothing is changed or notified.
        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) { ev ->
            val idx = listAdapter.data.indexOfFirst { it.id == ev.articleId }
            listAdapter.data.getOrNull(idx)?.let { vi ->
                vi.buyType = ev.buyType
                listAdapter.notifyItemChanged(idx)
            }
        }
        // One author can own several rows, so every matching row is updated and its position
        // looked up again with indexOf.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { ev ->
            listAdapter.data.filter { it.author?.userId == ev.userId }
                .forEach { vi ->
                    vi.author?.followed = ev.followed
                    listAdapter.safeNotifyItemChanged(listAdapter.data.indexOf(vi))
                }
        }
        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { ev ->
            val idx = listAdapter.data.indexOfFirst { it.id == ev.articleId }
            listAdapter.data.getOrNull(idx)?.let { vi ->
                vi.upvoted = ev.upvoteState
                vi.upvoteCount = ev.upvoteCount
                listAdapter.notifyItemChanged(idx)
            }
        }
        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) { ev ->
            val idx = listAdapter.data.indexOfFirst { it.id == ev.articleId }
            listAdapter.data.getOrNull(idx)?.let { vi ->
                vi.collected = ev.collectState
                vi.collectCount = ev.collectCount
                listAdapter.notifyItemChanged(idx)
            }
        }
    }


    override fun RecyclerView.initRecyclerView() {
        setPadding(12.dp(), 0, 12.dp(), 0)
        layoutManager = GridLayoutManager(context, 2)
        // Even positions sit in the left column and get a 6dp right gap, odd ones a 6dp left gap;
        // for example items 4 and 5 are 12dp apart, matching the 12dp side padding.
        setItemDecoration(SimpleItemDecoration { outRect, idx, _, _ ->
            outRect.top = 12.dp()
            when (idx % 2) {
                0 -> outRect.right = 6.dp()
                1 -> outRect.left = 6.dp()
            }
        })

        listAdapter.run {
            loadMoreModule.setOnLoadMoreListener { requestData(true) }

            // The player gets the clicked position, the whole loaded list, the current cursor,
            // user and hasMore flag, plus a source key that depends on type.
            setOnItemClickListener { _, _, idx ->
                VideoPlayerActivity.start(
                    idx,
                    data,
                    cursor,
                    null,
                    null,
                    null,
                    userId,
                    videoHasMore,
                    if (type == 1) "collectVideo" else "upvoteVideo"
                )
            }
            // The meaning of tvAction depends on type: it toggles collecting in the collect list
            // and upvoting in every other type.
            setOnItemChildClickListener { _, view, idx ->
                val info = data[idx]

                when (view.id) {
                    R.id.tvFollow -> followAction(info, idx)
                    R.id.tvAction -> {
                        if (type == 1) {
                            favoriteAction(info, idx)
                        } else {
                            likeAction(info, idx)
                        }
                    }
                }
            }
        }
        adapter = listAdapter
    }


    override fun requestData(loadMore: Boolean) {
        // With no pages left, the footer is set to End and no request is sent.
        if (loadMore && !videoHasMore) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }
        // A refresh drops the cursor so the query starts from the first page again.
        if (!loadMore) cursor = null

        // On error, hasMore is passed as true and the cursor is left unchanged, so a later
        // load-more asks for the same page again.
        fun callback(result: LifecycleCallbacks<Cursor<ArticleInfo>>) {
            result.setOnNext {
                handleRequestEnd(loadMore, true, it.hasMore(), it.list)
                cursor = it.nextCursor
                videoHasMore = it.hasMore()
            }
            result.setOnError {
                handleRequestEnd(loadMore, false, true, null)
            }
        }

        // Turns the "no user" value 0 into null for the query.
        val userIdLimit = userId.takeIf { it != 0L }
        // type 0: upvoted videos, type 1: collected videos
        if (type == 0) {
            // A type other than 0 or 1 sends no request.
            videoVM.queryUpvoteVideoList(userIdLimit, cursor, ::callback)
        } else if (type == 1) {
            videoVM.queryCollectVideoList(userIdLimit, cursor, ::callback)
        }
    }

    override fun createAdapter(): CollectVideoAdapter {
        return CollectVideoAdapter(type)
    }

    private fun followAction(info: ArticleInfo, idx: Int) {
        val author = info.author ?: return
        val callback: LifecycleCallbacks<Boolean>.() -> Unit = {
            setOnComplete { loading(true) }
            setOnNext {
                // A null follow state counts as not followed, so the first success sets it to
                // true.
                author.followed = !(author.followed ?: false)
                listAdapter.notifyItemChanged(idx)

                LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java)
                    .post(UserFollowEvent(author.userId, author.followed))
                if (author.followed == true) toastSuccess("关注成功")
                loading(false)
            }
            setOnError { loading(false) }
        }
        // The current state picks the call: a followed author is unfollowed, anyone else followed.
        if (author.followed == true) {
            userVM.unFollowUser(author.userId, callback)
        } else {
            userVM.followUser(author.userId, callback)
        }
    }


    private fun likeAction(info: ArticleInfo, idx: Int) {
        videoVM.upvoteVideo(info.id) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                // Only a successful result toggles the local state; otherwise the row stays as it
                // was.
                if (it.isSuccess()) {
                    info.upvoted = !(info.upvoted ?: false)
                    // For example, not upvoted with count 10 becomes upvoted, and sum gets +1;
                    // un-upvoting passes -1 instead.
                    info.upvoteCount = info.upvoteCount.sum(if (info.upvoted == true) 1 else -1)
                    listAdapter.notifyItemChanged(idx)
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java)
                        .post(ArticleUpvoteEvent(info.id, info.upvoted, info.upvoteCount))
                }
            }
            setOnError { loading(false) }
        }
    }

    private fun favoriteAction(info: ArticleInfo, idx: Int) {
        videoVM.collectVideo(info.id) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // Same toggle as upvoting: null counts as not collected, and sum gets +1 when
                    // now collected, -1 otherwise.
                    info.collected = !(info.collected ?: false)
                    info.collectCount = info.collectCount.sum(if (info.collected == true) 1 else -1)
                    listAdapter.notifyItemChanged(idx)
                    // The event carries the new state and count so observers, this list included,
                    // can mirror them.
                    LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java)
                        .post(ArticleCollectEvent(info.id, info.collected, info.collectCount))
                    if (info.collected == true) toastSuccess("收藏成功")
                }
            }
            setOnError { loading(false) }
        }
    }

}
