package com.callevex.ball.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.widget.EasySwipeMenuLayout

/**
 * 消息通知: the user's mail box in the chat tabs. A tap reads a message and follows its link, the
 * swipe menu deletes it, and clearNotice reads them all.
 */
class MsgNoticeFragment : BaseListFragment<MsgInfo, MsgBoxAdapter>() {

    companion object {
        fun newInstance(): MsgNoticeFragment {
            return MsgNoticeFragment()
        }
    }

    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            if (position == 0) rect.top = 10.dp()
            rect.bottom = 10.dp()
        })
        listAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.getItem(position)
            when (view.id) {
                R.id.contentLayout -> readAction(item, position)
                R.id.tvDelete -> removeAction(item, position)
            }
        }
        adapter = listAdapter
    }

    override fun requestData(isLoadMore: Boolean) {
        curPage = if (isLoadMore) curPage else 1
        // Tab 0 asks for every kind of message.
        userCtrl.queryMsgList(0, curPage, pageSize) {
            onNext { handleRequestEnd(isLoadMore, true, it.total, it.data) }
            onError { handleRequestEnd(isLoadMore, false, 0, null) }
        }
    }

    private fun readAction(item: MsgInfo, position: Int) {
        if (item.isRead != true) {
            userCtrl.readMsg(listOf(item.id)) {
                onNext {
                    // Counted down while still unread, then marked read in place.
                    userCtrl.updateNotificationData(listOf(item))
                    item.isRead = true
                    listAdapter.notifyItemChanged(position)
                }
            }
        }
        AppRoute.jump(item.url, item.urlType)
    }

    private fun removeAction(item: MsgInfo, position: Int) {
        EasySwipeMenuLayout.getViewCache()?.resetStatus()
        userCtrl.removeMsg(listOf(item.id)) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (item.isRead != true) userCtrl.updateNotificationData(listOf(item))
                listAdapter.remove(item)
                if (listAdapter.data.isEmpty()) mBinding.promptView.showEmpty()
            }
            onError { loading(false) }
        }
    }

    /**
     * Reads every message: the held ones turn read and all unread counts drop to zero.
     */
    fun clearNotice() {
        val ids = listAdapter.data.filter { it.isRead != true }.map { it.id }
        userCtrl.readMsg(ids) {
            onNext {
                listAdapter.data.forEach { it.isRead = true }
                listAdapter.notifyDataSetChanged()
                userCtrl.updateNotificationData(emptyList())
            }
        }
    }

    override fun createAdapter() = MsgBoxAdapter()
}
