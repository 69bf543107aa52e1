/*
 * Shows a soccer match's info tab: head-to-head stat bars, an expandable percentage table, a
 * two-tab event list with a fixed legend grid, a horizontal article strip and a venue and weather
 * card. The MatchInfo arrives through the activity-scoped MatchCtrl observer, which stores it and
 * then starts the stats, event and article queries and fills the environment card. Pull-to-refresh
 * asks the same controller to re-query the match, so the spinner stops only when that observer
 * fires again. The two event tabs have their own adapter, requesting flag and end flag, and
 * eventIndex decides which set each call touches. A "matchEvent" bus message re-fetches the
 * visible tab incrementally.
 */
package com.callevex.ball.ui.competition.match

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.concat
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentMatchSoccerInfoBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchSoccerPercentStats
import com.callevex.ball.model.MatchStats
import com.callevex.ball.ui.adapter.LiveDynamicNewsAdapter
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.expert.NewsInfoActivity
import com.callevex.ball.widget.TabInfo

class MatchSoccerInfoFragment : BaseFragment<FragmentMatchSoccerInfoBinding>() {
    /**
     * The ViewModel is scoped to the host activity, so this fragment shares one MatchCtrl and its
     * match data with the activity's other fragments.
     */
    private val matchVM: MatchCtrl by viewModels({ requireActivity() })
    /**
     * Stays null until the first observer callback; the refresh listener, the tab switch and the
     * bus observer all check it before querying.
     */
    private var matchInfo: MatchInfo? = null

    private val percentAdapter by lazy { MatchSoccerPercentAdapter() }    // 百分比

    private val textEventAdapter by lazy { MatchSoccerTextEventAdapter() }    // 文字直播
    /**
     * The requesting flag makes queryEventList return early while it is set; the end flag records
     * that the last text response was empty.
     */
    private var textEventRequesting: Boolean = false
    /**
     * When this is set and the adapter is empty, switching to the text tab shows the empty layout
     * instead of requesting again.
     */
    private var textEventEnd: Boolean = false
    private val nodeEventAdapter by lazy { MatchSoccerNodeEventAdapter() }    // 比赛事件
    private var nodeEventRequesting: Boolean = false
    private var nodeEventEnd: Boolean = false


    /**
     * Selects which adapter rvEvent shows, which branch queryEventList runs, and which tab
     * resetEventConfig leaves untouched.
     */
    private var eventIndex: Int = 0 // 0-文字直播 1-比赛事件
    private var eventTipList: MutableList<Int> = mutableListOf()  // 事件标识
    private val eventTipAdapter by lazy { MatchSoccerEventTipAdapter() } // 事件标识

    /**
     * Only seeds the adapter in initView; it is not assigned in this class, so the strip starts
     * empty and later data comes from queryDynamicNews.
     */
    private var dynamicList: List<ArticleInfo>? = null // 比赛动态
    private val dynamicAdapter by lazy { LiveDynamicNewsAdapter() }   // 比赛动态


    companion object {
        fun newInstance(): MatchSoccerInfoFragment {
            val instance = MatchSoccerInfoFragment()
            return instance
        }
    }

