/*
 * Pages a two-column grid of live rooms or live previews, the kind fixed by the "type" argument
 * given to newInstance. requestData picks the matching LiveCtrl query and hands each page or
 * failure to handleRequestEnd from the base list. Tapping subscribe on a preview toggles its
 * follow flag and posts a LiveFollowEvent. Every instance observing that event, this one included,
 * copies the new flag onto items with the same previewId and redraws.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.model.event.LiveFollowEvent
import com.callevex.ball.ui.adapter.LiveAdapter
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ctrl.LifecycleCallbacks

class LiveMoreFragment : BaseListFragment<LiveInfo, LiveAdapter>() {
    companion object {
        fun newInstance(type: String): LiveMoreFragment {
            val fragment = LiveMoreFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    /**
     * Resolved from the application's ViewModelStore, so it is the same LiveCtrl instance used by
     * other screens that fetch it this way.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    private val type by lazy {
        // Missing arguments give "", which matches neither branch in requestData, so no query is
        // made.
        arguments?.getString("type") ?: ""
    }

    private fun followAction(info: LiveInfo) {
        liveVM.followLivePreview(info.previewId) {
            setOnComplete {
                loading(true)
            }
            setOnNext {
                // Null and false both become true, and true becomes false.
                info.followerPreview = info.followerPreview != true
                loading(false)
                LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java)
                    .post(LiveFollowEvent(info.previewId, info.followerPreview == true, true))
                // Only a new subscription shows the toast; cancelling is silent.
                if (info.followerPreview == true) {
                    toast("预约成功")
                }
            }
            setOnError {
                loading(false)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        LiveEventBus.get("liveFollowChanged", LiveFollowEvent::class.java).observe(this, Observer<LiveFollowEvent> {
            // Only preview events apply. More than one item may share the id, so the whole list is
            // redrawn afterwards.
            if (it.isPreview) {
                listAdapter.data.forEach { item ->
                    if (item.isPreview && item.previewId == it.id) {
                        item.followerPreview = it.followed
                    }
                }
                listAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun RecyclerView.initRecyclerView() {
        setPadding(dp(12), 0, dp(12), 0)
        layoutManager = GridLayoutManager(requireContext(), 2)
        // Two columns: the left column gets a right gap, the right column a left gap
        setItemDecoration(
            SimpleItemDecoration(
                itemOffset = { rect, i, _, _ ->
                    rect.top = dp(12)
                    if (i % 2 == 1) {
                        // With the 12dp side padding this leaves 12dp at each outer edge and 6 + 6
                        // = 12dp between the columns; index 0 is left and index 1 is right.
                        rect.left = dp(6)
                    }
                    if (i % 2 == 0) {
                        rect.right = dp(6)
                    }
                }
            )
        )
        listAdapter.run {
            loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            setOnItemClickListener { _, _, pos ->
                val info = data[pos] as LiveInfo
                if (info.isPreview) {
                    // Preview items jump only from inside loginBefore, and only when previewId is
                    // non-null.
                    loginBefore {
                        info.previewId?.let {
                            AppRoute.jump(AppRoute.createPreviewRouteUrl(it), "1")
                        }
                    }
                } else {
                    val roomNo = info.roomNo
                    val liveRecordId = info.liveRecordId
                    // A live room opens only when both roomNo and liveRecordId are non-blank.
                    if (!roomNo.isNullOrBlank() && !liveRecordId.isNullOrBlank()) {
                        AppRoute.jump(AppRoute.createLiveRouteUrl(roomNo, liveRecordId), "1")
                    }
                }
            }
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvSubscribe) {
                    followAction(data[position] as LiveInfo)
                }
            }
        }
        adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        // Load-more keeps the current page; a refresh restarts from page 1.
        curPage = if (isLoadMore) curPage else 1
        val callback: LifecycleCallbacks<List<LiveInfo>>.() -> Unit = {
            setOnNext {
                // The third argument is false for a null or empty page, such as a 0-item list, and
                // true otherwise.
                handleRequestEnd(isLoadMore, true, (it?.size ?: 0) > 0, it)
            }
            setOnError {
                handleRequestEnd(isLoadMore, false, true, null)
            }
        }
        if (type == "live") {
            liveVM.queryLiveList(curPage) { callback() }
        } else if (type == "preview") {
            liveVM.queryLivePreviewList(curPage) { callback() }
        }
    }

    override fun createAdapter(): LiveAdapter = LiveAdapter()
}
