/*
 * Shows a competition's basic profile: hot teams and players, level, round, team and player
 * counts, market value, and the relegated, promoted, higher-division and lower-division lists.
 * Data arrives through the activity-scoped CompCtrl observer registered in initObserve, which
 * passes each CompInfo to initCompInfo; that method stores it and rebuilds every section.
 * Pull-to-refresh, wired in lazyLoad, calls requestData, which queries again with the stored
 * competition id and selected season. The query callback handles only errors, hiding the content
 * and showing the error prompt.
 */
package com.callevex.ball.ui.competition.comp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.ext.initMoreStyle
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setRefreshing
import com.callevex.ball.common.util.loadCompLogo
import com.callevex.ball.common.util.loadCompTeamLogo
import com.callevex.ball.common.util.loadSoccerAvatar
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.databinding.FragmentCompetitionBasicBinding
import com.callevex.ball.databinding.ItemCompBasicCatCellBinding
import com.callevex.ball.databinding.ItemCompBasicPlayerBinding
import com.callevex.ball.databinding.ItemCompBasicTeamBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.comp.player.CompPlayerInfoActivity
import com.callevex.ball.ui.competition.comp.team.CompTeamInfoActivity

class CompetitionBasicFragment : LazyFragment<FragmentCompetitionBasicBinding>() {

    companion object {
        fun newInstance(): CompetitionBasicFragment {
            return CompetitionBasicFragment()
        }
    }

