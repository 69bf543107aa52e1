/*
 * Shows a paged, searchable list of users who can be invited to cohost, with an invite button on
 * each row that turns into a status label once the invite succeeds. initLayout wires
 * pull-to-refresh, the search bar, load-more and row taps, and each of them ends in requestData,
 * which asks the shared LiveCtrl for one page and feeds the adapter. pageNo and inviteList carry
 * paging state between calls. Invited marks live in the adapter and are dropped whenever a refresh
 * replaces its list.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ItemCohostControlInviteBinding
import com.callevex.ball.databinding.LayoutCohostControlPageBinding
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CohostControlInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Refreshable {

    /**
     * Taken from the application's ViewModelStore rather than an Activity's, so every holder of
     * that store gets the same LiveCtrl instance.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    private val binding: LayoutCohostControlPageBinding =
        LayoutCohostControlPageBinding.inflate(context.inflate, this, true)
    private var searchKey: String? = null
    /**
     * Rows gathered over all pages loaded since the last refresh, kept so a load-more can append
     * to them.
     */
    private var inviteList: List<LiveExtraUserInfo>? = null
    /**
     * Next page to request; a refresh resets it to 1 and it only advances after a successful
     * response.
     */
    private var pageNo = 1
    private val inviteAdapter by lazy { CohostControlInviteAdapter() }

    inner class CohostControlInviteAdapter :
        BaseVbAdapter<LiveExtraUserInfo, ItemCohostControlInviteBinding>({ inflater, parent, attachToParent ->
            ItemCohostControlInviteBinding.inflate(
                inflater, parent, attachToParent
            )
        }) {
        init {
            // Without this registration, taps on tvInvite would not reach the child-click listener
            // set in initLayout.
            addChildClickViewIds(R.id.tvInvite)
        }

        // Users invited since the list was last replaced
        private val inviteList = mutableListOf<LiveExtraUserInfo>()

        // Compares userId, not object identity, so a different object with the same userId also
        // counts as invited.
        fun isInvited(item: LiveExtraUserInfo) = inviteList.firstOrNull { it.userId == item.userId } != null

        fun setInvited(item: LiveExtraUserInfo) {
            inviteList.add(item)
        }

        // Invited marks last only until the list is replaced. requestData replaces it on a
        // refresh only; load-more keeps the marks.
        override fun setNewInstance(list: MutableList<LiveExtraUserInfo>?) {
            inviteList.clear()
            super.setNewInstance(list)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemCohostControlInviteBinding>, item: LiveExtraUserInfo) {
            // Rank shown is one-based: the row at layout position 0 displays "1".
            val pos = getLayoutPosition(holder)
            holder.binding.run {
                tvPosition.text = (pos + 1).toString()
                ivAvatar.loadAvatar(item.avatar)
                tvName.text = item.userName
                tvDesc.text = "贡献" + item.giftAmount.formatToString()
                // A null giftAmount hides the contribution line.
                tvDesc.isVisible = item.giftAmount != null
                VipHelper.updateVipTag(item.vipLevel, item.pointLevel, ivVipTag)
                val invited = isInvited(item)
                // Exactly one of the label and the invite button is visible for any row.
                tvAction.isVisible = invited
                tvInvite.isVisible = !invited
            }
        }
    }

    /**
     * pos is the adapter position at tap time; notifying it re-runs convert, which now hides the
     * invite button for that user.
     */
    private fun cohostInvite(info: LiveExtraUserInfo, pos: Int) {
        liveVM.cohostInvite(info.userId?.toString()) {
            onNext {
                inviteAdapter.setInvited(info)
                inviteAdapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Must run before refreshData is useful, since it attaches the adapter and all listeners to
     * the inflated layout.
     */
    fun initLayout() {
        binding.run {

            refreshLayout.setOnRefreshListener {
                requestData(false)
            }

            // A new search key restarts paging from page 1 with the new filter.
            searchBar.updateLayout("请输入用户昵称") {
                searchKey = it
                requestData(false)
            }

            rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            inviteAdapter.loadMoreModule.setOnLoadMoreListener {
                requestData(true)
            }
            inviteAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvInvite -> cohostInvite(inviteAdapter.data[position], position)
                }
            }
            rvContent.adapter = inviteAdapter
        }
    }

    private fun requestData(isLoadMore: Boolean) {
        // Load-more reuses the stored next page; for example, after page 2 succeeds a load-more
        // asks for page 3 and then sets pageNo to 4.
        pageNo = if (isLoadMore) pageNo else 1
        val requestedPage = pageNo
        liveVM.queryCohostInvitationList(requestedPage, Pagination.PAGE_SIZE, searchKey) {
            onNext { page ->
                inviteList = if (isLoadMore) inviteList.concat(page.data) else page.data
                // Only the refresh branch goes through setNewInstance, which also clears invited
                // marks.
                if (isLoadMore) inviteAdapter.setList(inviteList) else inviteAdapter.setNewInstance(inviteList)
                pageNo = requestedPage + 1
                binding.run {
                    // A refresh just stops the spinner; a load-more sets its status from the page
                    // and the total number of rows now held.
                    if (!isLoadMore) refreshLayout.setRefreshing(false) else inviteAdapter.loadMoreModule.setLoadMoreStatus(
                        page.loadMoreStatus(inviteList?.size)
                    )
                    if (inviteAdapter.data.isEmpty()) promptView.showEmpty() else promptView.showDone()
                }
            }

            onError {
                binding.run {
                    // pageNo is left alone here, so the next attempt asks for the same page again.
                    if (!isLoadMore) refreshLayout.finishRefresh(false) else inviteAdapter.loadMoreModule.setLoadMoreStatus(
                        LoadMoreStatus.Fail
                    )
                    // The error prompt only replaces the list when no rows are showing, so earlier
                    // pages stay visible after a failed load-more.
                    if (inviteAdapter.data.isEmpty()) promptView.showError()
                }
            }
        }
    }

    override fun refreshData() {
        requestData(false)
    }
}
