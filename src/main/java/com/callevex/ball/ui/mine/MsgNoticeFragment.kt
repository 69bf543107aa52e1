/*
 * Lists the user's site messages page by page through the app-wide UserCtrl, with load-more,
 * tap-to-read and swipe-to-delete. Reading, deleting and reading all each pass the changed
 * messages to UserCtrl so its notice counts drop. Deleting and reading all then reload from page
 * 1. Paging state and end handling come from the base list fragment through curPage, pageSize and
 * handleRequestEnd.
 */
package com.callevex.ball.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.ui.base.BaseListFragment

/**
 * 站内信: the mail box, the chat tab's fourth page. A tap reads the message and opens its route,
 * the swipe menu deletes it, and clearNotice marks every message read.
 */
class MsgNoticeFragment : BaseListFragment<MsgInfo, MsgBoxAdapter>() {

    // The app-wide UserCtrl, so the notice counts it holds are the ones the tabs show.
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    // 0 asks for the messages of every tab.
    private val tab by lazy { arguments?.getInt("tab", 0) ?: 0 }

    companion object {
        fun newInstance(): MsgNoticeFragment {
            return MsgNoticeFragment()
        }
    }

    override fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        // The item is looked up with the position as given, while notifyItemChanged below adds the
        // header count, so this position is a data index.
        listAdapter.setOnItemChildClickListener { _, itemView, position ->
            val item = listAdapter.getItem(position)
            when (itemView.id) {
                R.id.contentLayout -> readMsg(item, position)
                R.id.tvDelete -> removeMsg(item)
            }
        }
        adapter = listAdapter
    }

    override fun requestData(isRefresh: Boolean) {
        // True (passed by load-more) keeps the current page; false restarts at page 1.
        curPage = if (isRefresh) curPage else 1
        userCtrl.queryMsgList(tab, curPage, pageSize) {
            onNext {
                // Null entries in the page are dropped, and a missing total counts as 0.
                handleRequestEnd(isRefresh, true, it?.total ?: 0, it?.data?.filterNotNull())
            }
            onError {
                // On failure the base handler gets no data and a total of 0.
                handleRequestEnd(isRefresh, false, 0, null)
            }
        }
    }

    private fun readMsg(item: MsgInfo, position: Int) {
        // Only unread messages go to the server; a message already read goes straight to its
        // route.
        if (item.isRead != true) {
            userCtrl.readMsg(listOf(item.id)) {
                onNext {
                    // Counted down before the flag flips, since only unread messages count.
                    userCtrl.updateNotificationData(listOf(item))
                    item.isRead = true
                    listAdapter.notifyItemChanged(position + listAdapter.headerLayoutCount)
                }
            }
        }
        // The jump does not wait for the read request, so it happens even if that request fails.
        AppRoute.jump(item.url, item.urlType)
    }

    private fun removeMsg(item: MsgInfo) {
        // Counts change only after the server confirms. The list then reloads from page 1 rather
        // than removing the row locally.
        userCtrl.removeMsg(listOf(item.id)) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                userCtrl.updateNotificationData(listOf(item))
                requestData(false)
            }
            onError { loading(false) }
        }
    }

    /**
     * 全部已读: an empty id list reads every message; the counts drop to zero.
     */
    fun clearNotice() {
        userCtrl.readMsg(emptyList()) {
            onNext {
                userCtrl.updateNotificationData(emptyList())
                // Reloading from page 1 redraws every row with the read flags the server now
                // returns.
                requestData(false)
            }
        }
    }

    override fun createAdapter(): MsgBoxAdapter {
        return MsgBoxAdapter()
    }
}