    private var compInfo: CompInfo? = null
    /**
     * Using requireActivity() as the owner makes this fragment share one CompCtrl with its host
     * activity, so competition info loaded there also reaches this fragment.
     */
    private val compVM by viewModels<CompCtrl>({ requireActivity() })
    /**
     * Runs on every observer emission, so each container is cleared before rows are inflated, and
     * the view always matches the latest CompInfo.
     */
    private fun initCompInfo(info: CompInfo) {
        compInfo = info
        withBinding {
            refreshLayout.setRefreshing(false)
            contentLayout.isVisible = true
            promptView.showDone()
            val hotTeamList = info.hotTeamList()
            teamLayout.isVisible = hotTeamList.isNotEmpty()

            // Without this clear, a second emission would append a second copy of every team row.
            teamLayout.removeAllViews()
            hotTeamList.forEachIndexed { index, it ->
                val newBinding =
                    ItemCompBasicTeamBinding.inflate(layoutInflater, teamLayout, true)

                // The divider is hidden only on the first row: with three teams, rows 1 and 2 show
                // a line and row 0 does not.
                newBinding.vLine.isVisible = index != 0
                newBinding.ivTeamLogo.loadCompTeamLogo(it.first.teamLogo)
                newBinding.tvTeamName.text = it.first.teamName
                newBinding.tvTeamDesc.text = it.second
                newBinding.root.setOnTapListener {
                    CompTeamInfoActivity.start(it.first.teamId)

                }

            }

            levelBar.setRightText(info.level)

            // A null round count becomes an empty string here, and the check further down hides
            // the bar anyway.
            roundBar.setRightText((info.curSeasonInfo?.totalRoundCount ?: "").toString())

            teamCountBar.setRightText((info.teamCount ?: 0).toString())

            // For example, totalPlayers 30 with foreignPlayers 5 gives "30(5)", while
            // foreignPlayers 0 or null gives just "30"; a null totalPlayers gives "0".
            playerCountBar.setRightText(
                (info.totalPlayers ?: 0).toString() +
                        if ((info.foreignPlayers ?: 0) > 0) "(${info.foreignPlayers})" else ""
            )
            marketValueBar.setRightText(info.playerMarketValue())

            // Each bar's text is set above whatever the data holds, and visibility is decided
            // separately here, so missing, blank or zero values hide the bar.
            levelBar.isVisible = !info.level.isNullOrBlank()

            roundBar.isVisible = (info.curSeasonInfo?.totalRoundCount ?: 0) > 0

            teamCountBar.isVisible = (info.teamCount ?: 0) > 0
            playerCountBar.isVisible = (info.totalPlayers ?: 0) > 0
            marketValueBar.isVisible = info.playerMarketValue().isNotBlank()

            val hotPlayerList = info.hotPlayerList()
            playerLayout.isVisible = hotPlayerList.isNotEmpty()
            // The link does not navigate itself; it posts an empty String on the
            // "compActivityPlayerTab" channel.
            tvPlayerMore.initMoreStyle("查看全部") {
                LiveEventBus.get("compActivityPlayerTab", String::class.java).post("")
            }
            playerContainer.removeAllViews()
            hotPlayerList.forEachIndexed { index, pair ->
                val newBinding =
                    ItemCompBasicPlayerBinding.inflate(layoutInflater, playerContainer, true)
                newBinding.vLine.isVisible = index != 0
                newBinding.ivPlayerLogo.loadSoccerAvatar(pair.first.playerLogo)
                // The team badge beside a player uses a transparent placeholder, unlike the team
                // rows above, which use the loader's default.
                newBinding.ivTeamLogo.loadCompTeamLogo(
                    pair.first.teamLogo,
                    R.color.transparent
                )
                newBinding.tvPlayerName.text = pair.first.playerName
                newBinding.tvPlayerDesc.text = pair.second
                newBinding.root.setOnTapListener {
                    CompPlayerInfoActivity.start(pair.first.playerId)
                }
            }
            // A null or empty list hides the whole section, and forEach on null simply adds no
            // rows.
            relegatedLayout.isVisible = !info.relegatedTeams.isNullOrEmpty()
            relegatedContainer.removeAllViews()
            info.relegatedTeams?.forEach { team ->
                val newBinding =
                    ItemCompBasicCatCellBinding.inflate(layoutInflater, relegatedContainer, true)
                newBinding.ivLogo.loadCompTeamLogo(team.teamLogo)
                newBinding.tvName.text = team.teamName
                newBinding.root.setOnTapListener {
                    CompTeamInfoActivity.start(team.teamId)
                }
            }


            promotedLayout.isVisible = !info.promotedTeams.isNullOrEmpty()
            promotedContainer.removeAllViews()
            info.promotedTeams?.forEach { team ->
                val newBinding =
                    ItemCompBasicCatCellBinding.inflate(layoutInflater, promotedContainer, true)
                newBinding.ivLogo.loadCompTeamLogo(team.teamLogo)
                newBinding.tvName.text = team.teamName
                newBinding.root.setOnTapListener {
                    CompTeamInfoActivity.start(team.teamId)
                }
            }

            higherDivisionsLayout.isVisible = !info.higherDivisions.isNullOrEmpty()
            higherDivisionsContainer.removeAllViews()
            // Division entries are competitions, not teams, so they use the competition logo
            // loader and open CompetitionInfoActivity.
            info.higherDivisions?.forEach { hd ->
                val newBinding =
                    ItemCompBasicCatCellBinding.inflate(
                        layoutInflater,
                        higherDivisionsContainer,
                        true
                    )
                newBinding.ivLogo.loadCompLogo(hd.competitionLogo)
                newBinding.tvName.text = hd.competitionName
                newBinding.root.setOnTapListener {
                    CompetitionInfoActivity.start(hd.competitionId)
                }
            }


            lowerDivisionsLayout.isVisible = !info.lowerDivisions.isNullOrEmpty()
            lowerDivisionsContainer.removeAllViews()
            info.lowerDivisions?.forEach { hd ->
                val newBinding =
                    ItemCompBasicCatCellBinding.inflate(layoutInflater, lowerDivisionsContainer,true)
                newBinding.ivLogo.loadCompLogo(hd.competitionLogo)
                newBinding.tvName.text = hd.competitionName
                newBinding.root.setOnTapListener {
                    CompetitionInfoActivity.start(hd.competitionId)
                }
            }
        }

    }

    private fun requestData() {
        // compInfo stays null until the observer has delivered data once, so a refresh before then
        // cannot know which competition to query and ends as a failure.
        val info = compInfo ?: run {
            withBinding {
                // finishRefresh(false) ends the refresh animation and marks it as failed.
                refreshLayout.finishRefresh(false)
                contentLayout.isVisible = false
                promptView.showError()
            }
            return
        }
        // The selected season id may be null, and it is passed through as is.
        compVM.queryCompInfo(info.competitionId, info.selSeasonInfo?.id) {
            onError {
                withBinding {
                    refreshLayout.finishRefresh(false)
                    contentLayout.isVisible = false
                    promptView.showError()
                }
            }

        }
    }

    override fun initObserve() {
        // The observer is bound to this fragment's lifecycle, so updates reach initCompInfo only
        // while the fragment is active.
        compVM.compInfoObserver(this) {
            initCompInfo(it)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentCompetitionBasicBinding {
        return FragmentCompetitionBasicBinding.inflate(inflater, container, false)
    }

    override fun lazyLoad(binding: FragmentCompetitionBasicBinding) {
        // Only the refresh listener is attached here; initial content depends on the shared
        // observer, not on a request from this fragment.
        binding.refreshLayout.setOnRefreshListener { requestData() }
    }
}
