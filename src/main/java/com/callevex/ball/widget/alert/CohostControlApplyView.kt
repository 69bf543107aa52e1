/*
 * Shows a searchable, paged list of cohost applications and lets the host agree to or refuse each
 * one. requestData pulls pages through a shared LiveCtrl into applyList, which is handed whole to
 * the inner adapter. Agree and refuse taps go from the adapter's child-click listener to
 * cohostDispose, which updates that row in place. initLayout must run first, since it wires the
 * refresh, search and load-more listeners and attaches the adapter. pageNo and searchKey are
 * shared by every request.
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
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.ItemCohostControlApplyBinding
import com.callevex.ball.databinding.LayoutCohostControlPageBinding
import com.callevex.ball.model.LiveCohostRecordInfo
import com.callevex.ball.model.Pagination
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 主持人控制-申请列表
 */
class CohostControlApplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Refreshable {
    /**
     * The view model comes from the application's ViewModelStore, so every instance of this view
     * shares one LiveCtrl rather than a per-screen one.
     */
    private val liveVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }
    private var searchKey: String? = null
    private val binding =
        LayoutCohostControlPageBinding.inflate(context.inflate, this, true)
    /**
     * Next page to fetch; starts at 1 and only advances after a successful response.
     */
    private var pageNo = 1
    private var applyList: List<LiveCohostRecordInfo>? = null
    private val applyAdapter: CohostControlApplyAdapter by lazy { CohostControlApplyAdapter() }

    /**
     * 同意/拒绝
     */
    private fun cohostDispose(applyInfo: LiveCohostRecordInfo, isAgree: Boolean, position: Int) {
        liveVM.cohostDispose(applyInfo.id, isAgree) {
            setOnNext {
                // The record's status changes locally and only that row is redrawn, with no
                // reload; the position is the one captured when the button was tapped.
                applyInfo.updateStatus(isAgree)
                applyAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun requestData(isLoadMore: Boolean) {
        // A refresh resets to page 1. For load-more with pageNo 3, page 3 is requested and success
        // sets pageNo to 4; an error leaves it at 3, so the next load-more asks for page 3 again.
        pageNo = if (isLoadMore) pageNo else 1
        val requestedPage = pageNo
        liveVM.queryCohostAppliedList(requestedPage, Pagination.PAGE_SIZE, searchKey) {
            setOnNext { pagination ->
                applyList = if (isLoadMore) applyList.concat(pagination.data) else pagination.data
                applyAdapter.setNewInstance(applyList)
                pageNo = requestedPage + 1
                binding.apply {
                    if (isLoadMore)
                        // The load-more status is derived from the pagination result and the total
                        // item count held so far.
                        applyAdapter.loadMoreModule.setLoadMoreStatus(pagination.loadMoreStatus(applyList?.size))
                    else
                        refreshLayout.setRefreshing(false)
                    if (applyAdapter.data.isEmpty())
                        promptView.showEmpty()
                    else
                        promptView.showDone()
                }
            }
            setOnError {
                binding.apply {
                    if (isLoadMore)
                        applyAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                    else
                        refreshLayout.finishRefresh(false)
                    // The error prompt only shows over an empty list; rows already loaded stay
                    // visible after a failed request.
                    if (applyAdapter.data.isEmpty())
                        promptView.showError()
                }
            }
        }
    }

    fun initLayout() {
        binding.apply {
            refreshLayout.setOnRefreshListener { requestData(false) }
            // Each initLayout call starts unfiltered.
            searchKey = null
            searchBar.updateLayout("请输入用户昵称") {
                // A new search term restarts from page 1 and replaces the list.
                searchKey = it
                requestData(false)
            }
            rvContent.apply {
                layoutManager = LinearLayoutManager(context)
                applyAdapter.apply {
                    loadMoreModule.setOnLoadMoreListener { requestData(isLoadMore = true) }
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.tvRefuse -> cohostDispose(data[position], false, position)
                            R.id.tvAgree -> cohostDispose(data[position], true, position)
                        }
                    }
                }
                adapter = applyAdapter
            }
        }
    }

    /**
     * 申请列表
     */
    inner class CohostControlApplyAdapter :
        BaseVbAdapter<LiveCohostRecordInfo, ItemCohostControlApplyBinding>(ItemCohostControlApplyBinding::inflate) {
        init {
            // Only these ids are routed to the child-click listener set in initLayout.
            addChildClickViewIds(
                R.id.tvRefuse,
                R.id.tvAgree
            )
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemCohostControlApplyBinding>, item: LiveCohostRecordInfo) {
            // The shown rank is 1-based, so layout position 0 displays "1".
            val position = getLayoutPosition(holder)
            holder.binding.apply {
                tvPosition.text = "${position + 1}"
                ivAvatar.loadAvatar(item.userInfoVO?.avatar)
                tvName.text = item.userInfoVO?.userName
                tvDate.text = item.createdAt.formatRelativeTime()
                actionLayout.isVisible = !item.isFinish
                // Agree and refuse buttons show only while the application is still pending.
                tvRefuse.isVisible = item.isNormal
                tvAgree.isVisible = item.isNormal
                tvAction.apply {
                    // Result text is blank when the item is neither agreed nor refused, which
                    // hides tvAction.
                    val actionText = if (item.isAgree) "已同意" else if (item.isRefuse) "已拒绝" else ""
                    text = actionText
                    isVisible = actionText.isNotBlank()
                }
            }
        }
    }

    /**
     * Reloads page 1 with whatever search key is current.
     */
    override fun refreshData() {
        requestData(false)
    }
}
