/*
 * Shows the videos of the user stored in AppStorage in a two-column grid, loaded page by page
 * through VideoCtrl into the adapter from BaseListFragment. requestData drives paging: a refresh
 * clears cursor, each successful page stores the next cursor and whether more exists, and
 * load-more stops once videoHasMore is false. Tapping an item opens VideoPlayerActivity with the
 * loaded list and paging state, the like button toggles an upvote, and the more button offers
 * deletion. Event-bus observers update matching items in place when buy, follow, upvote or collect
 * state changes, including upvotes this fragment posts itself.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.Res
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
import com.callevex.ball.widget.alert.BottomPanelAlert
import com.callevex.ball.widget.alert.PanelInfo

class CreatorVideoFragment :
    BaseListFragment<ArticleInfo, VideoWaterfallAdapter>() {

    companion object {
        fun newInstance(): CreatorVideoFragment {
            return CreatorVideoFragment()
        }
    }

    // Paging cursor for the next page of videos
    private var cursor: Long? = null

    private val videoVM by viewModels<VideoCtrl>()

    /**
     * Taken from the last page's hasMore, with null counted as false; once false, load-more ends
     * without a request.
     */
    private var videoHasMore = true

    /**
     * Built on first use because requireContext needs an attached fragment; its only entry carries
     * the "del" tag that moreAction checks for.
     */
    private val moreAlert by lazy {
        BottomPanelAlert(
            requireContext(),
            listOf(
                PanelInfo("del", "删除作品")
            )
        )
    }

    /**
     * On a result, removes the row at the position captured when the item was tapped and shows the
     * empty prompt once no rows remain; the Boolean inside the result is not checked.
     */
    private fun deleteAction(info: ArticleInfo, pos: Int) {
        videoVM.deleteVideo(info.id) {
            setOnComplete {
                loading(true)
            }

            setOnNext { res: Res<Boolean> ->
                loading(false)
                toast("删除成功")

                listAdapter.removeAt(pos)

                if (listAdapter.data.isEmpty()) {
                    mBinding.promptView.showEmpty()
                }
            }

            setOnError {
                loading(false)
            }
        }
    }

    /**
     * Only a successful result flips the flag, and a null upvoted counts as false, so null with a
     * count of 5 becomes true with upvoteCount.sum(1). The new state is posted on
     * videoUpvoteChanged, which this fragment also observes, so its own observer applies the same
     * values again.
     */
    private fun likeAction(info: ArticleInfo, pos: Int) {
        videoVM.upvoteVideo(info.id) {
            setOnComplete {
                loading(true)
            }

            setOnNext { res: Res<Boolean> ->
                loading(false)

                if (res.isSuccess) {
                    info.upvoted = !(info.upvoted == true)
                    info.upvoteCount = info.upvoteCount.sum(if (info.upvoted == true) 1 else -1)

                    listAdapter.notifyItemChanged(pos)

                    // 发送事件总线通知
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(info.id, info.upvoted, info.upvoteCount)
                    )
                }
            }

            setOnError {
                loading(false)
            }
        }
    }

    private fun moreAction(info: ArticleInfo, pos: Int) {
        // The click handler is replaced on every call, so tapping "del" acts on the info and pos
        // of the item that opened the panel most recently.
        moreAlert.updateAlert { panelInfo, _ ->
            if (panelInfo.tag == "del") {
                deleteAction(info, pos)
            }
        }
        moreAlert.showPopupWindow()
    }

    override fun initObserve() {
        super.initObserve()

        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this, Observer { event ->
            val idx = listAdapter.data.indexOfFirst { it.id == event.articleId }
            listAdapter.data.getOrNull(idx)?.apply {
                buyType = event.buyType
                listAdapter.notifyItemChanged(idx)
            }
        })

        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this, Observer { event ->
            listAdapter.data.foldIndexed(mutableListOf<ArticleInfo>()) { idx, sum, item ->
                if (item.author?.userId == event.userId) sum.add(item)
                return@foldIndexed sum
            }.forEach {
                it.author?.followed = event
                    .followed
                listAdapter.safeNotifyItemChanged(listAdapter.data.indexOf(it))
            }
        })

        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this, Observer { event ->
            val idx = listAdapter.data.indexOfFirst { it.id == event.articleId }
            listAdapter.data.getOrNull(idx)?.apply {
                upvoted = event.upvoteState
                upvoteCount = event.upvoteCount
                listAdapter.notifyItemChanged(idx)
            }
        })

        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this, Observer { event ->
            val idx = listAdapter.data.indexOfFirst { it.id == event.articleId }
            listAdapter.data.getOrNull(idx)?.apply {
                collected = event.collectState
                collectCount = event.collectCount
                listAdapter.notifyItemChanged(idx)
            }
        })
    }

    override fun RecyclerView.initRecyclerView() {
        val layoutManager = GridLayoutManager(this.context, 2)
        // The 12dp side padding and the 6dp inner insets set below put 12dp between the columns:
        // position 0 gets right 6 and position 1 gets left 6.
        setPadding(12.dp, 0, 12.dp, 0)
        this.layoutManager = layoutManager

        // Two columns: odd positions get a left inset, even positions a right inset
        val decoration = SimpleItemDecoration(itemOffsets = { outRect, pos, view, parent ->
            outRect.top = 12.dp
            if (pos % 2 == 1) outRect.left = 6.dp
            if (pos % 2 == 0) outRect.right = 6.dp
        })
        setItemDecoration(decoration)

        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }

        listAdapter.setOnItemClickListener { adapter, view, pos ->
            listAdapter.apply {
                // Passes the tapped position, the whole loaded list, the current cursor, the
                // hasMore flag and the stored user id, so the player gets the same paging state as
                // this grid.
                VideoPlayerActivity.start(
                    pos,
                    data,
                    cursor,
                    null,
                    null,
                    null,
                    AppStorage.getData(requireContext())?.id,
                    videoHasMore,
                    "video"
                )
            }
        }

        listAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.tvLike) {
                likeAction(listAdapter.data[pos], pos)
            } else if (view.id == R.id.ivMore) {
                moreAction(listAdapter.data[pos], pos)
            }
        }

        adapter = listAdapter
    }

    override fun requestData(loadMore: Boolean) {
        // When the last page reported no more data, the load-more state is set to ended and no
        // request is made.
        if (loadMore && !videoHasMore) {
            listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
            return
        }

        // A refresh starts again from the first page, and a load-more keeps the cursor from the
        // previous page.
        cursor = if (!loadMore) null else cursor

        videoVM.queryVideoList(
            cursor, userId = AppStorage.getData(requireContext())?.id
        ) {
            setOnNext {
                handleRequestEnd(loadMore, true, it.hasMore(), it.list)
                cursor = it.nextCursor
                videoHasMore = it.hasMore == true
            }

            setOnError {
                // On error, handleRequestEnd gets no data and true for its third argument, and
                // cursor and videoHasMore stay unchanged, so the next load-more requests the same
                // page again.
                handleRequestEnd(loadMore, false, true, null)
            }
        }
    }

    override fun createAdapter() = VideoWaterfallAdapter()
}
