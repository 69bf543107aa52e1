/*
 * Shows a match's intelligence, split into secret items that can collapse to the first one and
 * normal items, filtered by an all, home or away tab. Loads start from the observers: the first
 * match delivered by the activity-shared MatchCtrl, or any change to user data. requestData
 * queries with the stored match and the current belongType. The result goes through updateLayout,
 * which stores it and refreshes the counts, lists and empty prompts, and the prompt view is then
 * set from the stored result. State lives in plain fields that the tab taps, the expand toggle and
 * the refresh listener all read.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.shape.view.ShapeTextView
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setFakeBold
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentMatchIntelligenceBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchIntelligenceInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.web.VIPActivity
import com.callevex.ball.widget.alert.ConfirmBrightAlert

/**
 * 比赛情报
 *
 * [matchInfo] 赛事数据
 */
class MatchIntelligenceFragment : LazyFragment<FragmentMatchIntelligenceBinding>() {
    companion object {
        fun newInstance(): MatchIntelligenceFragment = MatchIntelligenceFragment()
    }

    /**
     * The filter sent with each query: null for all, 1 for home, 2 for away. Only updateIndicator
     * changes it.
     */
    private var belongType: Int? = null
    /**
     * The last response, which stays null until a load returns data. The expand toggle and the
     * error path both read it.
     */
    private var intelligenceInfo: MatchIntelligenceInfo? = null
    private var matchInfo: MatchInfo? = null
    /**
     * Whether all secret items show. Every new response resets it to collapsed.
     */
    private var secretExpand = false

    // 用户数据挂在 App 级别的 ViewModelStore 上
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    /**
     * The match controller is scoped to the activity, so sibling screens share the same match
     * data.
     */
    private val matchVM by viewModels<MatchCtrl>({ requireActivity() })
    /**
     * Created once and reused across loads; each load replaces their data with setNewInstance.
     */
    private val secretAdapter by lazy { MatchSecretIntelligenceAdapter() }
    private val normalAdapter by lazy { MatchNormalIntelligenceAdapter() }

    override fun initObserve() {
        // Any change to user data reloads the intelligence, so the content follows the current
        // user.
        userVM.userData.observe(this) { requestData() }
        matchVM.matchInfoObserver(this) {
            // Only the first match delivery triggers a load. Later updates just replace the stored
            // match, and refreshes or tab taps then pick it up.
            val first = matchInfo == null
            matchInfo = it
            if (first) requestData()
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentMatchIntelligenceBinding {
        return FragmentMatchIntelligenceBinding.inflate(inflater, group, false)
    }

    override fun FragmentMatchIntelligenceBinding.lazyLoad() {
        // A pull-to-refresh reloads with the filter of the currently selected tab.
        refreshLayout.setOnRefreshListener { requestData() }

        // The initial tab is selected without a request, because the match may not have arrived
        // yet. The observers drive the first load.
        updateIndicator(tvTabTotal, false)
        tvTabTotal.setOnTapListener { updateIndicator(tvTabTotal) }
        tvTabHome.setOnTapListener { updateIndicator(tvTabHome) }
        tvTabAway.setOnTapListener { updateIndicator(tvTabAway) }

        tvSecret.setLineVisibility(View.GONE)
        // The lists sit inside the outer scroller, which handles all scrolling.
        rvSecret.isNestedScrollingEnabled = false
        rvSecret.layoutManager = LinearLayoutManager(rvSecret.context)
        // A tap on an item's lockLayout opens a confirmation whose confirm button starts
        // VIPActivity. Taps on other child views are ignored.
        secretAdapter.setOnItemChildClickListener { _, v, _ ->
            if (v.id == R.id.lockLayout) {
                ConfirmBrightAlert(
                    secretAdapter.context,
                    "确认解锁",
                    "解锁失败，您现在还不是会员，是否现在去购买会员？",
                    "去购买",
                    onConfirm = { VIPActivity.start() }
                ).showPopupWindow()
            }
        }
        rvSecret.adapter = secretAdapter
        tvSecretExpend.setOnTapListener { updateSecretExpand(!secretExpand) }

        tvNormal.setLineVisibility(View.GONE)
        rvNormal.isNestedScrollingEnabled = false
        rvNormal.layoutManager = LinearLayoutManager(rvNormal.context)
        // Only position 0 gets a 12 dp top offset; later items get no extra spacing.
        rvNormal.setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
            if (position == 0) outRect.top = dp(12)
        })
        rvNormal.adapter = normalAdapter
    }

