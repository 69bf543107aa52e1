/*
 * Shows an invitation screen: a header with invite stats and the user's code, and below it a paged
 * list that switches between two kinds of records by the selected tab. requestData loads the stats
 * first. Only when they succeed does it show the app bar and load the first page of whichever list
 * the indicator selects. Both lists share one pageNo counter and one RecyclerView. A first-page
 * load resets pageNo to 1 and swaps its adapter in, while load-more appends to the list it holds.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityInvitationBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.DiamondBalanceInfo
import com.callevex.ball.model.InvitationStatsInfo
import com.callevex.ball.model.InviteRecordInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.TabInfo

class InvitationActivity : BaseActivity<ActivityInvitationBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(InvitationActivity::class.java)
        }
    }

    /**
     * Rows gathered over all pages fetched for each list; null until that list first loads. Each
     * list is kept on its own, so its data stays in its adapter across tab switches.
     */
    private var diamondBalanceList: List<DiamondBalanceInfo>? = null
    private var inviteRecordList: List<InviteRecordInfo>? = null

    /**
     * Index of the tab last used by requestList; 0 selects diamond records and 1 invite records.
     */
    private var pageTag: Int = 0

    private val userVM: UserCtrl by viewModels()

    /**
     * Next page to fetch, shared by both lists; each first-page request resets it to 1, so
     * switching tabs restarts paging.
     */
    private var pageNo: Int = 1

    private val diamondBalanceAdapter: DiamondBalanceAdapter by lazy { DiamondBalanceAdapter() }
    private val inviteRecordAdapter: InviteRecordAdapter by lazy { InviteRecordAdapter() }

    private fun initInfoLayout(info: InvitationStatsInfo?) {
        // Falls back to the stored user's code when the stats, or their code, are null.
        val userCode = info?.userCode ?: AppStorage.getData(this)?.userCode
        mBinding.tvCount.text = (info?.invitedNum ?: "0").toString()
        // A null or zero rank shows "-"; a rank of 5 shows "5".
        mBinding.tvRank.text =
            (if ((info?.rank ?: 0) == 0) "-" else info?.rank ?: "0").toString()
        mBinding.tvScore.text = info?.diamondNum.formatToString()
        mBinding.tvCode.text = userCode
        // The listener captures userCode from this call, so each refresh rebinds it with the
        // latest value; a null or blank code copies nothing.
        mBinding.ivCopy.setOnTapListener {
            if (!userCode.isNullOrBlank()) {
                ClipboardUtils.copyText(userCode)
                toast("已复制")
            }
        }
    }

    private fun requestData() {
        userVM.queryInvitationStatsInfo {
            onNext { info ->
                initInfoLayout(info)
                // The list loads only after the stats arrive, starting from the first page of the
                // selected tab.
                requestList(false)
                mBinding.refreshLayout.setRefreshing(false)
                // A visible app bar marks that stats have loaded at least once; onError and the
                // tab callback both check it.
                mBinding.appBarLayout.visibility = View.VISIBLE
                mBinding.promptView.showDone()
            }
            onError {
                mBinding.refreshLayout.finishRefresh(false)
                // The full error prompt appears only if nothing has loaded yet; after an earlier
                // success, a failed refresh just stops the spinner.
                if (mBinding.appBarLayout.visibility != View.VISIBLE) {
                    mBinding.promptView.showError()
                }
            }
        }
    }

    private fun requestDiamondBalance(isMore: Boolean) {
        pageNo = (if (!isMore) 1 else pageNo)
        // requestedPage holds the page actually requested, so success advances from it, e.g.
        // requesting page 2 sets pageNo to 3.
        val requestedPage = pageNo
        userVM.queryDiamondRecordList(requestedPage) {
            onNext { pagination ->
                diamondBalanceList =
                    if (!isMore) pagination.data else diamondBalanceList.concat(pagination.data)
                diamondBalanceAdapter.setNewInstance(diamondBalanceList)
                if (!isMore) {
                    // The adapter is put into the shared RecyclerView only on first-page loads,
                    // which is what a tab switch or refresh triggers.
                    mBinding.rvRecord.adapter = diamondBalanceAdapter
                }
                pageNo = requestedPage + 1
                if (!isMore) {
                    mBinding.refreshLayout.setRefreshing(false)
                } else {
                    // The load-more status comes from pagination, given the total gathered so far
                    // rather than this page's size.
                    diamondBalanceAdapter.loadMoreModule.setLoadMoreStatus(
                        pagination.loadMoreStatus(
                            diamondBalanceList?.size
                        )
                    )
                }
                // An empty list shows the empty prompt, even when the fetch succeeded.
                if (diamondBalanceList.isNullOrEmpty()) {
                    mBinding.recordPromptView.showEmpty()
                } else {
                    mBinding.recordPromptView.showDone()
                }
            }
            onError {
                if (!isMore) {
                    mBinding.refreshLayout.finishRefresh(false)
                } else {
                    // On a failed load-more, the adapter's footer is set to Fail.
                    diamondBalanceAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                // The error prompt appears only when no rows have been gathered; otherwise the
                // rows already shown stay visible.
                if (diamondBalanceList.isNullOrEmpty()) {
                    mBinding.recordPromptView.showError()
                } else {
                    mBinding.recordPromptView.showDone()
                }
            }
        }
    }

    /**
     * Mirrors requestDiamondBalance for invite records, with its own list and adapter but the same
     * pageNo and RecyclerView.
     */
    private fun requestInviteRecord(isMore: Boolean) {
        pageNo = (if (!isMore) 1 else pageNo)
        val requestedPage = pageNo
        userVM.queryInviteRecordList(requestedPage) {
            onNext { pagination ->
                inviteRecordList =
                    if (!isMore) pagination.data else inviteRecordList.concat(pagination.data)
                inviteRecordAdapter.setNewInstance(inviteRecordList)
                if (!isMore) {
                    mBinding.rvRecord.adapter = inviteRecordAdapter
                }
                pageNo = requestedPage + 1
                if (!isMore) {
                    mBinding.refreshLayout.setRefreshing(false)
                } else {
                    inviteRecordAdapter.loadMoreModule.setLoadMoreStatus(
                        pagination.loadMoreStatus(
                            inviteRecordList?.size
                        )
                    )
                }
                if (inviteRecordList.isNullOrEmpty()) {
                    mBinding.recordPromptView.showEmpty()
                } else {
                    mBinding.recordPromptView.showDone()
                }
            }
            onError {
                if (!isMore) {
                    mBinding.refreshLayout.finishRefresh(false)
                } else {
                    inviteRecordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Fail)
                }
                if (inviteRecordList.isNullOrEmpty()) {
                    mBinding.recordPromptView.showError()
                } else {
                    mBinding.recordPromptView.showDone()
                }
            }
        }
    }

    private fun requestList(isMore: Boolean) {
        // Reads the indicator's position on every call, so refresh and load-more follow the
        // visible tab; positions other than 0 and 1 request nothing.
        pageTag = mBinding.indicator.selectedPosition()
        if (pageTag == 0) {
            requestDiamondBalance(isMore)
        } else if (pageTag == 1) {
            requestInviteRecord(isMore)
        }
    }

    override fun titleBarAction() {
        // Opens the share QR screen for the stored user; does nothing when no user is stored.
        AppStorage.getData(this)?.let { ShareQRActivity.startUser(it) }
    }

    override fun inflater(inflater: LayoutInflater): ActivityInvitationBinding {
        return ActivityInvitationBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityInvitationBinding) {
        setImmersionStatusBar(binding.statusBar)
        // The first load starts at once, and pull-to-refresh reruns the same stats-then-list
        // chain.
        requestData()
        binding.refreshLayout.setOnRefreshListener { requestData() }
        binding.recordPromptView.setBackground(0)
        binding.indicator.apply {
            initData(listOf(TabInfo("邀请收入"), TabInfo("邀请明细"))) {
                // Tab changes before the stats load are ignored, since requestData loads the
                // selected tab itself once they arrive.
                if (binding.appBarLayout.visibility == View.VISIBLE) {
                    requestList(false)
                }
            }
        }
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        // Both load-more listeners go through requestList, so the page fetched belongs to the tab
        // selected at that moment.
        diamondBalanceAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { requestList(true) }
        }
        diamondBalanceAdapter.setOnItemClickListener { _, _, _ ->

        }
        inviteRecordAdapter.loadMoreModule.apply {
            setOnLoadMoreListener { requestList(true) }
        }
        inviteRecordAdapter.setOnItemClickListener { _, _, _ ->

        }
    }
}
