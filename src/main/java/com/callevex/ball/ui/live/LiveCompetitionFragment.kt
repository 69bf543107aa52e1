/*
 * Shows live statistics and play-by-play for one match, reading the match id and sport from the
 * host activity's intent and switching between a soccer layout and a basketball layout. Network
 * calls go through a shared CompetitionCtrl; each response is turned into small row models or
 * cached lists and then inflated into plain container views. Soccer has a text-live tab and an
 * event tab, and basketball has one event tab per quarter. Each list fills page by page when the
 * scroll view reaches its bottom. The loadWordLive flag blocks new page requests while one is in
 * flight, and the finish flags stop paging once a short or empty page arrives.
 */
package com.callevex.ball.ui.live

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.LogUtil
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.ctrl.CompetitionCtrl
import com.callevex.ball.databinding.FragmentLiveCompetitionBinding
import com.callevex.ball.databinding.ItemBarMatchBinding
import com.callevex.ball.model.BasketLive
import com.callevex.ball.model.BasketMatchPlayer
import com.callevex.ball.model.BasketMatchScore
import com.callevex.ball.model.BasketStats
import com.callevex.ball.model.BasketTeam
import com.callevex.ball.model.EventLive
import com.callevex.ball.model.LotteryMatchInfo
import com.callevex.ball.model.Stats
import com.callevex.ball.model.StatsData
import com.callevex.ball.model.WordEventUtils
import com.callevex.ball.model.WordLive
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.PercentView

/**
 * Everything is wired up in lazyLoad, which reads the matchId, type and liveRecordId extras from
 * the host activity's intent, so the binding and these fields are only meaningful after that call.
 */
class LiveCompetitionFragment : LazyFragment<FragmentLiveCompetitionBinding>() {
    /**
     * Scoped to the application's ViewModelStore rather than this fragment's, so every caller
     * using App.instance as owner gets the same instance and its competitionData outlives this
     * fragment.
     */
    private val competitionCtrl: CompetitionCtrl by lazy {
        val owner = App.instance
        ViewModelProvider(
            owner.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(owner)
        )[CompetitionCtrl::class.java]
    }


    /**
     * Shared by the soccer and basketball expand toggles; lazyLoad shows only one sport, so only
     * one of them is ever clicked.
     */
    var isExpanded = false
    /**
     * Set once a page request signals there is nothing more, after which loadMore and loadMore2
     * stop calling the server; eventLiveFinish is used by both the soccer event tab and the
     * basketball quarters.
     */
    private var wordLiveFinish = false
    private var eventLiveFinish = false

    /**
     * Filled in lazyLoad from 152dp and 305dp using the system display density.
     */
    var maxHeightPx: Int = 0
    var minHeightPx: Int = 0

    /**
     * Either "soccer" or "basket" decides which layout and which requests lazyLoad sets up;
     * anything else leaves both branches unset.
     */
    private var ballType = "soccer"
    private var matchId = 0L

    /**
     * Cached pages for the two soccer tabs, so switching tabs can redraw without fetching again;
     * their sizes also act as the paging offset.
     */
    private var wordList = mutableListOf<WordLive>()
    private var eventList = mutableListOf<EventLive>()
    /**
     * True while any live-page request is pending; the scroll listener ignores bottom-reached
     * events until it is cleared in onNext or onError.
     */
    private var loadWordLive = false

    private var liveRecordId: String? = null

    /**
     * One cached event list per quarter tab, keyed by tab position 0 to 3; position + 1 is what is
     * sent to the server as the quarter number.
     */
    private var basketLiveList = mutableMapOf<Int, MutableList<BasketLive>>(
        0 to mutableListOf(),
        1 to mutableListOf(),
        2 to mutableListOf(),
        3 to mutableListOf()
    )
    /**
     * Quarter labels by tab position, prefixed to each basketball event's time.
     */
    private val POS = mapOf(0 to "第一节", 1 to "第二节", 2 to "第三节", 3 to "第四节")

    /**
     * Fetches soccer team statistics and needs both teams to be found; otherwise the expandable
     * stats section is hidden. The refresh spinner is stopped on both success and error.
     */
    private fun requestStats() {
        val id = activity?.intent?.getLongExtra("matchId", 0L) ?: 0L
        if (id > 0) {
            competitionCtrl.querySoccerStats(id) {
                onNext {
                    if (it != null) {
                        var homeInfo: StatsData? = null
                        var awayInfo: StatsData? = null
                        // Team ids come from competitionData, so the home and away rows can only
                        // be assigned after that LiveData has a value; a stats entry matching
                        // neither id is ignored.
                        it.stats.forEach {
                            if (it.teamId == competitionCtrl.competitionData.value?.homeTeamId) {
                                homeInfo = it
                            }
                            if (it.teamId == competitionCtrl.competitionData.value?.awayTeamId) {
                                awayInfo = it
                            }
                        }
                        if (homeInfo == null || awayInfo == null) {
                            mBinding.soccerView.expandView.visibility = View.GONE
                        } else {
                            mBinding.soccerView.expandView.visibility = View.VISIBLE
                            updateShootBar(homeInfo!!, awayInfo!!)
                            initCompetitionList(homeInfo!!, awayInfo!!)
                        }
                    } else {
                        // A null body hides the stats section of whichever sport is active.
                        if (ballType == "soccer") {
                            mBinding.soccerView.expandView.visibility = View.GONE
                        } else {
                            mBinding.basketView.expandView.visibility = View.GONE
                        }
                    }
                    mBinding.refreshLayout.setRefreshing(false)
                }
                onError {
                    mBinding.refreshLayout.setRefreshing(false)
                }
            }
        }

    }

