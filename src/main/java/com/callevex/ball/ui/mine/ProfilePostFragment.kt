/*
 * Shows one user's posts as a paged list where the viewer can delete an entry after confirming and
 * can toggle likes. Pages are fetched through the fragment-scoped CommunityCtrl for the userId
 * held by the activity-scoped ProfileCtrl, and each result or failure is handed to the base class
 * through handleRequestEnd. Like and favorite changes arrive on the LiveEventBus channels
 * "postUpvoteChanged" and "postCollectChanged" and patch the matching row in place. A login change
 * reloads from the first page. A local like toggle is posted back onto the upvote channel so that
 * every observer of it gets the new state.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.sum
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.ctrl.ProfileCtrl
import com.callevex.ball.model.PostInfo
import com.callevex.ball.model.event.ArticleCollectEvent
import com.callevex.ball.model.event.ArticleUpvoteEvent
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.adapter.ProfilePostAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.feed.PostInfoActivity
import com.callevex.ball.widget.alert.ConfirmBrightAlert

class ProfilePostFragment : BaseListFragment<PostInfo, ProfilePostAdapter>() {

    /**
     * Owned by this fragment, so its requests belong to this list alone.
     */
    private val communityVM: CommunityCtrl by viewModels()

    /**
     * Owned by the hosting activity, so the userId it holds is shared with that activity rather
     * than created here.
     */
    private val profileVM by viewModels<ProfileCtrl>(ownerProducer = { requireActivity() })


    companion object {
        fun newInstance() = ProfilePostFragment()
    }

    /**
     * The index i is the adapter position taken when the delete icon was tapped; it is used again
     * once the server replies.
     */
    private fun deleteAction(info: PostInfo, i: Int) {
        ConfirmBrightAlert(
            requireContext(), title = "提示",
            content = "确定删除该帖子？",
            onConfirm = {
                communityVM.removePost(info.id) {
                    setOnComplete { loading(true) }
                    setOnNext {
                        loading(false)
                        if (it.isSuccess()) {
                            toast("删除成功")
                            listAdapter.removeAt(i)
                            // After the last row is removed, the empty prompt replaces the blank
                            // list.
                            if (listAdapter.data.isEmpty()) mBinding.promptView.showEmpty()
                        }
                    }
                    setOnError { loading(false) }
                }
            }
        ).showPopupWindow()
    }

    override fun initObserve() {
        // Any login change discards the current pages and reloads from page one.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            requestData(false)
        }
        LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java).observe(this) { event ->
            val i = listAdapter.data.indexOfFirst {
                event.articleId?.let { _articleId -> it.id == _articleId } == true
            }
            listAdapter.data.getOrNull(i)?.apply {
                interactInfo?.liked = event.upvoteState
                interactInfo?.likeCount = event.upvoteCount
                listAdapter.safeNotifyItemChanged(i)
            }
        }

        // This uses the same lookup as the upvote handler but sets favorite state and count
        // instead.
        LiveEventBus.get("postCollectChanged", ArticleCollectEvent::class.java).observe(this) { event ->
            val i = listAdapter.data.indexOfFirst {
                event.articleId?.let { _articleId -> it.id == _articleId } == true
            }
            listAdapter.data.getOrNull(i)?.apply {
                interactInfo?.favorited = event.collectState
                interactInfo?.favoriteCount = event.collectCount
                listAdapter.safeNotifyItemChanged(i)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this.context)
        // Only position 0 gets the extra 8dp top inset; all later rows keep the decoration's
        // default spacing.
        setItemDecoration(SimpleItemDecoration { rect, pos, _, _ ->
            if (pos == 0) rect.top = 8.dp()
        })
        // Scrolling to the end asks for another page with isLoadMore set, so curPage is kept
        // instead of being reset.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        listAdapter.setOnItemClickListener { adapter, _, pos ->
            PostInfoActivity.start((adapter.data[pos] as PostInfo).id)
        }
        listAdapter.setOnItemChildClickListener { _adapter, view, position ->
            val item = _adapter.data[position] as PostInfo
            when (view.id) {
                R.id.ivDel -> deleteAction(item, position)
                // The like goes through loginBefore, while the delete above does not.
                R.id.likeLayout -> loginBefore { likeAction(item, position) }
            }
        }
        this.adapter = listAdapter
    }

    private fun likeAction(info: PostInfo, i: Int) {
        communityVM.upvotePost(info.id) {
            setOnComplete { loading(true) }
            setOnNext {
                loading(false)
                if (it.isSuccess()) {
                    // This flips the local state, so null or false becomes true. The count then
                    // moves by one, so liked false with count 5 becomes liked true with 6.
                    info.interactInfo?.liked = info.interactInfo?.liked != true
                    info.interactInfo?.likeCount =
                        info.interactInfo?.likeCount.sum(if (info.interactInfo?.liked == true) 1 else -1)
                    listAdapter.safeNotifyItemChanged(i)
                    // This fragment also observes this channel, so its own handler applies the
                    // same state and count to the row again.
                    LiveEventBus.get("postUpvoteChanged", ArticleUpvoteEvent::class.java).post(
                        ArticleUpvoteEvent(
                            info.id, info.interactInfo?.liked,
                            info.interactInfo?.likeCount
                        )
                    )
                }
            }
            setOnError { loading(false) }
        }
    }

    override fun requestData(isLoadMore: Boolean) {
        // Start again from the first page unless more items are being loaded
        curPage = if (!isLoadMore) 1 else curPage
        communityVM.queryAllPostList(curPage, Pagination.PAGE_SIZE, profileVM.userId) {
            setOnNext {
                handleRequestEnd(isLoadMore, true, it.total, it.data)
            }
            setOnError {
                // On failure the base handler gets no data for this page.
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
    }

    override fun createAdapter(): ProfilePostAdapter {
        return ProfilePostAdapter()
    }

}
