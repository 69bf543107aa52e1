/*
 * Shows an expert's introduction, title text, hit rate and a list of plan records, fetched when
 * the fragment lazily loads and again on each pull-to-refresh. lazyLoad wires the refresh listener
 * and the record list, then requestData asks the shared LiveCtrl for expert info. A successful
 * reply goes to initData, which fills the views, hands the adapter the whole record list at once
 * and marks loading finished.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setLoadMoreStatus
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.ctrl.LiveCtrl
import com.callevex.ball.databinding.FragmentLiveIntroBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.LiveExpertInfo
import com.callevex.ball.ui.adapter.PlanRecordAdapter
import com.callevex.ball.ui.base.LazyFragment

@SuppressLint("SetTextI18n")
class LiveIntroFragment : LazyFragment<FragmentLiveIntroBinding>() {
    companion object {
        fun newInstance() = LiveIntroFragment()
    }

    /**
     * Scoped to the application's ViewModelStore, so every screen that resolves LiveCtrl this way
     * gets the same instance.
     */
    private val liveVM: LiveCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LiveCtrl::class.java)
    }

    private val recordAdapter: PlanRecordAdapter by lazy {
        PlanRecordAdapter()
    }

    private fun initData(info: LiveExpertInfo) {
        mBinding.refreshLayout.setRefreshing(false)
        mBinding.contentLayout.isVisible = true
        mBinding.tvIntro.text = info.introduce
        mBinding.tvExpertDesc.text = info.titlePaperwork
        // A null or non-positive win percentage clears the label: 0.0 gives empty text, while a
        // positive value is formatted with formatToString and suffixed with %.
        val hit = info.winPercentage ?: 0.0
        mBinding.tvHit.text = if (hit > 0) "命中率${(info.winPercentage ?: 0.0).formatToString()}%" else ""
        recordAdapter.setNewInstance(info.payloadArticleInfoVO?.toMutableList())
        // All records arrive in one reply, so load-more is set to End at once; the data check
        // below then picks the empty or done prompt.
        recordAdapter.loadMoreModule.setLoadMoreStatus(LoadMoreStatus.End)
        if (recordAdapter.data.isNullOrEmpty()) {
            mBinding.promptView.showEmpty()
        } else {
            mBinding.promptView.showDone()
        }
    }

    private fun requestData() {
        liveVM.queryExpertInfo {
            setOnNext {
                initData(it)
            }
            // On failure only the refresh indicator is stopped as failed; the views keep whatever
            // an earlier reply set.
            setOnError {
                mBinding.refreshLayout.finishRefresh(false)
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveIntroBinding {
        return FragmentLiveIntroBinding.inflate(inflater, container, false)
    }

    override fun FragmentLiveIntroBinding.lazyLoad() {
        requestData()
        refreshLayout.setOnRefreshListener {
            requestData()
        }
        rvRecord.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            setItemDecoration(
                SimpleItemDecoration(
                    itemOffset = { rect, _, _, _ ->
                        rect.bottom = dp(12)
                    }
                )
            )
            recordAdapter.loadMoreModule.setOnLoadMoreListener {}
            recordAdapter.setOnItemClickListener { _, _, position ->
                val item = recordAdapter.data[position] as ArticleInfo
                val routeUrl = item.articleRouteUrl()
                // Records without a route URL are ignored on click.
                if (null != routeUrl) {
                    AppRoute.jump(routeUrl)
                }
            }
            adapter = recordAdapter
        }
        promptView.updatePromptSize(dp(120))
    }
}