    /**
     * Loads the basketball stats bar rows, quarter score table and per-player tables from one
     * response; each of the three init methods handles its own null part.
     */
    private fun requestBasketStats() {
        val id = matchId
        competitionCtrl.postBasketInfo(id) {
            onNext {
                mBinding.refreshLayout.setRefreshing(false)
                initCompetitionList2(it?.basketballMatchStatsDTOS)
                initTableInfo(it?.basketballMatchScoreDTO)
                initPlayerData(it?.basketballMatchTeamVOS)
            }
            onError {
                mBinding.refreshLayout.setRefreshing(false)
                LogUtil.e("CompetitionLiveActivity", "getUserList Failed")
            }
        }
    }


    /**
     * Builds the fixed list of soccer stat rows. Count rows carry raw numbers and let MatchData
     * split the bar by share of the total. Ratio rows pass calculatePercent(successes, attempts)
     * as the bar value and that value times 100, truncated, as the label. If the helper returns
     * 0.8 for 400 accurate passes out of 500, the row reads 80%.
     */
    @SuppressLint("SetTextI18n")
    private fun initCompetitionList(homeInfo: StatsData, awayInfo: StatsData) {
        val list = listOf(
            MatchData(
                "射门",
                homeInfo.shots ?: 0,
                awayInfo.shots ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "越位",
                homeInfo.offsides ?: 0,
                awayInfo.offsides ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "角球",
                homeInfo.cornerKicks ?: 0,
                awayInfo.cornerKicks ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "传球",
                homeInfo.passes ?: 0,
                awayInfo.passes ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "传球成功率",
                (CommonUtil.calculatePercent(
                    homeInfo.passesAccuracy ?: 0,
                    homeInfo.passes ?: 0
                ) * 100).toInt(),
                (CommonUtil.calculatePercent(
                    awayInfo.passesAccuracy ?: 0,
                    awayInfo.passes ?: 0
                ) * 100).toInt(),
                CommonUtil.calculatePercent(
                    homeInfo.passesAccuracy ?: 0,
                    homeInfo.passes ?: 0
                ),
                CommonUtil.calculatePercent(
                    awayInfo.passesAccuracy ?: 0,
                    awayInfo.passes ?: 0
                ),
                true
            ),
            MatchData(
                "关键传球",
                homeInfo.keyPasses ?: 0,
                awayInfo.keyPasses ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "长传",
                homeInfo.longBalls ?: 0,
                awayInfo.longBalls ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "长传成功率",
                (CommonUtil.calculatePercent(
                    homeInfo.longBallsAccuracy ?: 0,
                    homeInfo.longBalls ?: 0
                ) * 100).toInt(),
                (CommonUtil.calculatePercent(
                    awayInfo.longBallsAccuracy ?: 0,
                    awayInfo.longBalls ?: 0
                ) * 100).toInt(),
                CommonUtil.calculatePercent(
                    homeInfo.longBallsAccuracy ?: 0,
                    homeInfo.longBalls ?: 0
                ),
                CommonUtil.calculatePercent(
                    awayInfo.longBallsAccuracy ?: 0,
                    awayInfo.longBalls ?: 0
                ),
                true
            ),
            MatchData(
                "过人",
                homeInfo.dribble ?: 0,
                awayInfo.dribble ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "过人成功率",
                (CommonUtil.calculatePercent(
                    homeInfo.dribbleSucc ?: 0,
                    homeInfo.dribble ?: 0
                ) * 100).toInt(),
                (CommonUtil.calculatePercent(
                    awayInfo.dribbleSucc ?: 0,
                    awayInfo.dribble ?: 0
                ) * 100).toInt(),
                CommonUtil.calculatePercent(
                    homeInfo.dribbleSucc ?: 0,
                    homeInfo.dribble ?: 0
                ),
                CommonUtil.calculatePercent(
                    awayInfo.dribbleSucc ?: 0,
                    awayInfo.dribble ?: 0
                ),
                true
            ),
            MatchData(
                "丢失球权",
                homeInfo.possLosts ?: 0,
                awayInfo.possLosts ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "1对1成功",
                homeInfo.duelsWon ?: 0,
                awayInfo.duelsWon ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "抢断",
                homeInfo.tackles ?: 0,
                awayInfo.tackles ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "拦截",
                homeInfo.interceptions ?: 0,
                awayInfo.interceptions ?: 0,
                0.12f,
                0.3f,
                false
            ),
            MatchData(
                "解围",
                homeInfo.clearances ?: 0,
                awayInfo.clearances ?: 0,
                0.12f,
                0.3f,
                false
            )
        )
        // Stored before drawing so the expand toggle can later redraw the full list;
        // toggleAnimation(false) shows the collapsed first three rows and resets the expander.
        soccerInfoList = list
        toggleAnimation(false)
    }

    /**
     * Row titles by basketball stat type; type 6 is the one drawn as a percentage in
     * initCompetitionList2, and unknown types get "--".
     */
    private val BasketBar = mapOf(
        1 to "3分进球数",
        2 to "2分进球数",
        3 to "罚球分数",
        4 to "剩余暂停数",
        5 to "犯规数",
        6 to "罚球命中率",
        7 to "总暂停数"
    )

