/*
 * Shows a basketball match's detail page: quarter-by-quarter event lists, a per-quarter score
 * table, technical-stat bars, per-team player stats and a strip of related articles. It shares
 * MatchCtrl with its host activity, and all its data flows from that view model. Each match
 * delivered by matchInfoObserver is stored, ends any pull-to-refresh, clears the event lists of
 * the quarters not selected, sets up or refreshes the quarter tabs, and then starts the stats and
 * news queries. A "matchEvent" bus message reloads the selected quarter's events, appending them
 * to the rows already shown.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchBasketInfoBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.MatchBasketStatsInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.classScoreStr
import com.callevex.ball.model.parsePlayerInfo
import com.callevex.ball.model.scoreStr
import com.callevex.ball.ui.adapter.LiveDynamicNewsAdapter
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.widget.TabInfo

class MatchBasketInfoFragment : BaseFragment<FragmentMatchBasketInfoBinding>() {
    companion object {
        fun newInstance() = MatchBasketInfoFragment()
    }

    /**
     * Scoped to the activity, so a queryMatchInfo call made here or elsewhere delivers its result
     * to every observer of the same view model.
     */
    private val matchVM: MatchCtrl by viewModels(ownerProducer = { requireActivity() })
    private var matchInfo: MatchInfo? = null
    /**
     * Stays -1 until the first match arrives, which marks the quarter tabs as not yet built; after
     * that it holds the selected tab index, and the quarter number sent to the server is this
     * index + 1.
     */
    private var classIndex: Int = -1

    // 节数
    private val classTabList = listOf("第一节", "第二节", "第三节", "第四节")
    /**
     * There is one adapter per quarter tab, each with its own rows and eventEnd/eventRequesting
     * flags, so switching back to a tab shows its rows without a new request.
     */
    private val classAdapterList: List<MatchBasketClassEventAdapter> by lazy {
        classTabList.map { tab ->
            MatchBasketClassEventAdapter(tab)
        }
    }
    private val dynamicAdapter: LiveDynamicNewsAdapter by lazy { LiveDynamicNewsAdapter() }

    // 技术统计
    private val percentAdapter: MatchBasketPercentAdapter by lazy { MatchBasketPercentAdapter() }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentMatchBasketInfoBinding =
        FragmentMatchBasketInfoBinding.inflate(inflater, group, false)

    override fun FragmentMatchBasketInfoBinding.initView() {
        // A refresh re-queries the match, and the observer stops the spinner when the result
        // arrives; with no match loaded yet, the spinner is just stopped after 500 ms.
        refreshLayout.setOnRefreshListener {
            val info = matchInfo
            if (info != null) {
                matchVM.queryMatchInfo(info.id() ?: 0, info.type() ?: 1, true)
            } else {
                ViewUtils.runOnUiThreadDelayed({ finishRefresh() }, 500L)
            }
        }
        rvPercent.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = percentAdapter
        }
        // The label text doubles as the expand state: "展开" means collapsed, so a tap while it
        // shows that text expands the list.
        tvPercentExpand.text = "展开"
        ivPercentExpand.rotation = 0f
        percentExpandLayout.setOnTapListener {
            val isExpand = tvPercentExpand.text == "展开"
            updatePercent(isExpand)
        }
        rvEvent.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        rvDynamic.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Every item gets an 8dp left gap and the last item also gets an 8dp right gap, so
            // both ends of the horizontal strip have equal margins.
            setItemDecoration(SimpleItemDecoration { outRect, position, _, _ ->
                outRect.left = 8.dp()
                outRect.right = if (dynamicAdapter.isLastPosition(position)) 8.dp() else 0
            })
            val ad = dynamicAdapter
            ad.setNewInstance(dynamicList?.toMutableList())
            // Opens the tapped article by the id in the adapter's current data.
            ad.setOnItemClickListener { _, _, position ->
                val info = ad.data[position]
                NewsInfoActivity.start(info.id)
            }
            adapter = ad
        }
    }

    override fun initImmersion(): Boolean = false

    override fun initObserve() {
        // matchInfo is stored first because the tab callback and the bus observer read it later;
        // resetClassConfig runs before initClass so that only the selected quarter keeps its rows.
        matchVM.matchInfoObserver(this) { info ->
            matchInfo = info
            finishRefresh()
            resetClassConfig()
            // 节数相关
            initClass(info)
            // 比分
            queryStatsInfo(info)
            // 关联资讯
            queryDynamicNews(info)
        }
        // Reloads with reset = true, so the request offset is the selected quarter's current row
        // count and the new rows are appended.
        LiveEventBus.get("matchEvent", String::class.java).observe(this) {
            matchInfo?.let { info ->
                resetClassConfig()
                queryEventList(info, classIndex, true)
            }
        }
    }

    /**
     * Any exception thrown while stopping the refresh indicator is printed and swallowed.
     */
    private fun finishRefresh() {
        try {
            withBinding {
                refreshLayout.setRefreshing(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Quarters other than the selected one lose their rows and their eventEnd flag, so selecting
     * them later triggers a fresh query from offset 0.
     */
    private fun resetClassConfig() {
        classAdapterList.forEachIndexed { index, adapter ->
            if (index != classIndex) {
                adapter.eventEnd = false
                adapter.setNewInstance(null)
            }
        }
    }

    /**
     * Once the tabs exist, a new match only reloads the selected quarter from scratch. Otherwise
     * the current quarter is preselected: basketClassIndex() 3 gives classIndex 2, the
     * third-quarter tab.
     */
    private fun initClass(info: MatchInfo) {
        if (classIndex >= 0) {
            queryEventList(info, classIndex, false)
            return
        }
        withBinding {
            classIndex = info.basketClassIndex() - 1
            classIndicator.initData(classTabList.map(::TabInfo), classIndex) { index ->
                classIndex = index
                // getOrNull covers indexes outside 0..3, such as -1 from a basketClassIndex of 0.
                // With no adapter the list is cleared and the empty view hidden.
                val adapter = classAdapterList.getOrNull(index)
                rvEvent.adapter = adapter
                if (adapter != null) {
                    // An empty adapter whose eventEnd is set has already been answered with
                    // nothing, so it shows the empty view; an empty adapter without that flag is
                    // fetched from offset 0.
                    if (adapter.data.isEmpty()) {
                        // 请求数据
                        if (adapter.eventEnd) {
                            eventEmptyLayout.visibility = View.VISIBLE
                        } else {
                            matchInfo?.let { info ->
                                queryEventList(info, index, false)
                            }
                        }
                    } else {
                        eventEmptyLayout.visibility = View.GONE
                    }
                } else {
                    eventEmptyLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 动态事件
     */
    private fun queryEventList(info: MatchInfo, classIndex: Int, reset: Boolean) {
        // With reset, the current row count becomes the offset and the new page is concatenated
        // onto the existing rows. For example, 20 rows with 5 new give offset 20 and 25 rows.
        // Without reset, the offset is 0 and the page replaces the rows.
        val adapter = classAdapterList.getOrNull(classIndex) ?: return
        val size = if (reset) {
            adapter.data.size
        } else {
            0
        }
        matchVM.queryBasketClassEventList(info.id() ?: 0, classIndex + 1, size) {
            onStart {
                adapter.eventRequesting = true
            }
            onNext { list ->
                val result = if (reset) {
                    adapter.data.concat(list)
                } else {
                    list
                }
                // Each event gets the home and away logos from the match before it is shown.
                result?.forEach {
                    it.fillLogo(info.homeTeamLogo, info.awayTeamLogo)
                }
                adapter.setNewInstance(result?.toMutableList())
                withBinding {
                    eventEmptyLayout.visibility = if (result.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                adapter.eventRequesting = false
                // An empty or null page marks the quarter as having no more events;
                // resetClassConfig clears this flag again.
                adapter.eventEnd = list.isNullOrEmpty()
            }
            onError {
                adapter.eventRequesting = false
            }
        }
    }

    /**
     * 比分信息
     */
    private fun queryStatsInfo(info: MatchInfo) {
        // Success and error both call updateScoreLayout, so the content becomes visible even when
        // the stats fail, with every score shown as "0".
        matchVM.queryBasketMatchStatsInfo(info.id() ?: 0) {
            onNext { info1 ->
                updateScoreLayout(info, info1)
            }
            onError {
                updateScoreLayout(info, null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateScoreLayout(info: MatchInfo, info1: MatchBasketStatsInfo?) {
        withBinding {
            contentLayout.visibility = View.VISIBLE
            // The total is shown in red, and as "0:0" until the match has started.
            tvTotalScore.text = SpanUtils()
                .append("总分 ")
                .append(if (info.isStart()) info.matchScoreStr() else "0:0")
                .setForegroundColor(resToColor(R.color.redColor))
                .create()
            tvCurClass.text = "当前${info.statusWithTimeStr()}"

            tvHomeTeam.text = info.homeTeamName
            // Per-quarter home scores come from classScoreStr(quarter, true); the away row passes
            // false. A missing stats object falls back to "0".
            tvHomeScoreSt.text = info1?.basketballMatchScoreDTO?.classScoreStr(1, true) ?: "0"
            tvHomeScoreNd.text = info1?.basketballMatchScoreDTO?.classScoreStr(2, true) ?: "0"
            tvHomeScoreRd.text = info1?.basketballMatchScoreDTO?.classScoreStr(3, true) ?: "0"
            tvHomeScoreTh.text = info1?.basketballMatchScoreDTO?.classScoreStr(4, true) ?: "0"
            tvHomeScoreTotal.text = info1?.basketballMatchScoreDTO?.scoreStr(true) ?: "0"

            tvAwayTeam.text = info.awayTeamName
            tvAwayScoreSt.text = info1?.basketballMatchScoreDTO?.classScoreStr(1, false) ?: "0"
            tvAwayScoreNd.text = info1?.basketballMatchScoreDTO?.classScoreStr(2, false) ?: "0"
            tvAwayScoreRd.text = info1?.basketballMatchScoreDTO?.classScoreStr(3, false) ?: "0"
            tvAwayScoreTh.text = info1?.basketballMatchScoreDTO?.classScoreStr(4, false) ?: "0"
            tvAwayScoreTotal.text = info1?.basketballMatchScoreDTO?.scoreStr(false) ?: "0"

            // 技术统计百分比
            val percentList = info1?.basketballMatchStatsDTOS?.mapNotNull { percent ->
                MatchBasketPercentAdapter.MatchBasketPercentInfo.create(percent)
            }
            // The section shows only when at least one stat converts, since mapNotNull drops
            // entries for which create returns null. New data always re-collapses the list to 3
            // rows.
            percentLayout.visibility = if (percentList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (percentLayout.visibility == View.VISIBLE) {
                percentAdapter.setOriginDataList(percentList)
                updatePercent(false)
            }
            // 主队球员
            val homeTeamList = info1?.basketballMatchTeamVOS?.firstOrNull { home ->
                home.homeAway == 1
            }?.basketballMatchPlayers?.map { homePlayer ->
                homePlayer.parsePlayerInfo()
            }
            // The home list comes from the first team whose homeAway is 1, and the away list uses
            // 2. A view with no players is hidden and not updated.
            homePlayerView.visibility = if (homeTeamList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!homeTeamList.isNullOrEmpty()) {
                homePlayerView.updateData("球员统计-${info.homeTeamName}", Color.parseColor("#FF6C6F"), homeTeamList)
            }
            // 客队球员
            val awayTeamList = info1?.basketballMatchTeamVOS?.firstOrNull { away ->
                away.homeAway == 2
            }?.basketballMatchPlayers?.map { awayPlayer ->
                awayPlayer.parsePlayerInfo()
            }
            awayPlayerView.visibility = if (awayTeamList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!awayTeamList.isNullOrEmpty()) {
                awayPlayerView.updateData("球员统计-${info.awayTeamName}", Color.parseColor("#335DFF"), awayTeamList)
            }
            // The divider is shown only when both player views are hidden.
            vLine.visibility = if (homePlayerView.visibility != View.VISIBLE
                && awayPlayerView.visibility != View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 比分浮层
            tipLayout.run {
                // The score overlay gets the same team names and logos as the main score table.
                tvHomeTeam.text = info.homeTeamName
                tvAwayTeam.text = info.awayTeamName
                ivHomeTeam.loadTeamLogo(info.homeTeamLogo, false)
                ivAwayTeam.loadTeamLogo(info.awayTeamLogo, true)
            }
        }
    }

    /**
     * 关联资讯/咨询
     */
    private var dynamicList: List<ArticleInfo>? = null
    /**
     * The result replaces the article strip, which is hidden when the list is null or empty. There
     * is no error handler, so a failed request leaves the strip as it was.
     */
    private fun queryDynamicNews(info: MatchInfo) {
        matchVM.queryBasketDynamicInfoList(info.id() ?: 0) {
            onNext { list ->
                dynamicAdapter.setNewInstance(list?.toMutableList())
                withBinding {
                    rvDynamic.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * 技术统计
     */
    private fun updatePercent(isExpand: Boolean) {
        // Expanded passes -1 to setDisplayItemCount and collapsed passes 3, and the arrow turns
        // 180° to match.
        withBinding {
            tvPercentExpand.text = if (isExpand) "收起" else "展开"
            ivPercentExpand.rotation = if (isExpand) 180f else 0f
            percentAdapter.setDisplayItemCount(if (isExpand) -1 else 3)
        }
    }
}
