/*
 * Shows a paged two-column grid of purchase records from OrderCtrl, with each cell built from the
 * record's videoInfoDTO. BaseListFragment drives paging through requestData and handleRequestEnd,
 * and this class supplies the grid layout, the click handling and the adapter. Tapping the like
 * control calls VideoCtrl, flips the item's state in place and broadcasts the new state on
 * LiveEventBus. Observers set up in initObserve keep the list in step with buy, follow, upvote and
 * collect events posted from elsewhere, including the upvote event this fragment sends itself.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.VideoCtrl
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.model.event.ArticleBuyEvent
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.event.UserFollowEvent
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.live.VideoPlayerActivity

class VideoPurchaseFragment : BaseListFragment<PurchaseInfo, VideoPurchaseAdapter>() {

    private val orderVM by viewModels<OrderCtrl>()

    private val videoVM by viewModels<VideoCtrl>()


    /**
     * 点赞、取消点赞
     */
    private fun likeAction(info: ArticleInfo, position: Int) {

        // The info passed in is the same object held by the adapter row, so changing its fields
        // updates the list data directly before the row is redrawn.
        videoVM.upvoteVideo(
            info.id
        ) {
            onNext = { response ->
                loading(false)
                if (response.isSuccess) {
                    // Toggles the state, treating a null state as not upvoted, so null or false
                    // becomes true and true becomes false.
                    info.upvoted = info.upvoted != true
                    // Adjusts the count by the new state: for example, a count of 5 with the item
                    // not upvoted becomes upvoted with a count of 6.
                    info.upvoteCount = info.upvoteCount.sum(if (info.upvoted == true) 1 else -1)
                    listAdapter.notifyItemChanged(position)

                    // This fragment's own observer also receives this event and writes the same
                    // values back onto the matching row.
                    LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(
                            info.id,
                            info.upvoted,
                            info.upvoteCount
                        )
                    )
                }
            }

            onComplete = { loading(true) }
            onError = { loading(false) }
        }
    }


    override fun initObserve() {
        super.initObserve()


        LiveEventBus.get("videoBuyChanged", ArticleBuyEvent::class.java).observe(this) { event ->

            val index =
                listAdapter.data.indexOfFirst { it.videoInfoDTO?.id == event.articleId }
            // indexOfFirst returns -1 when no row has this video id, and getOrNull(-1) is null, so
            // unmatched events are ignored; only the first matching row is updated.
            listAdapter.data.getOrNull(index)?.run {
                videoInfoDTO?.buyType = event.buyType
                listAdapter.notifyItemChanged(index)
            }
        }

        // Uses filter rather than indexOfFirst, so every row whose video is by this author gets
        // the new follow state.
        LiveEventBus.get("userFollowChanged", UserFollowEvent::class.java).observe(this) { event ->
            listAdapter.data.filter { it.videoInfoDTO?.author?.userId == event.userId }
                .forEach {
                    it.videoInfoDTO?.author?.followed = event.followed
                }
        }

        LiveEventBus.get("videoUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { event ->

            val index =
                listAdapter.data.indexOfFirst { it.videoInfoDTO?.id == event.articleId }
            listAdapter.data.getOrNull(index)?.run {
                videoInfoDTO?.upvoted = event.upvoteState
                videoInfoDTO?.upvoteCount = event.upvoteCount
                listAdapter.notifyItemChanged(index)
            }
        }

        LiveEventBus.get("videoCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->

            val index =
                listAdapter.data.indexOfFirst { it.videoInfoDTO?.id == event.articleId }
            listAdapter.data.getOrNull(index)?.run {
                videoInfoDTO?.collected = event.collectState
                videoInfoDTO?.collectCount = event.collectCount
                listAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        setPadding(12.dp(), 0, 12.dp(), 0)
        layoutManager = GridLayoutManager(this.context, 2)
        setItemDecoration(
            SimpleItemDecoration { outRect, position, _, _ ->
                outRect.top = 12.dp()
                // Even positions sit in the left column and get a 6dp right inset, and odd
                // positions get a 6dp left inset. With the 12dp side padding, each column has 12dp
                // on its outer edge and the two columns are 12dp apart.
                when (position % 2) {
                    1 -> {
                        outRect.left = 6.dp()
                    }

                    0 -> {
                        outRect.right = 6.dp()
                    }
                }
            }
        )

        listAdapter.run {

            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }

            setOnItemClickListener { _, _, position ->
                val videoList = data.mapNotNull { it.videoInfoDTO }
                if (videoList.isNotEmpty()) {
                    VideoPlayerActivity.start(position, videoList, -1L)
                }
            }

            setOnItemChildClickListener { _, view, position ->
                val info = data[position].videoInfoDTO ?: return@setOnItemChildClickListener

                when (view.id) {
                    R.id.tvLike -> {
                        loginBefore {
                            likeAction(info, position)
                        }
                    }
                }
            }

            // The adapter is attached only after its load-more and click listeners are set.
            this@initRecyclerView.adapter = this
        }
    }


    override fun requestData(loadMore: Boolean) {
        // A fresh load restarts at page 1, while a load-more request keeps the current curPage
        // value.
        curPage = if (!loadMore) 1 else curPage

        orderVM.queryPurchaseList(4, curPage, pageSize) {
            onNext = { pagination ->
                handleRequestEnd(
                    loadMore,
                    true,
                    pagination.total,
                    pagination.data
                )
            }
            // A failed request is reported to the base class as unsuccessful, with a total of 0
            // and no data.
            onError = { handleRequestEnd(loadMore, false, 0, null) }
        }
    }

    override fun createAdapter(): VideoPurchaseAdapter {

        return VideoPurchaseAdapter()
    }

    companion object {
        fun newInstance(): VideoPurchaseFragment {
            return VideoPurchaseFragment()
        }
    }
}