    /**
     * Quarter tab labels; tab positions 0 to 3 line up with the keys of basketLiveList and POS.
     */
    private val tabList2 = listOf("第一节", "第二节", "第三节", "第四节")

    /**
     * An empty or null stat list hides the section; otherwise rows are rebuilt and shown
     * collapsed.
     */
    private fun initCompetitionList2(basketStats: List<BasketStats>?) {
        if (basketStats.isNullOrEmpty()) {
            mBinding.basketView.expandView.visibility = View.GONE
        } else {
            // Type 6 keeps the raw value with a % sign, while other types are truncated to whole
            // numbers. The bar gets the away side's share, so home 10 and away 30 passes
            // calculatePercent(30, 40).
            val data = basketStats.map {
                BasketMatchData(
                    BasketBar[it.type] ?: "--",
                    if (it.type == 6) "${it.home}%" else it.home.toInt().toString(),
                    if (it.type == 6) "${it.away}%" else it.away.toInt().toString(),
                    CommonUtil.calculatePercent(it.away, it.home + it.away)
                )
            }
            basketInfoList = data
            toggleAnimation2(false)
        }
    }


    /**
     * Fills the quarter score grid from the stats response, using getScore(quarter, isHome) for
     * quarters 1 to 4; a null score object leaves the grid as it was.
     */
    @SuppressLint("SetTextI18n")
    private fun initTableInfo(basketStats: BasketMatchScore?) {
        if (basketStats != null) {
            mBinding.basketView.homeTeamName.text = competitionCtrl.competitionData.value?.homeTeamName
            mBinding.basketView.awayTeamName.text = competitionCtrl.competitionData.value?.awayTeamName
            mBinding.basketView.homeClass1.text = basketStats.getScore(1, true)
            mBinding.basketView.homeClass2.text = basketStats.getScore(2, true)
            mBinding.basketView.homeClass3.text = basketStats.getScore(3, true)
            mBinding.basketView.homeClass4.text = basketStats.getScore(4, true)
            mBinding.basketView.homeClassTotal.text = basketStats.homeScoreTotal
            mBinding.basketView.awayClassTotal.text = basketStats.awaytScore
            mBinding.basketView.awayClass1.text = basketStats.getScore(1, false)
            mBinding.basketView.awayClass2.text = basketStats.getScore(2, false)
            mBinding.basketView.awayClass3.text = basketStats.getScore(3, false)
            mBinding.basketView.awayClass4.text = basketStats.getScore(4, false)
        }
    }

    /**
     * Needs at least two teams in the response, otherwise both player tables are hidden.
     */
    private fun initPlayerData(data: List<BasketTeam>?) {
        if (data.isNullOrEmpty() || data.size <= 1) {
            mBinding.basketView.playerStatsView1.visibility = View.GONE
            mBinding.basketView.playerStatsView2.visibility = View.GONE
            return
        }
        var homePlayers = mutableListOf<Pair<String, List<String>>>()
        var awayPlayers = mutableListOf<Pair<String, List<String>>>()
        data.forEach { team ->
            team.basketballMatchPlayers.forEach {
                // Only homeAway == 1 goes to the home table; every other value is treated as away.
                if (team.homeAway == 1) {
                    homePlayers.add(parsePlayerData(it))
                } else {
                    awayPlayers.add(parsePlayerData(it))
                }
            }
        }
        val view1 = mBinding.basketView.playerStatsView1
        view1.visibility = View.VISIBLE
        val view2 = mBinding.basketView.playerStatsView2
        view2.visibility = View.VISIBLE

        // Both tables use the same header colour and take their titles from the team names in
        // competitionData.
        view1.updateData(
            "球员统计-${competitionCtrl.competitionData.value?.homeTeamName}",
            Color.parseColor("#335DFF"),
            homePlayers
        )

        view2.updateData(
            "球员统计-${competitionCtrl.competitionData.value?.awayTeamName}",
            Color.parseColor("#335DFF"),
            awayPlayers,
        )
    }

    /**
     * Turns one player into (playerId, 16 display columns); made/attempted pairs are joined with a
     * dash, so 3 threes made of 7 attempted becomes "3-7".
     */
    private fun parsePlayerData(it: BasketMatchPlayer): Pair<String, List<String>> {
        return Pair(it.playerId.toString(), listOf(
            it.chineseName,
            it.jerseyNumber,
            if (it.statsVO.isSubstitute == 0) "是" else "否",
            it.statsVO.onCourtDuration.toString(),
            it.statsVO.points.toString(),
            it.statsVO.fieldGoalsAttempted.toString(),
            "${it.statsVO.threePointersMade}-${it.statsVO.threePointersAttempted}",
            "${it.statsVO.freeThrowsMade}-${it.statsVO.freeThrowsAttempted}",
            it.statsVO.offensiveRebounds.toString(),
            it.statsVO.defensiveRebounds.toString(),
            it.statsVO.totalRebounds.toString(),
            it.statsVO.assists.toString(),
            it.statsVO.steals.toString(),
            it.statsVO.blocks.toString(),
            it.statsVO.turnovers.toString(),
            it.statsVO.personalFouls.toString()
        ))
    }

