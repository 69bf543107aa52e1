/*
 * Renders one page of the cohost popup: a searchable, paged list of anchors that can be invited to
 * cohost. Requests go through a LiveCtrl view model, and their results feed an inner adapter that
 * also tracks which anchors were invited. A refresh, whether from pull, search or refreshData,
 * restarts at page 1 and replaces the list. Load more appends the next page and keeps the invited
 * marks. initLayout must run before any request so the listeners and adapter are in place.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ItemCohostControlAnchorBinding
import com.callevex.ball.databinding.LayoutCohostControlPageBinding
import com.callevex.ball.model.LiveExtraAnchorInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.markInit
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class CohostControlAnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), Refreshable {
    private val liveVM by lazy {
        // The view model is taken from the application ViewModelStore, so every screen that asks
        // for it this way shares one LiveCtrl instance.
        ViewModelProvider(App.instance.viewModelStore, AndroidViewModelFactory.getInstance(App.instance)).get(LiveCtrl::class.java)
    }

    private val binding = LayoutCohostControlPageBinding.inflate(context.getInflate(), this, true)
    private val anchorAdapter by lazy { CohostControlAnchorAdapter() }

    /**
     * A null key requests the list without a search filter.
     */
    private var searchKey: String? = null
    /**
     * Holds the next page to fetch. It moves forward only after a page loads successfully.
     */
    private var pageNo = 1
    private var anchorList: List<LiveExtraAnchorInfo>? = null

    /* 数据请求 **************************************************************/
    private fun cohostInvite(info: LiveExtraAnchorInfo, position: Int) {
        val roomId = info.roomId ?: ""
        val roomNo = info.roomNo ?: ""
        val liveRecordId = info.liveRecordId ?: ""

        // Null ids were turned into empty strings above, so a missing or blank value stops the
        // invite with a toast and sends no request.
        if (roomId.isBlank() || roomNo.isBlank() || liveRecordId.isBlank()) {
            toast("主播信息缺少，无法邀请")
            return
        }

        liveVM.cohostInviteAnchor(info.id?.toString(), roomId, roomNo, liveRecordId) {
            onNext {
                // Marks the anchor as invited, then rebinds only its row so the invite button
                // switches to the action label.
                anchorAdapter.setInvited(info)
                anchorAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun requestData(loadMore: Boolean) {
        pageNo = if (loadMore) pageNo else 1
        // Captures the page before the async call. Example: after page 1 loads, pageNo is 2, so
        // load more asks for 2 and success sets pageNo to 3.
        val requestedPage = pageNo

        liveVM.queryCohostInvitationAnchorList(requestedPage, Pagination.PAGE_SIZE, searchKey) {
            onNext { pagination ->
                this@CohostControlAnchorView.anchorList = if (loadMore) anchorList.concat(pagination.data) else pagination.data
                anchorAdapter.setNewInstance(anchorList)

                pageNo = requestedPage + 1

                if (loadMore) {
                    // The load more status is based on the total size of the combined list, not
                    // just the new page.
                    anchorAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(anchorList?.size))
                } else {
                    binding.refreshLayout.setRefreshing(false)
                }

                if (anchorAdapter.data.isEmpty()) {
                    binding.promptView.showEmpty()
                } else {
                    binding.promptView.showDone()
                }
            }
            onError {
                if (loadMore) {
                    anchorAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                } else {
                    // Ends the pull refresh in a failed state. Rows that are already shown stay in
                    // place.
                    binding.refreshLayout.finishRefresh(false)
                }

                // The error prompt appears only when nothing is listed, so a failed load more
                // keeps the rows already shown.
                if (anchorAdapter.data.isEmpty()) {
                    binding.promptView.showError()
                }
            }
        }
    }

    fun initLayout() {
        binding.refreshLayout.setOnRefreshListener { requestData(false) }

        // Clears any earlier search, so the first refresh after setup returns the unfiltered list.
        searchKey = null
        binding.searchBar.updateLayout("请输入主播昵称") { key ->
            searchKey = key
            requestData(false)
        }

        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        anchorAdapter.loadMoreModule.setOnLoadMoreListener { requestData(true) }
        anchorAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvInvite) {
                cohostInvite(anchorAdapter.data[position], position)
            }
        }
        binding.rvContent.adapter = anchorAdapter
    }

    /**
     * The hosting popup calls this when the page is selected or shown, and it always reloads from
     * page 1.
     */
    override fun refreshData() {
        requestData(false)
    }

    inner class CohostControlAnchorAdapter : BaseVbAdapter<LiveExtraAnchorInfo, ItemCohostControlAnchorBinding>(ItemCohostControlAnchorBinding::inflate) {
        private val inviteList = ArrayList<LiveExtraAnchorInfo>()

        init {
            addChildClickViewIds(R.id.tvInvite)
        }

        fun isInvited(item: LiveExtraAnchorInfo): Boolean {
            // Matches by id, not by object, so an anchor stays marked after the list is reloaded
            // with new objects.
            return inviteList.any { it.id == item.id }
        }

        fun setInvited(item: LiveExtraAnchorInfo) {
            inviteList.add(item)
        }

        /**
         * Every page load, including load more, passes through here; invited marks are cleared
         * only when page 1 loads, so they last across load more.
         */
        override fun setNewInstance(list: MutableList<LiveExtraAnchorInfo>?) {
            if (pageNo == 1) inviteList.clear()
            super.setNewInstance(list)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemCohostControlAnchorBinding>, item: LiveExtraAnchorInfo) {
            val binding = holder.binding
            val position = getLayoutPosition(holder)

            // Row numbers are 1-based, so the first row shows "1".
            binding.tvPosition.text = (position + 1).toString()
            binding.ivAvatar.loadAvatar(item.avatar)
            binding.tvName.text = item.nickname
            binding.tvDesc.text = item.authorInfo?.introduce
            binding.markView.markInit(item.authorInfo)

            // Exactly one of the invite button and the action label is visible in each row.
            val invited = isInvited(item)
            binding.tvAction.isVisible = invited
            binding.tvInvite.isVisible = !invited
        }
    }
}
