/*
 * Shows a paged list of live replays fetched through a LiveCtrl view model, and lets each row be
 * opened, published or deleted. requestData loads page 1 on refresh, or the current page on
 * load-more, and hands the result or the failure to handleRequestEnd. The list refreshes on the
 * liveReplayPublished bus event and after a successful delete, so changes made on other screens
 * show here. Row clicks are routed by the id of the child view that was tapped.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.live.LiveReplayActivity
import com.callevex.ball.ui.live.LiveReplaySubmitActivity
import com.callevex.ball.widget.EasySwipeMenuLayout
import com.callevex.ball.widget.alert.ConfirmAlert

class CreatorReplayFragment : BaseListFragment<LiveReplayInfo, CreatorReplayAdapter>() {

    /**
     * Taken from the application's ViewModelStore, so this LiveCtrl instance is shared with every
     * screen that fetches it this way and outlives the fragment.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    companion object {
        fun newInstance(): CreatorReplayFragment = CreatorReplayFragment()
    }

    override fun initObserve() {
        // Any published-replay event reloads from page 1; the event's string payload is ignored.
        LiveEventBus.get("liveReplayPublished", String::class.java).observe(this) {
            requestData(false)
        }
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this.context)
        // The first row gets 6dp above it and every row gets 6dp below it, so adjacent rows end up
        // 6dp apart.
        setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) outRect.top = 6.dp()
            outRect.bottom = 6.dp()
        })
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LiveReplayInfo
            if (view.id == R.id.tvDelete) {
                removeAction(item)
            } else if (view.id == R.id.tvPublish) {
                publishAction(item)
            } else if (view.id == R.id.contentLayout) {
                // Rows whose publishUrl fails isUrl do nothing when tapped.
                if (item.publishUrl.isUrl()) LiveReplayActivity.start(item.id)
            }
        }
        adapter = listAdapter
    }

    override fun requestData(loadMore: Boolean) {
        // A refresh resets to page 1, while load-more reuses curPage unchanged here.
        curPage = if (loadMore) curPage else 1
        liveVM.queryRoomReplayList(curPage) {
            setOnNext { pagination ->
                handleRequestEnd(loadMore, true, pagination.total, pagination.data)
            }
            setOnError {
                // On failure no data and a total of 0 are passed, along with the same loadMore
                // flag as the request.
                handleRequestEnd(loadMore, false, 0, null)
            }
        }
    }

    override fun createAdapter(): CreatorReplayAdapter = CreatorReplayAdapter()

    private fun publishAction(item: LiveReplayInfo) {
        LiveReplaySubmitActivity.start(item)
    }

    private fun removeAction(item: LiveReplayInfo) {
        // Resets the cached swipe menu, if one is cached, before the dialog is shown.
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        // Deletion runs only after confirmation. On success the list reloads from page 1. A failed
        // delete has no handler here, so the list stays as it was.
        ConfirmAlert(requireContext(), "提示", "是否确认删除该直播回放，删除后无法恢复！", onConfirm = {
            liveVM.deleteReplay(item.id) {
                setOnNext {
                    toast("删除成功")
                    requestData(false)
                }
            }
        }).showPopupWindow()
    }
}
