/*
 * Shows the user's followed competitions as a paged list and reloads page one on every resume.
 * requestData skips the call while another request is running, checks for a stored login, queries
 * through compVM and passes the result to handleRequestEnd from the base class. Tapping a row
 * opens the competition's info page. Tapping the follow control toggles follow through compVM and
 * flips the local collected flag only when the response succeeds. An observed top blank sets both
 * the refresh header inset and the list's top padding.
 */
package com.callevex.ball.ui.competition.follow

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentRefreshListBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.competition.comp.CompetitionInfoActivity

class CompFollowFragment : BaseListFragment<CompInfo, CompFollowAdapter>() {

    private val compVM: CompCtrl by viewModels()
    /**
     * Set just before a query and cleared in both onNext and onError. While it is true, any
     * further requestData call returns at once, so a resume during a load-more does not start a
     * second request.
     */
    private var requesting = false

    companion object {
        fun newInstance(): CompFollowFragment {
            return CompFollowFragment()
        }
    }

    override fun initImmersion(): Boolean = false

    override fun FragmentRefreshListBinding.extendInitView() {
        root.setBackgroundColor(resToColor(R.color.grayColor2))
    }

    override fun initObserve() {
        super.initObserve()
        // The value is force-unwrapped, so a null emission throws; the same pixel value offsets
        // the refresh header and pads the list top.
        Temporary.followTopBlank().observe(this) {
            withBinding {
                refreshLayout.setHeaderInsetStartPx(it!!)
                rvContent.updatePadding(top = it)
            }
        }
    }

    override fun RecyclerView.initRecyclerView() {
        // Turned off so rows stay visible while scrolling through the top padding set in
        // initObserve.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context)
        setItemDecoration(
            SimpleItemDecoration { outRect, _, _, _ ->
                outRect.left = dp(12)
                outRect.right = dp(12)
                outRect.bottom = dp(8)
            }
        )
        listAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                // Passing true makes requestData keep the current curPage instead of resetting it
                // to 1.
                requestData(true)
            }
            setOnItemClickListener { _, _, position ->
                val info = data[position]
                CompetitionInfoActivity.start(info.competitionId)
            }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvFollow -> followAction(data[position], position)
                }
            }
        }
        adapter = listAdapter
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers a page-one refresh unless a request is already running.
        requestData(false)
    }

    override fun requestData(loadMore: Boolean) {
        if (requesting) return

        // Not logged in: stop the refresh or load-more state and ask the user to log in
        if (AppStorage.getData(requireContext()) == null) {
            withBinding {
                if (!loadMore) {
                    refreshLayout.setRefreshing(false)
                } else {
                    listAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.Complete)
                }
                promptView.showFollowLogin()
            }
            return
        }

        requesting = true
        // A refresh resets curPage to 1; a load-more reuses curPage as is, because this method
        // never advances it.
        curPage = if (loadMore) curPage else 1
        compVM.queryFollowCompetitionList(curPage) {
            onNext { pagination ->
                requesting = false
                // Passes the success flag true with the page's total and items to the base list
                // handler.
                handleRequestEnd(loadMore, true, pagination.total, pagination.data)
            }
            onError {
                requesting = false
                // On failure the handler gets false, total 0 and null data.
                handleRequestEnd(loadMore, false, 0, null)
            }
        }
    }

    private fun followAction(data: CompInfo, position: Int) {
        compVM.followCompetition(data.competitionId) {
            onComplete { loading(true) }
            onNext { response ->
                loading(false)
                if (response.isSuccess()) {
                    // Flips the flag in place: null or false becomes true and shows the toast;
                    // true becomes false with no toast.
                    data.collected = data.collected != true
                    listAdapter.notifyItemChanged(position)
                    if (data.collected == true) toastSuccess("关注成功")
                }
            }
            onError { loading(false) }
        }
    }

    override fun createAdapter() = CompFollowAdapter()
}
