/*
 * Renders a match's lineup panel: team headers, both sides' starting players as two charts,
 * referee and market-value lines, and a weather and venue strip, with tabs that switch what the
 * charts show. updateWeather stores the MatchInfo whose id is later used for player stats, and
 * updateLayout fills everything else from a MatchLineupInfo. Tapping a player in either chart
 * opens a shared dialog and asks the activity-scoped MatchCtrl for that player's stats, which then
 * fill the dialog.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadTeamLogo
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.LayoutMatchLineupChartBinding
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.MatchLineup
import com.callevex.ball.model.MatchLineupInfo
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity

class MatchLineupChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: LayoutMatchLineupChartBinding =
        LayoutMatchLineupChartBinding.inflate(context.inflate, this, true)

    private val tabList = listOf(TabInfo("本场"), TabInfo("年龄身高"), TabInfo("身价"))

    private val typeList = listOf(
        LineupChartView.Companion.LineupChartDisplayType.EVENT,
        LineupChartView.Companion.LineupChartDisplayType.BODY,
        LineupChartView.Companion.LineupChartDisplayType.MARKET
    )

    /**
     * Resolved lazily from the hosting activity so the view model is shared with that activity; it
     * is null when the context does not lead to a ComponentActivity, and then a player tap shows
     * the dialog without sending any request.
     */
    private val matchVM: MatchCtrl? by lazy {
        val lifecycleOwner = context.scanForActivity()
        if (lifecycleOwner is ComponentActivity) {
            ViewModelProvider(lifecycleOwner)[MatchCtrl::class.java]
        } else {
            null
        }
    }

    /**
     * One dialog instance is reused for every player tap, so it is reset before each show.
     */
    private val playerDialog: MatchPlayerSheetDialog by lazy { MatchPlayerSheetDialog(context) }

    private var matchInfo: MatchInfo? = null

    @SuppressLint("SetTextI18n")
    fun updateWeather(info: MatchInfo) {
        // Kept only for its id in requestPlayerInfo; until this runs, stats requests go out with
        // an empty match id.
        this.matchInfo = info
        val weather = info.weatherInfo
        binding.tvTemperature.text = (info.environmentTemperature ?: "") + weather.first
        binding.tvHumidity.text = "湿度：" + (info.environmentHumidity ?: "--%")
        binding.tvStadium.text = info.venueInfo?.nameZh ?: "暂无场馆信息"
    }

    @SuppressLint("SetTextI18n")
    fun updateLayout(lineUpInfo: MatchLineupInfo) {

        binding.chartSwitch?.apply {
            // The switch appears only in debug builds and toggles debug points on both team charts
            // together.
            isVisible = App.instance.isDebug()
            setOnCheckedChangeListener { _, isLock ->
                binding.homeContainer.setDebugPoint(isLock)
                binding.awayContainer.setDebugPoint(isLock)
            }
        }

        binding.homeTeamLayout.setOnTapListener {
            CompTeamInfoActivity.start(lineUpInfo.homeId)
        }
        binding.ivChartHomeTeam.loadTeamLogo(lineUpInfo.homeLogo, false)
        binding.tvChartHomeTeam.text = lineUpInfo.homeName ?: ""
        binding.tvHomeCoach.text =
            if (lineUpInfo.homeCoachName.isNullOrBlank()) "" else "主教练\n" + lineUpInfo.homeCoachName
        binding.tvHomeLineup.text =
            if (lineUpInfo.homeFormation.isNullOrBlank()) "" else "阵型：" + lineUpInfo.homeFormation


        binding.awayTeamLayout.setOnTapListener {
            CompTeamInfoActivity.start(lineUpInfo.awayId)
        }
        binding.ivChartAwayTeam.loadTeamLogo(lineUpInfo.awayLogo, true)
        binding.tvChartAwayTeam.text = lineUpInfo.awayName ?: ""
        binding.tvAwayCoach.text =
            if (lineUpInfo.awayCoachName.isNullOrBlank()) "" else "主教练\n" + lineUpInfo.awayCoachName
        binding.tvAwayLineup.text =
            if (lineUpInfo.awayFormation.isNullOrBlank()) "" else "阵型：" + lineUpInfo.awayFormation

        // Only entries whose first value is 1 go to the charts; a null side stays null and its
        // chart receives null.
        val homeStartupList = lineUpInfo.home?.filterTo(arrayListOf()) { it.first == 1 }
        val awayStartupList = lineUpInfo.away?.filterTo(arrayListOf()) { it.first == 1 }

        // Runs before the charts are built so the best-player flags are already set on the entries
        // they draw.
        setBestPlayer(lineUpInfo)

        binding.homeContainer.updateChart(true, homeStartupList) { isHome, item ->
            playerTap(isHome, item)
        }
        binding.awayContainer.updateChart(false, awayStartupList) { isHome, item ->
            playerTap(isHome, item)
        }
        // The chart shows when at least one side has starters; otherwise, including when both
        // lists are null, the empty layout replaces it.
        binding.chartLayout.isVisible =
            homeStartupList?.isNotEmpty() == true || awayStartupList?.isNotEmpty() == true
        binding.chartEmptyLayout.isVisible = !binding.chartLayout.isVisible


        binding.tvRefereeName.text = lineUpInfo.refereeInfo?.nameZh ?: "暂无数据"
        binding.homePrice.text =
            "首发身价" + lineUpInfo.homeTotalMarketValue + " 平均" + lineUpInfo.homeAverageAge + "岁"
        binding.awayPrice.text =
            "首发身价" + lineUpInfo.awayTotalMarketValue + " 平均" + lineUpInfo.awayAverageAge + "岁"

        // Tab positions map to typeList by index, so both lists must keep the same order; an index
        // past typeList is ignored, and the first tab starts selected.
        binding.indicator?.initData(tabList, 0) { index, _ ->
            val type = typeList.getOrNull(index)
            if (type != null) {
                binding.homeContainer.updateDisplayType(type)
                binding.awayContainer.updateDisplayType(type)
            }
        }

    }

    // Marks the highest rated player of both teams as best player, only if the rating reaches 7.0
    private fun setBestPlayer(info: MatchLineupInfo) {
        val list = arrayListOf<MatchLineup>().apply {
            info.home?.let { addAll(it) }
            info.away?.let { addAll(it) }
        }
        // Flags are cleared first because entries may still carry a flag from an earlier call.
        list.forEach { it.isBestPlayer = false }
        val best = list.maxByOrNull { it.roundedRating() }
        // A player is flagged only when the top rounded rating is at least 7.0, e.g. a best of 6.9
        // flags nobody; on a tie the first maximum wins, so the home side beats the away side.
        best?.let { it.isBestPlayer = it.roundedRating() >= 7.0 }
    }

    private fun playerTap(isHome: Boolean, playerInfo: MatchLineup) {
        requestPlayerInfo(isHome, playerInfo)
        // The request is sent before the dialog is reset and shown; its answer later refills the
        // dialog through updateLayout.
        playerDialog.reset()
        playerDialog.show()
    }

    private fun requestPlayerInfo(isHome: Boolean, playerInfo: MatchLineup) {
        matchVM?.querySoccerPlayerStats(
            (matchInfo?.id() ?: "").toString(),
            playerInfo.playerId()
        ) {
            this.onNext { pair ->
                val xwbScoreList = pair.first
                val matchRecords = pair.second
                playerDialog.updateLayout(isHome, playerInfo, xwbScoreList, matchRecords)
            }
            // On failure the dialog still gets the player, with null stats and records, so it
            // leaves its reset state.
            this.onError {
                playerDialog.updateLayout(isHome, playerInfo, null, null)
            }
        }
    }
}