    /**
     * Collapsed shows the first three soccer rows with the arrow at 0 degrees, and expanded shows
     * all rows with the arrow flipped 180 degrees.
     */
    private fun toggleAnimation(expanding: Boolean) {
        isExpanded = expanding
        mBinding.soccerView.tvExpand.text = if (expanding.not()) "展开" else "收起"
        mBinding.soccerView.expandArrow.rotation = if (expanding.not()) 0f else 180f
        // A limit of -1 fails the limit > 0 test in updateSoccerInfoList, so the whole list is
        // drawn.
        updateSoccerInfoList(if (expanding) -1 else 3)
    }

    /**
     * Same as toggleAnimation but for the basketball rows and expander.
     */
    private fun toggleAnimation2(expanding: Boolean) {
        isExpanded = expanding
        mBinding.basketView.tvExpand.text = if (expanding.not()) "展开" else "收起"
        mBinding.basketView.expandArrow.rotation = if (expanding.not()) 0f else 180f
        updateBasketInfoList(if (expanding) -1 else 3)
    }

    /**
     * Only shots on target go to the bar here; the shots-off-target bar is only filled from
     * requestMatchStats type 22.
     */
    private fun updateShootBar(homeInfo: StatsData, awayInfo: StatsData) {
        textCorn(homeInfo.cornerKicks, awayInfo.cornerKicks)
        textRed(homeInfo.redCards, awayInfo.redCards)
        textYellow(homeInfo.yellowCards, awayInfo.yellowCards)
        textShoot(homeInfo.shotsOnTarget, awayInfo.shotsOnTarget)
    }

    // The counters of the soccer view: corners, red and yellow cards as plain numbers, shots on and
    // off target as a bar split between the two teams. A missing value shows 0.
    private fun textCorn(home: Int?, away: Int?) {
        mBinding.soccerView.textLeftCorn.text = "${home ?: 0}"
        mBinding.soccerView.textRightCorn.text = "${away ?: 0}"
    }

    private fun textRed(home: Int?, away: Int?) {
        mBinding.soccerView.textLeftRed.text = "${home ?: 0}"
        mBinding.soccerView.textRightRed.text = "${away ?: 0}"
    }

    private fun textYellow(home: Int?, away: Int?) {
        mBinding.soccerView.textLeftYellow.text = "${home ?: 0}"
        mBinding.soccerView.textRightYellow.text = "${away ?: 0}"
    }

    private fun textShoot(home: Int?, away: Int?) = textBar(mBinding.soccerView.shootView, home, away)

    private fun textShootP(home: Int?, away: Int?) = textBar(mBinding.soccerView.shootPView, home, away)

    /**
     * The bar value is the away side's share of the combined total, so home 3 and away 1 gives
     * calculatePercent(1, 4); null counts show as 0.
     */
    private fun textBar(bar: ItemBarMatchBinding, home: Int?, away: Int?) {
        bar.textLeft.text = "${home ?: 0}"
        bar.textRight.text = "${away ?: 0}"
        bar.lineBar.setPercent(CommonUtil.calculatePercent(away ?: 0, (home ?: 0) + (away ?: 0)))
    }

    /**
     * Fetches typed soccer counters. Each item's type decides which widget it fills, and a later
     * item of the same type overwrites an earlier one.
     */
    private fun requestMatchStats() {
        val id = activity?.intent?.getLongExtra("matchId", 0L) ?: 0L
        competitionCtrl.getMatchStats(id) {
            onNext {
                var attackData: Stats? = null
                var dangerData: Stats? = null
                var ballData: Stats? = null
                // Types 23, 24 and 25 are kept aside for the three circular bars, and types 2, 3,
                // 4, 21 and 22 go straight to the corner, card and shot widgets.
                it?.forEach {
                    if (it.type == 23) {
                        attackData = it
                    }
                    if (it.type == 24) {
                        dangerData = it
                    }
                    if (it.type == 25) {
                        ballData = it
                    }
                    when (it.type) {
                        2 -> {
                            textCorn(it.home, it.away)
                        }

                        3 -> {
                            textYellow(it.home, it.away)
                        }

                        4 -> {
                            textRed(it.home, it.away)
                        }
                        21->{
                            textShoot(it.home,it.away)
                        }
                        22->{
                            textShootP(it.home,it.away)
                        }
                    }
                }


                // When a type is missing from the response, its circle shows 0 and 0 with the
                // split at the midpoint 0.5.
                mBinding.soccerView.attackBar.textTitle.text = "进攻"
                mBinding.soccerView.attackBar.left.text = "${attackData?.home ?: 0}"
                mBinding.soccerView.attackBar.right.text = "${attackData?.away ?: 0}"
                mBinding.soccerView.attackBar.circlePercent.setPercent(
                    attackData?.percent() ?: 0.5f
                )

                mBinding.soccerView.dangerBar.textTitle.text = "危险进攻"
                mBinding.soccerView.dangerBar.left.text = "${dangerData?.home ?: 0}"
                mBinding.soccerView.dangerBar.right.text = "${dangerData?.away ?: 0}"
                mBinding.soccerView.dangerBar.circlePercent.setPercent(
                    dangerData?.percent() ?: 0.5f
                )

                mBinding.soccerView.controlBar.textTitle.text = "控球率"
                mBinding.soccerView.controlBar.left.text = "${ballData?.home ?: 0}"
                mBinding.soccerView.controlBar.right.text = "${ballData?.away ?: 0}"
                mBinding.soccerView.controlBar.circlePercent.setPercent(
                    ballData?.percent() ?: 0.5f
                )
            }
            onError {
                LogUtil.e("CompetitionLiveActivity", "getUserList Failed2")
            }
        }
    }

