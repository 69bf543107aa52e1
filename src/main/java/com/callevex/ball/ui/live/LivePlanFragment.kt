/*
 * Lists live plans fetched through the app-wide LiveCtrl, loading on first display, on
 * pull-to-refresh and on a "livePlanRefresh" bus event. Each fetch replaces the whole list and
 * picks the empty, error or done prompt by whether rows remain. Events arriving while not resumed
 * are held in a flag and replayed once in onResume.
 */
package com.callevex.ball.ui.live

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.FragmentLivePlanBinding
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.expert.PlanInfoActivity

class LivePlanFragment : LazyFragment<FragmentLivePlanBinding>() {

    companion object {

        fun newInstance(): LivePlanFragment {
            return LivePlanFragment()
        }
    }

    /**
     * Scoped to the App's ViewModelStore, so this is one LiveCtrl shared app-wide that outlives
     * the fragment.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[LiveCtrl::class.java]
    }

    // Set when a refresh event arrives while the fragment is not resumed
    private var refresh = false

    private val planAdapter: LivePlanAdapter by lazy {
        LivePlanAdapter()
    }

    private fun requestData() {
        liveVM.queryPlanList {
            // Each result replaces the whole list, and load-more is set to End because no further
            // page is requested.
            setOnNext {
                planAdapter.setNewInstance(it?.toMutableList())
                withBinding {
                    refreshLayout.setRefreshing(false)
                    planAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
                    // Checked after the replacement, so an empty result shows the empty prompt
                    // instead of a blank list.
                    if (planAdapter.data.isEmpty()) {
                        promptView.showEmpty()
                    } else {
                        promptView.showDone()
                    }
                }
            }
            setOnError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    planAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
                    // On failure any rows already shown are kept; the error prompt appears only
                    // when there are none.
                    if (planAdapter.data.isEmpty()) {
                        promptView.showError()
                    } else {
                        promptView.showDone()
                    }
                }
            }
        }
    }

    override fun initObserve() {
        LiveEventBus.get("livePlanRefresh", String::class.java).observe(this) {
            // Fetching only while resumed avoids loading an unseen page; several events while
            // hidden collapse into one flag.
            if (isResumed) {
                requestData()
            } else {
                refresh = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (refresh) {
            // Cleared before fetching so later resumes without a new event do not fetch again.
            refresh = false
            requestData()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLivePlanBinding {
        return FragmentLivePlanBinding.inflate(inflater, container, false)
    }

    override fun FragmentLivePlanBinding.lazyLoad() {
        requestData()
        refreshLayout.setOnRefreshListener {
            requestData()
        }

        rvPlan.layoutManager = LinearLayoutManager(rvPlan.context)
        // Only the first row gets a top gap and every row a bottom gap, so rows and list edges are
        // all 12 dp apart.
        rvPlan.setItemDecoration(SimpleItemDecoration { outRect, i, _, _ ->
            if (i == 0) {
                outRect.top = 12.dp()
            }
            outRect.bottom = 12.dp()
        })
        planAdapter.loadMoreModule.setOnLoadMoreListener {

        }
        planAdapter.setOnItemClickListener { adapter, view, position ->
            PlanInfoActivity.startFromLive(planAdapter.data[position].id, liveVM.liveRecordId)
        }
        rvPlan.adapter = planAdapter
    }
}