    /**
     * Any exception thrown while reaching the binding is printed and swallowed, so the delayed
     * call from the refresh listener cannot crash the fragment.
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

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchSoccerInfoBinding = FragmentMatchSoccerInfoBinding.inflate(
        inflater, container, false
    )

    override fun initImmersion(): Boolean {
        return false
    }

    override fun initView(binding: FragmentMatchSoccerInfoBinding) {
        // When the match is known, it is re-queried with the last flag set to true, and
        // finishRefresh runs from the observer. When it is not known yet, the spinner is just
        // stopped after 500 ms.
        binding.refreshLayout.setOnRefreshListener {
            val matchInfo = this@MatchSoccerInfoFragment.matchInfo
            if (matchInfo != null) {
                // A missing id becomes 0 and a missing type becomes 1.
                val matchId = matchInfo.id() ?: 0L
                val matchType = matchInfo.type() ?: 1
                matchVM.queryMatchInfo(matchId, matchType, true)
            } else {
                ViewUtils.runOnUiThreadDelayed({
                    finishRefresh()
                }, 500)
            }
        }

        /** 百分比 */
        binding.rvPercent.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = percentAdapter
        }
        binding.percentExpandLayout.also {
            binding.tvPercentExpand.text = "展开"
            binding.ivPercentExpand.rotation = 0f
            it.setOnTapListener {
                // The expand state is read from the label text, so the strings here and in
                // updatePercent must stay identical. For example, label "展开" gives isExpand true,
                // and updatePercent(true) then sets "收起", a 180° arrow and the uncapped count.
                val isExpand = binding.tvPercentExpand.text == "展开"
                updatePercent(isExpand)
            }
        }

        /** 比赛事件 */
        binding.eventIndicator.also { eventIndicator ->
            eventIndicator.initData(
                listOf(
                    TabInfo("文字直播"),
                    TabInfo("比赛事件")
                )
            ) { index ->
                eventIndex = index
                // Switching tabs swaps the adapter. An empty adapter shows the empty layout if its
                // end flag is set, and otherwise triggers a fresh query. If the match is still
                // null, no query runs and the empty layout keeps its previous state.
                when (eventIndex) {
                    0 -> {
                        binding.rvEvent.adapter = textEventAdapter
                        // 无数据，拉取数据
                        if (textEventAdapter.data.isEmpty()) {
                            if (textEventEnd) {
                                binding.eventEmptyLayout.isVisible = true
                            } else {
                                matchInfo?.let {
                                    queryEventList(it, false)
                                }
                            }
                        } else {
                            binding.eventEmptyLayout.isVisible = false
                        }
                    }

                    1 -> {
                        binding.rvEvent.adapter = nodeEventAdapter
                        // 无数据，拉取数据
                        if (nodeEventAdapter.data.isEmpty()) {
                            if (nodeEventEnd) {
                                binding.eventEmptyLayout.isVisible = true
                            } else {
                                matchInfo?.let {
                                    queryEventList(it, false)
                                }
                            }
                        } else {
                            binding.eventEmptyLayout.isVisible = false
                        }
                    }

                    else -> {
                        // Any other index detaches the list and hides the empty layout.
                        binding.rvEvent.adapter = null
                        binding.eventEmptyLayout.isGone = true

                    }
                }
            }
        }

        binding.rvEvent.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        // The legend shows these codes in the order listed, as 16 items in a 4-column grid, which
        // makes four rows.
        binding.rvEventTip.also { rv ->
            eventTipList = mutableListOf(
                1,
                21,
                22,
                16,
                1001,
                8,
                17,
                28,
                2,
                3,
                4,
                15,
                5,
                18,
                9,
                1002
            )
            rv.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 4)
            }
            eventTipAdapter.setNewInstance(eventTipList)
            rv.adapter = eventTipAdapter
        }

        /** 比赛动态 */
        binding.rvDynamic.also { rv ->
            rv.apply {
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Every item gets 8dp on the left and only the last item also gets 8dp on the
                // right. This keeps the gap between items and at both ends at 8dp without doubling
                // it.
                setItemDecoration(SimpleItemDecoration { rect, position, _, _ ->
                    rect.left = dp(8)
                    rect.right = if (dynamicAdapter.isLastPosition(position)) {
                        dp(8)
                    } else {
                        0
                    }
                })
            }
            dynamicAdapter.setNewInstance(dynamicList?.toMutableList())
            dynamicAdapter.setOnItemClickListener { _, _, position ->
                val articleInfo = dynamicAdapter.data[position]
                NewsInfoActivity.start(articleInfo.id)
            }
            rv.adapter = dynamicAdapter
        }
    }

    override fun initObserve() {
        // The match is stored first so the queries and a later refresh see it. resetEventConfig
        // must run before queryEventList(false), so the hidden tab is cleared and reloads when
        // selected.
        matchVM.matchInfoObserver(this) { matchInfo ->
            this.matchInfo = matchInfo
            finishRefresh()
            resetEventConfig()
            queryStatsList(matchInfo)
            queryEventList(matchInfo, false)
            queryDynamicNews(matchInfo)
            updateEnvironmentCard(matchInfo)
        }

        // Messages are ignored until a match is known. isUpdate is true, so the text tab requests
        // only rows after the ones it already has.
        LiveEventBus.get("matchEvent", String::class.java).observe(this, Observer<String> {
            val matchInfo = matchInfo ?: return@Observer
            resetEventConfig()
            queryEventList(matchInfo, true)
        })
    }

    // 比赛事件将重置配置
    private fun resetEventConfig() {
        // 文字直播重置
        if (eventIndex != 0) {
            textEventEnd = false
            textEventAdapter.setNewInstance(null)
        }
        // 比赛事件重置
        if (eventIndex != 1) {
            nodeEventEnd = false
            nodeEventAdapter.setNewInstance(null)
        }
    }

    /**
     * 比赛事件
     */
    private fun queryEventList(matchInfo: MatchInfo, isUpdate: Boolean) {
        // 文字直播
        if (eventIndex == 0) {
            if (textEventRequesting) return
            // With isUpdate, the current row count becomes the start offset (30 rows shown →
            // request from 30). Otherwise it starts from 0 and replaces the whole list.
            val beginCount = if (isUpdate) {
                textEventAdapter.data.size
            } else {
                0
            }
            val matchId = matchInfo.id() ?: 0L
            matchVM.querySoccerMatchTextEvent(matchId, beginCount) {
                onComplete {
                    textEventRequesting = true
                }
                onNext { response ->
                    val textEventReversed = if (isUpdate) {
                        // The response is reversed and placed ahead of the existing rows, so newly
                        // fetched rows appear at the top in the reverse of their received order.
                        concat(response?.reversed(), textEventAdapter.data)    // 上拉新增
                    } else {
                        response?.reversed()
                    }
                    textEventAdapter.setNewInstance(textEventReversed?.toMutableList())
                    withBinding {
                        eventEmptyLayout.isVisible = textEventAdapter.data.isEmpty()
                    }
                    textEventRequesting = false
                    // Any empty response sets the end flag, including an incremental one that
                    // leaves the existing rows in place.
                    textEventEnd = response.isNullOrEmpty()
                }
                onError {
                    textEventRequesting = false
                }
            }
        }
        // 比赛事件
        else if (eventIndex == 1) {
            if (nodeEventRequesting) return
            val matchId = matchInfo.id() ?: 0L
            // Key events are always fetched from offset 0 with a size of 40 and replace the list,
            // so isUpdate has no effect in this branch.
            matchVM.querySoccerMatchNodeEvent(matchId, 0, 40) {
                onComplete {
                    nodeEventRequesting = true
                }
                onNext { response ->
                    nodeEventAdapter.setNewInstance(response?.toMutableList())
                    withBinding {
                        // Here the empty layout follows the response itself, not the merged
                        // adapter data.
                        eventEmptyLayout.isVisible = response.isNullOrEmpty()
                    }
                    nodeEventRequesting = false
                    nodeEventEnd = response.isNullOrEmpty()
                }
                onError {
                    nodeEventRequesting = false
                }
            }
        }
    }

    private fun queryStatsList(matchInfo: MatchInfo) {
        val matchId = matchInfo.id() ?: 0L
        // The result pair carries the per-type stats list first and the percentage stats second.
        // On error the layout is still filled, using its placeholder values.
        matchVM.querySoccerMatchStatsList(matchId) {
            onNext { stats ->
                updateStatsLayout(matchInfo, stats.first, stats.second)
            }
            onError {
                updateStatsLayout(matchInfo, null, null)
            }
        }
    }

    private fun queryDynamicNews(matchInfo: MatchInfo) {
        val matchId = matchInfo.id() ?: 0L
        // The strip is hidden when the list is null or empty. No error handler is given, so a
        // failed call leaves the previous articles.
        matchVM.querySoccerDynamicInfoList(matchId) {
            onNext { list ->
                dynamicAdapter.setNewInstance(list?.toMutableList())
                withBinding {
                    rvDynamic.isVisible = !list.isNullOrEmpty()
                }
            }
        }
    }

    /**
     * Venue and weather cards are only made visible here when their data is present. They are not
     * hidden again when later data lacks it.
     */
    private fun updateEnvironmentCard(matchInfo: MatchInfo) {
        //  气象和场馆信息在环境卡片中展示
        withBinding {
            val envLayout = environmentLayout
            // 更新场馆信息
            val venueInfo = matchInfo.venueInfo
            if (venueInfo != null) {
                envLayout.matchEnvTopCard.visibility = android.view.View.VISIBLE
                envLayout.tvVenueName.text = venueInfo.nameZh ?: "暂无场馆信息"
                if (venueInfo.cityZh != null) {
                    envLayout.tvVenueLocation.visibility = android.view.View.VISIBLE
                    envLayout.ivVenueLocation.visibility = android.view.View.VISIBLE
                    envLayout.tvVenueLocation.text = venueInfo.cityZh
                }
                // 更新上座
                envLayout.tvAttendance.text = "${venueInfo.capacity ?: "--"}"
            }

            // 更新气象信息
            val weather = matchInfo.weatherInfo
            // weatherInfo is a pair: the first value is the description text and the second is an
            // image resource id for the icon.
            val matchWeather = matchInfo.environmentWeather
            if (matchWeather != null) {
                envLayout.matchWeatherCard.visibility = android.view.View.VISIBLE
                // 填充气象数据
                envLayout.tvTemperature.text = matchInfo.environmentTemperature
                envLayout.tvHumidity.text = matchInfo.environmentHumidity
                envLayout.tvWeatherDesc.text = weather.first
                envLayout.tvWindSpeed.text = matchInfo.environmentWind
                envLayout.tvAirPressure.text = matchInfo.environmentPressure
            }

            // 根据天气类型设置背景颜色
            val weatherBgColorStr = when (matchWeather) {
                5 -> "#437FC5"
                else -> "#616F8F"
            }

            // 解析颜色
            val bgColor = runCatching {
                Color.parseColor(weatherBgColorStr)
            }.getOrElse {
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grayColor6
                )
            }

            // 应用背景颜色到两个 cardView
            listOf(
                envLayout.matchEnvTopCard,
                envLayout.matchWeatherCard
            ).forEach { cardView ->
                val drawable = cardView.background.mutate()
                if (drawable is GradientDrawable) {
                    drawable.setColor(bgColor)
                }
            }

            envLayout.ivWeatherIcon.setImageResource(weather.second)
        }
    }


    private fun updateStatsLayout(
        matchInfo: MatchInfo,
        traditionalStats: List<MatchStats>?,
        percentStats: MatchSoccerPercentStats?
    ) {
        withBinding {
            // The content is shown even when both stats arguments are null, so it always displays
            // placeholders instead of staying hidden.
            contentLayout.isVisible = true

            // 更新球队 logo 和名称
            loadTeamLogo(ivHomeTeam, matchInfo.homeTeamLogo, false)
            tvHomeTeam.text = matchInfo.homeTeamName

            loadTeamLogo(ivAwayTeam, matchInfo.awayTeamLogo, true)
            tvAwayTeam.text = matchInfo.awayTeamName

            // 统计数据
            val atkStats = traditionalStats?.find { it.type == 23 }
            tvHomeAtk.text = atkStats?.home ?: "0"
            tvAwayAtk.text = atkStats?.away ?: "0"
            atkPercent.setPercent(atkStats?.percent() ?: 0.5f)

            val daStats = traditionalStats?.find { it.type == 24 }
            tvHomeDa.text = daStats?.home ?: "0"
            tvAwayDa.text = daStats?.away ?: "0"
            daPercent.setPercent(daStats?.percent() ?: 0.5f)

            val posStats = traditionalStats?.find { it.type == 25 }
            tvHomePos.text = posStats?.home ?: "0"
            tvAwayPos.text = posStats?.away ?: "0"
            posPercent.setPercent(posStats?.percent() ?: 0.5f)

            // This row and the two after it have no percentage bar and show "_" when their type is
            // absent.
            val ckStats = traditionalStats?.find { it.type == 2 }
            tvHomeCk.text = ckStats?.home ?: "_"
            tvAwayCk.text = ckStats?.away ?: "_"

            val ycStats = traditionalStats?.find { it.type == 3 }
            tvHomeYc.text = ycStats?.home ?: "_"
            tvAwayYc.text = ycStats?.away ?: "_"

            val rcStats = traditionalStats?.find { it.type == 4 }
            tvHomeRc.text = rcStats?.home ?: "_"
            tvAwayRc.text = rcStats?.away ?: "_"

            val shStats = traditionalStats?.find { it.type == 21 }
            tvHomeSh.text = shStats?.home ?: "_"
            tvAwaySh.text = shStats?.away ?: "_"
            shPercent.setPercent(shStats?.percent() ?: 0.5f)

            val sotStats = traditionalStats?.find { it.type == 22 }
            tvHomeSot.text = sotStats?.home ?: "_"
            tvAwaySot.text = sotStats?.away ?: "_"
            sotPercent.setPercent(sotStats?.percent() ?: 0.5f)

            // 百分比展示
            percentLayout.let {
                // The visibility is set first and then read back, so the table is filled only when
                // percentage stats exist.
                it.isGone = percentStats == null
                if (it.isVisible) {
                    // Home and away entries are matched by team id, and either one is null when no
                    // id matches.
                    val homeStats =
                        percentStats?.stats?.find { teamStats -> teamStats.teamId == matchInfo.homeTeamId }
                    val awayStats =
                        percentStats?.stats?.find { teamStats -> teamStats.teamId == matchInfo.awayTeamId }
                    percentAdapter.setOriginDataList(homeStats, awayStats)
                    // Every stats update collapses the table back to three rows, which discards
                    // the user's expanded state.
                    updatePercent(false)
                }
            }

            // 推送球队logo
            textEventAdapter.updateTeamLogo(matchInfo.homeTeamLogo, matchInfo.awayTeamLogo)
        }
    }

    private fun updatePercent(isExpand: Boolean) {
        withBinding {
            tvPercentExpand.text = if (isExpand) "收起" else "展开"
            ivPercentExpand.rotation = if (isExpand) 180f else 0f
            // Collapsed limits the table to 3 rows; expanded passes -1 instead of a count.
            percentAdapter.setDisplayItemCount(if (isExpand) -1 else 3)
        }
    }
}
