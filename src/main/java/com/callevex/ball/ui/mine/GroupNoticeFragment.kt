/*
 * Shows a paged list of group notices and lets the user accept or reject each one. Pages come from
 * ChatCtrl through requestData and are handed to the base list's handleRequestEnd. Accepting or
 * rejecting calls requestDealGroup, which reloads from page 1 afterwards. Login and group-notify
 * events reload at once while resumed; otherwise they set the refresh flag, which onResume
 * consumes.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.im.EMNotifyManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.ctrl.ChatCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.model.GroupNoticeRecord
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseListFragment

class GroupNoticeFragment : BaseListFragment<GroupNoticeRecord, NoticeAdapter>() {

    private val chatVM by viewModels<ChatCtrl>()

    // Set when a change arrives while the fragment is not resumed; handled in onResume.
    private var refresh = false

    /**
     * Falls back to 1 when there are no arguments or the key is absent.
     */
    private val msgType by lazy { arguments?.getInt("msgType", 1) ?: 1 }

    companion object {
        fun newInstance(): GroupNoticeFragment {
            return GroupNoticeFragment()
        }
    }

    override fun FragmentRefreshListBinding.extendInitView() {
        // Opening the list clears the stored group notification info and cancels the shown group
        // notifications.
        EMPreferences.clearGroupNotifyInfo()
        EMNotifyManager.cancelGroupNotify()
    }

    override fun initObserve() {
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            if (isResumed) requestData(false)
            else refresh = true
        }
        LiveEventBus.get("chatGroupNotify", String::class.java).observe(this) {
            if (isResumed) requestData(false)
            else refresh = true
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // Only the first item gets a 10dp top inset, so items are separated by their 10dp bottom
        // inset alone, with 12dp on each side.
        setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
            if (position == 0) rect.top = 10.dp()
            rect.left = 12.dp()
            rect.right = 12.dp()
            rect.bottom = 10.dp()

        })
        layoutManager = LinearLayoutManager(context)
        // Load-more passes true, which keeps the current curPage instead of resetting it to 1.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            requestData(true)
        }
        listAdapter.setOnItemChildClickListener { _, itemView, position ->
            val item = listAdapter.getItem(position)
            // The child view's tag tells which button was pressed
            when (itemView.tag) {
                "accept" -> requestDealGroup(item, 1)
                "reject" -> requestDealGroup(item, 2)
            }
        }
        adapter = listAdapter
    }

    override fun onResume() {
        super.onResume()
        if (refresh) {
            refresh = false
            requestData(false)
        }
    }

    override fun requestData(isRefresh: Boolean) {
        // For example, requestData(false) always requests page 1, while requestData(true) requests
        // whatever page curPage already holds.
        curPage = if (isRefresh) curPage else 1
        val pageSize = Pagination.PAGE_SIZE
        chatVM.requestGroupNoticeRecord(curPage, pageSize) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                // More data is assumed when a full page arrives: with a page size of 20, 20 items
                // means more, 19 means no more, and a null list counts as 0.
                handleRequestEnd(isRefresh, true, (it?.size ?: 0) >= pageSize, it)
            }
            onError {
                loading(false)
                handleRequestEnd(isRefresh, false, true, null)
            }
        }
    }

    /**
     * The type is 1 for accept and 2 for reject, as chosen by the item click handler.
     */
    private fun requestDealGroup(record: GroupNoticeRecord, type: Int) {
        chatVM.requestDealGroup(record.id, type) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                // The list reloads from page 1 whether the request succeeds or fails.
                requestData(false)
            }
            onError {
                loading(false)
                requestData(false)
            }
        }
    }

    override fun createAdapter(): NoticeAdapter {
        return NoticeAdapter()
    }
}