    /**
     * Last built row models, kept so the expand toggles can redraw without a new request.
     */
    private var soccerInfoList: List<MatchData> = emptyList()
    private var basketInfoList: List<BasketMatchData> = emptyList()

    /**
     * Rebuilds the soccer stat rows from scratch each time: the container is emptied first, so
     * repeated toggles do not stack duplicate views.
     */
    @SuppressLint("SetTextI18n")
    private fun updateSoccerInfoList(limit: Int) {
        mBinding.soccerView.listView.removeAllViews()
        val list = if (limit > 0) soccerInfoList.take(limit) else soccerInfoList
        list.forEach {
            val matchView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_match, mBinding.soccerView.listView, false)
            matchView.findViewById<TextView>(R.id.title).text = it.title
            val leftNum = matchView.findViewById<TextView>(R.id.leftNum)
            val leftPercent = matchView.findViewById<PercentView>(R.id.leftLinePercent)
            val righPercent = matchView.findViewById<PercentView>(R.id.rightLinePercent)
            val rightNum = matchView.findViewById<TextView>(R.id.rightNum)
            // Ratio rows use the stored fraction fields for the bars; count rows use the computed
            // shares, so 6 against 2 fills the bars with each side's share of 8.
            if (it.isShowPercent) {
                leftNum.text = "${it.leftNum}%"
                rightNum.text = "${it.rightNum}%"
                leftPercent.setPercent(it.leftPercent)
                righPercent.setPercent(it.rightPercent)
            } else {
                leftNum.text = "${it.leftNum}"
                rightNum.text = "${it.rightNum}"
                leftPercent.setPercent(it.leftPercent())
                righPercent.setPercent(it.rightPercent())
            }
            mBinding.soccerView.listView.addView(matchView)
        }
    }

    /**
     * Same rebuild pattern as the soccer list, with one bar per row holding the away share.
     */
    private fun updateBasketInfoList(limit: Int) {
        mBinding.basketView.listView.removeAllViews()
        val list = if (limit > 0) basketInfoList.take(limit) else basketInfoList
        list.forEach {
            val matchView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_basket_match, mBinding.basketView.listView, false)
            val title = matchView.findViewById<TextView>(R.id.title)
            val leftNum = matchView.findViewById<TextView>(R.id.leftNum)
            val left = matchView.findViewById<PercentView>(R.id.percentBar)
            val rightNum = matchView.findViewById<TextView>(R.id.rightNum)
            title.text = it.title
            leftNum.text = it.leftNum
            rightNum.text = it.rightNum
            left.setPercent(it.percent)
            mBinding.basketView.listView.addView(matchView)
        }
    }


    /**
     * Writes the team names into the soccer header, and a null match clears them to empty text.
     */
    fun initData(data: LotteryMatchInfo?) {
        mBinding.soccerView.textLeftName.text = data?.homeTeamName ?: ""
        mBinding.soccerView.textRightName.text = data?.awayTeamName ?: ""
    }

    private val tabList = listOf("文字直播", "比赛事件")


    /**
     * Adds the two soccer tabs and routes selection to updateShowTabList. TabLayout selects the
     * first tab when it is added, before the listener exists, so tab 0 is drawn explicitly at the
     * end.
     */
    fun initTabView() {
        tabList.forEach {
            mBinding.soccerView.competitionTab.addTab(mBinding.soccerView.competitionTab.newTab().setText(it))
        }
        mBinding.soccerView.competitionTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateShowTabList(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        initTabList()
        updateShowTabList(0)
    }

    /**
     * Page size for soccer match events; also the divisor that turns the cached count into a page
     * index.
     */
    private val POINT = 40
    /**
     * Which soccer tab is showing, read by loadMore and by the draw loops to skip views for a tab
     * that is no longer visible.
     */
    private var liveTab = 0

    /**
     * Sets liveTab before drawing so the draw loops and loadMore target the new tab, then redraws
     * from its cache or fetches its first page.
     */
    fun updateShowTabList(position: Int) {
        liveTab = position
        mBinding.soccerView.wordView.removeAllViews()
        if (position == 0) {
            if (wordList.isNotEmpty()) {
                updateWordLive(null)
            } else {
                loadMore()
            }
        } else {
            if (eventList.isNotEmpty()) {
                updateEventLive(null)
            } else {
                loadMore()
            }
        }
    }

    /**
     * Adds the four quarter tabs; as in initTabView, the first tab is drawn explicitly because its
     * automatic selection happens before the listener is attached.
     */
    fun initTabView2() {
        tabList2.forEach {
            mBinding.basketView.competitionTab.addTab(mBinding.basketView.competitionTab.newTab().setText(it))
        }
        mBinding.basketView.competitionTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateShowTabList2(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        initTabList2()
        updateShowTabList2(0)
    }

    fun updateShowTabList2(position: Int) {
        mBinding.basketView.eventView.removeAllViews()
        // Redraws the cached list of the selected quarter, or fetches its first page when
        // nothing is cached; further pages come from the scroll listener.
        if (basketLiveList[position]?.isNotEmpty() == true) {
            updateBasketLive(null)
        } else {
            loadMore2()
        }
    }


    /**
     * Asks for the next page of the visible soccer tab unless that tab has already hit its end.
     */
    fun loadMore() {
        if (liveTab == 0) {
            if (wordLiveFinish.not()) {
                updateWordLive(matchId)
            }
        } else {
            if (eventLiveFinish.not()) {
                updateEventLive(matchId)
            }
        }
    }

    /**
     * Fetches the next page for the selected quarter; after any quarter returns null, no
     * basketball page is requested again.
     */
    fun loadMore2() {
        if (eventLiveFinish.not()) {
            updateBasketLive(matchId)
        }
    }

    /**
     * A non-null refresh is the match id and triggers a fetch; null redraws the selected quarter
     * from cache.
     */
    @SuppressLint("SetTextI18n")
    fun updateBasketLive(refresh: Long?) {
        // Captured once, so a response that lands after the user switches quarters is still stored
        // under the quarter it was requested for.
        val position = mBinding.basketView.competitionTab.selectedTabPosition
        // Inflates one row per event: quarter label plus time, description, score, and the home or
        // away logo from competitionData.
        fun updateData(data: List<BasketLive>?) {
            var list = mutableListOf<BasketLive>()
            var inflater = LayoutInflater.from(requireContext())
            data?.forEachIndexed { index, it ->
                val matchView =
                    inflater.inflate(
                        R.layout.item_basket_event,
                        mBinding.basketView.eventView,
                        false
                    )
                val textInfo = matchView.findViewById<TextView>(R.id.textInfo)
                val textTime = matchView.findViewById<TextView>(R.id.textTime)
                val textDate = matchView.findViewById<TextView>(R.id.textDate)
                val iconView = matchView.findViewById<ImageView>(R.id.iconView)
                val pos = POS[position]
                val time = it.time
                textTime.text = "$pos $time"

                textInfo.text = it.description
                textDate.text = it.score
                // Only homeAway 1 or 2 loads a logo; other values leave the icon untouched, and a
                // failed load shows icon_bg.
                if (it.homeAway == 1 || it.homeAway == 2) {
                    Glide.with(iconView)
                        .load(
                            if (it.homeAway == 1) competitionCtrl.competitionData.value?.homeTeamLogo else competitionCtrl.competitionData.value?.awayTeamLogo
                        )
                        .error(R.drawable.icon_bg)
                        .into(iconView)
                }
                list.add(it)
                // A row is only added on screen if its quarter is still selected, so a late
                // response does not draw into another quarter's list.
                if (position == mBinding.basketView.competitionTab.selectedTabPosition) mBinding.basketView.eventView.addView(matchView)
            }
            // Only fetched data is appended; when redrawing from cache this step is skipped, so
            // the cached list is not duplicated.
            if (refresh != null) {
                val old = basketLiveList[position]
                basketLiveList[position] = old?.plus(list) as MutableList<BasketLive>
            }
        }
        if (refresh != null) {
            loadWordLive = true
            // The offset sent is the number of events already cached for this quarter.
            val point = basketLiveList[position]?.size ?: 1
            competitionCtrl.postBasketLive(refresh, point, position + 1) {
                onNext {
                    // A null body ends basketball paging; an empty list does not.
                    if (it == null) {
                        eventLiveFinish = true
                    } else {
                        updateData(it)
                    }
                    loadWordLive = false
                }
                onError {
                    loadWordLive = false
                }
            }
        } else {
            updateData(basketLiveList[position])
        }
    }

    /**
     * A non-null refresh fetches the next text-live page starting at the cached count; null
     * redraws the cache.
     */
    @SuppressLint("SetTextI18n")
    fun updateWordLive(refresh: Long?) {
        fun updateData(data: List<WordLive>) {
            var list = mutableListOf<WordLive>()
            var inflater = LayoutInflater.from(requireContext())
            data.forEachIndexed { index, it ->
                val matchView =
                    inflater.inflate(R.layout.item_word, mBinding.soccerView.wordView, false)
                val text = matchView.findViewById<TextView>(R.id.textView)
                val eventImage = matchView.findViewById<ImageView>(R.id.eventImage)
                val teamImage = matchView.findViewById<ImageView>(R.id.teamImage)
                // Rows are inserted at index 0, so the first item ends up at the bottom of the
                // timeline and the last at the top; hiding the outer line segments closes both
                // ends. With a single item only the bottom segment is hidden.
                if (index == 0) {
                    matchView.findViewById<FrameLayout>(R.id.bottomLine)
                        .setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                } else if (index == data.count() - 1) {
                    matchView.findViewById<FrameLayout>(R.id.topLine)
                        .setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                }
                eventImage.setBackgroundResource(WordEventUtils.getIcon(it.type))
                text.text = it.data
                list.add(it)
                // newest entries go on top
                if (liveTab == 0) mBinding.soccerView.wordView.addView(matchView, 0)
            }
            // Fetched rows are appended to the cache in server order, even though they are drawn
            // reversed.
            if (refresh != null) {
                wordList = wordList.plus(list) as MutableList<WordLive>
            }
            mBinding.soccerView.emptyWordLayout.setVisibility(if (wordList.isNotEmpty()) View.GONE else View.VISIBLE)
        }
        if (refresh != null) {
            loadWordLive = true
            competitionCtrl.getLiveWord(refresh, wordList.size) {
                onNext {
                    updateData(it ?: emptyList())
                    // An empty or null page marks the text-live tab as finished.
                    if (it.isNullOrEmpty()) {
                        wordLiveFinish = true
                    }
                    loadWordLive = false
                }
                onError {
                    loadWordLive = false
                }
            }
        } else {
            updateData(wordList)
        }
    }

    /**
     * Same fetch-or-redraw contract as updateWordLive, but rows are appended in order and side
     * depends on isLeft or isRight.
     */
    @SuppressLint("SetTextI18n")
    fun updateEventLive(refresh: Long?) {
        fun updateData(newData: List<EventLive>) {
            var list = mutableListOf<EventLive>()
            var inflater = LayoutInflater.from(requireContext())
            newData.forEach {
                val matchView =
                    inflater.inflate(R.layout.item_event, mBinding.soccerView.wordView, false)
                val leftContent = matchView.findViewById<TextView>(R.id.leftContent)
                val rightContent = matchView.findViewById<TextView>(R.id.rightContent)
                val leftIcon = matchView.findViewById<ImageView>(R.id.leftIcon)
                val rightIcon = matchView.findViewById<ImageView>(R.id.rightIcon)
                val time = matchView.findViewById<TextView>(R.id.time)
                // Content and icon appear on the side the event belongs to, and the other side
                // stays blank.
                leftContent.text = if (it.isLeft) it.content else ""
                rightContent.text = if (it.isRight) it.content else ""
                leftIcon.setVisibility(if (it.isLeft) View.VISIBLE else View.GONE)
                rightIcon.setVisibility(if (it.isRight) View.VISIBLE else View.GONE)
                time.text = "${it.time}'"
                // An event on neither side puts its content in the time slot on a white middle
                // background, which covers rows with no team.
                if (it.isLeft) {
                    leftIcon.setImageResource(WordEventUtils.getIcon(it.type))
                } else if (it.isRight) {
                    rightIcon.setImageResource(WordEventUtils.getIcon(it.type))
                } else {
                    time.text = it.content
                    matchView.findViewById<LinearLayout>(R.id.midLayout)
                        .setBackgroundResource(R.color.white)

                }
                // Only newly fetched events are collected; on a redraw the list stays empty, so
                // the merge below leaves eventList unchanged.
                if (refresh != null) {
                    list.add(it)
                }
                // Views are only added while the event tab is showing, so a response that arrives
                // after switching to text live is cached but not drawn.
                if (liveTab != 0) mBinding.soccerView.wordView.addView(matchView)
            }
            eventList = eventList.plus(list) as MutableList<EventLive>
            mBinding.soccerView.emptyWordLayout.setVisibility(if (wordList.isNotEmpty()) View.GONE else View.VISIBLE)
        }
        if (refresh != null) {
            loadWordLive = true
            // The page index is derived from the cache: with 80 events cached and POINT 40, page 2
            // is requested.
            competitionCtrl.getLiveEvent(refresh, eventList.size / POINT, POINT) {
                onNext {
                    updateData(it ?: emptyList())
                    // A page shorter than POINT means the server has no more, so paging stops.
                    if (it.isNullOrEmpty() || it.size < POINT) {
                        eventLiveFinish = true
                    }
                    loadWordLive = false
                }
                onError {
                    loadWordLive = false
                }
            }
        } else {
            updateData(eventList)
        }
    }


    /**
     * Creates the view binding without attaching it to the container.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveCompetitionBinding {
        return FragmentLiveCompetitionBinding.inflate(inflater, container, false)
    }

    /**
     * Runs once when the fragment first becomes visible; it reads the intent, builds the layout
     * for the chosen sport and attaches observers and the scroll pager.
     */
    override fun lazyLoad(binding: FragmentLiveCompetitionBinding) {
        // For example, at a density of 3.0, 152dp becomes 456px and 305dp becomes 915px.
        minHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            152f,
            Resources.getSystem().displayMetrics
        ).toInt()

        maxHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            305f,
            Resources.getSystem().displayMetrics
        ).toInt()

        // A missing matchId falls back to 0 and a missing type falls back to soccer.
        matchId = activity?.intent?.getLongExtra("matchId", 0L) ?: 0L
        ballType = activity?.intent?.getStringExtra("type") ?: "soccer"
        liveRecordId = activity?.intent?.getStringExtra("liveRecordId")

        // Soccer sets up the expander, tabs, both stat requests, and a pull-to-refresh that
        // reloads the match info and then the stats.
        if (ballType == "soccer") {
            binding.soccerView.main.visibility = View.VISIBLE
            binding.basketView.main.visibility = View.GONE
            binding.soccerView.expandArrow.rotation = 0f
            binding.soccerView.expandableView.setOnClickListener {
                toggleAnimation(!isExpanded)
            }
            initTabView()
            requestStats()
            requestMatchStats()
            binding.refreshLayout.setOnRefreshListener {
                competitionCtrl.updateCompetitionInfo(ballType, matchId, null)
                requestStats()
                requestMatchStats()
            }
        } else if (ballType == "basket") {
            binding.soccerView.main.visibility = View.GONE
            binding.basketView.main.visibility = View.VISIBLE
            binding.basketView.expandArrow.rotation = 0f
            binding.basketView.expandableView.setOnClickListener {
                toggleAnimation2(!isExpanded)
            }
            initTabView2()
            initBottomTeamInfo()
            requestBasketStats()
            binding.refreshLayout.setOnRefreshListener {
                requestBasketStats()
                competitionCtrl.updateCompetitionInfo(ballType, matchId, null)
            }
        }

        // Every new competitionData value redraws the active sport, so a refresh via
        // updateCompetitionInfo also re-triggers the stat requests here.
        competitionCtrl.competitionData.observe(viewLifecycleOwner) {
            if (ballType == "soccer") {
                initData(competitionCtrl.competitionData.value)
                requestStats()
                requestMatchStats()
            } else {
                // It is a LotteryMatchInfo, so this picks the overload that reads quarter scores
                // from homeScore and awayScore.
                initTableInfo(it)
                requestBasketStats()
            }
        }

        // Before the match starts, the total label is hidden and the score shows 0:0; this only
        // runs once, with whatever value competitionData already holds.
        if (ballType == "basket") {
            competitionCtrl.competitionData.value?.let {
                binding.basketView.textTotal.setVisibility(if (it.isBeforeStart) View.GONE else View.VISIBLE)
                binding.basketView.tvTotalScore.text =
                    if (it.isBeforeStart) "0:0" else it.basketTotalScore
            }

        }

        // load the next page once the content is scrolled to the bottom
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v is NestedScrollView && !loadWordLive) {
                // The bottom is reached when the scrolled offset plus the viewport height covers
                // the child: with height 800 and child 2000, scrollY 1200 triggers a load.
                val child: View = v.getChildAt(0)
                if (scrollY + v.height >= child.measuredHeight) {
                    if (ballType == "soccer") {
                        loadMore()
                    }
                    if (ballType == "basket") {
                        loadMore2()
                    }
                }
            }
        })
    }

    /**
     * Fills the logos and names from the current competitionData; if it has no value yet, the
     * header stays empty.
     */
    private fun initBottomTeamInfo() {
        competitionCtrl.competitionData.value?.let {
            loadTeamLogo(mBinding.basketView.ivHomeTeam, it.homeTeamLogo, false)
            loadTeamLogo(mBinding.basketView.ivAwayTeam, it.awayTeamLogo, true)
            mBinding.basketView.tvHomeTeam.text = it.homeTeamName
            mBinding.basketView.tvAwayTeam.text = it.awayTeamName
        }
    }

    /**
     * Fills the quarter grid from match info instead of the stats response; both homeScore and
     * awayScore must hold at least four entries when present.
     */
    private fun initTableInfo(basketStats: LotteryMatchInfo?) {
        if (basketStats != null) {
            mBinding.basketView.homeTeamName.text = competitionCtrl.competitionData.value?.homeTeamName
            mBinding.basketView.awayTeamName.text = competitionCtrl.competitionData.value?.awayTeamName
            // Home quarter values are truncated to whole numbers, while away values are printed as
            // they are.
            basketStats.homeScore?.let {
                mBinding.basketView.homeClass1.text = "${it[0].toInt()}"
                mBinding.basketView.homeClass2.text = "${it[1].toInt()}"
                mBinding.basketView.homeClass3.text = "${it[2].toInt()}"
                mBinding.basketView.homeClass4.text = "${it[3].toInt()}"
            }
            basketStats.awayScore?.let {
                mBinding.basketView.awayClass1.text = "${basketStats.awayScore?.get(0)}"
                mBinding.basketView.awayClass2.text = "${basketStats.awayScore?.get(1)}"
                mBinding.basketView.awayClass3.text = "${basketStats.awayScore?.get(2)}"
                mBinding.basketView.awayClass4.text = "${basketStats.awayScore?.get(3)}"
            }

            mBinding.basketView.homeClassTotal.text = basketStats.homeScoreTotal
            mBinding.basketView.awayClassTotal.text = basketStats.awaytScore

        }
    }


    private fun initTabList() {
    }

    private fun initTabList2() {

    }

    /**
     * One soccer stat row. Count rows read leftPercent() and rightPercent(), and ratio rows read
     * the leftPercent and rightPercent fields, as chosen by isShowPercent.
     */
    data class MatchData(
        val title: String,
        val leftNum: Int,
        val rightNum: Int,
        val leftPercent: Float,
        val rightPercent: Float,
        val isShowPercent: Boolean
    ) {
        /**
         * Each side's share of the combined count, as given by CommonUtil.calculatePercent.
         */
        fun leftPercent(): Float {
            return CommonUtil.calculatePercent(leftNum, leftNum + rightNum)
        }

        fun rightPercent(): Float {
            return CommonUtil.calculatePercent(rightNum, leftNum + rightNum)
        }
    }

    /**
     * One basketball stat row with preformatted labels and the away share for its single bar.
     */
    data class BasketMatchData(
        val title: String,
        val leftNum: String,
        val rightNum: String,
        val percent: Float //right率
    )


    data class BacketEventData(
        val title: String,
        val score: String,
        val info: String,
        val icon: Int
    )

    companion object {
        /**
         * Takes no arguments, because lazyLoad reads every input from the host activity's intent.
         */
        fun newInstance(): LiveCompetitionFragment {
            return LiveCompetitionFragment()
        }
    }
}