    private fun requestData() {
        val match = matchInfo
        // Without a match there is nothing to query, so the refresh spinner is simply stopped.
        if (match == null) {
            withBinding { refreshLayout.setRefreshing(false) }
            return
        }
        // Each tab change starts its own request, and every response redraws the layout, so the
        // last response to arrive is the one that stays.
        matchVM.queryMatchIntelligenceInfo(match.id(), match.type(), belongType) {
            setOnNext { info ->
                updateLayout(info)
                withBinding {
                    refreshLayout.setRefreshing(false)
                    // updateLayout has already stored the response, so a null result shows the
                    // empty state.
                    if (intelligenceInfo == null) promptView.showEmpty()
                    else promptView.showDone()
                }
            }
            setOnError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    // Content that is already loaded stays visible on failure. The error state
                    // appears only when nothing has loaded yet.
                    if (intelligenceInfo == null) promptView.showError()
                }
            }
        }
    }

    /**
     * request defaults to true, so a tab tap reloads. Only the initial selection in lazyLoad
     * passes false.
     */
    private fun updateIndicator(view: View, request: Boolean = true) {
        withBinding {
            // belongType: null->全部,1->主队,2->客队
            belongType = when (view) {
                tvTabHome -> 1
                tvTabAway -> 2
                else -> null
            }
            // All three tabs are restyled on every call, so exactly one tab looks selected
            // afterwards.
            updateIndicatorItem(tvTabTotal, view == tvTabTotal)
            updateIndicatorItem(tvTabHome, view == tvTabHome)
            updateIndicatorItem(tvTabAway, view == tvTabAway)
        }
        if (request) requestData()
    }

    private fun updateIndicatorItem(view: ShapeTextView, select: Boolean) {
        view.setFakeBold(select)
        view.setTextColor(resToColor(if (select) R.color.redColor else R.color.grayColor7))
        // The shape background is rebuilt on every call: white for the selected tab, light grey
        // otherwise.
        view.shapeDrawableBuilder.setSolidColor(if (select) Color.WHITE else Color.parseColor("#EAEAEA")).intoBackground()
    }

    @SuppressLint("SetTextI18n")
    private fun updateLayout(intelligenceInfo: MatchIntelligenceInfo?) {
        // Stored before any view is filled, because updateSecretExpand and the later empty check
        // in requestData both read this field.
        this.intelligenceInfo = intelligenceInfo
        withBinding {
            promptView.showDone()
            contentLayout.setVisibility(View.VISIBLE)

            // Both are null when there is no response, and the visibility checks below treat null
            // the same as an empty list.
            val secretList = intelligenceInfo?.secretList?.toMutableList()
            val normalList = intelligenceInfo?.normalList?.toMutableList()

            // 更新数量统计
            indicatorLayout.setVisibility(View.VISIBLE)
            // Counts are refreshed only from the unfiltered query, so a home or away query never
            // overwrites the totals shown on the tabs.
            if (belongType == null) {
                tvTabTotal.text = "全部(${intelligenceInfo?.totalCount() ?: 0})"
                tvTabHome.text = "主队(${intelligenceInfo?.homeCount() ?: 0})"
                tvTabAway.text = "客队(${intelligenceInfo?.awayCount() ?: 0})"
            }
            // 更新绝密情报
            updateSecretExpand(secretExpand = false)
            secretAdapter.setMatchInfo(matchInfo)
            rvSecret.setVisibility(if (secretList.isNullOrEmpty()) View.GONE else View.VISIBLE)
            // The expand toggle appears only with two or more secret items. With zero or one item
            // there is nothing more to reveal.
            tvSecretExpend.setVisibility(if ((secretList?.size ?: 0) <= 1) View.GONE else View.VISIBLE)
            promptSecret.setVisibility(if (secretList.isNullOrEmpty()) View.VISIBLE else View.GONE)
            // 更新普通情报
            normalAdapter.setMatchInfo(matchInfo)
            normalAdapter.setNewInstance(normalList)
            rvNormal.setVisibility(if (normalList.isNullOrEmpty()) View.GONE else View.VISIBLE)
            promptNormal.setVisibility(if (normalList.isNullOrEmpty()) View.VISIBLE else View.GONE)

            // Each load returns the view to the top.
            scroller.scrollTo(0, 0)
        }
    }

    /**
     * Called by both the toggle and updateLayout. It reads intelligenceInfo, so that field must be
     * set first. With three secret items, collapsed shows one and expanded shows three.
     */
    private fun updateSecretExpand(secretExpand: Boolean) {
        this.secretExpand = secretExpand
        withBinding {
            // When collapsed, take(1) keeps at most the first item. An empty list stays empty.
            val openList = if (secretExpand) intelligenceInfo?.secretList else intelligenceInfo?.secretList?.take(1)
            secretAdapter.setNewInstance(openList?.toMutableList())
            tvSecretExpend.text = if (secretExpand) "收起绝密情报" else "展开绝密情报"
            val drawableRes = if (secretExpand) R.mipmap.icon_arrow_up_g else R.mipmap.icon_arrow_down_g
            tvSecretExpend.setDrawables(drawableRes, 13f, 7f, Gravity.END)
        }
    }
}
