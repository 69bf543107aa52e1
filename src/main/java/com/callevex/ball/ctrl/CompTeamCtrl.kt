/*
 * Holds the state of one team in a competition and runs its network queries through the inherited
 * request helper. queryCompTeamInfo fills three LiveData holders: the list of season groups, the
 * selected group (first by default) and the team info. commonParams then adds the competition and
 * team ids from that team info to later queries. The season picker reads seasonOptionList and
 * calls updateSeason, and screens follow the changes through the two observer methods. Holders are
 * written with postValue, so their values appear asynchronously; queries built on the ids should
 * run after a team-info load has finished.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.callevex.ball.api.CompApi
import com.callevex.ball.api.CompTeamApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompFormatPointBased
import com.callevex.ball.model.CompTeamInfo
import com.callevex.ball.model.CompTeamSeason
import com.callevex.ball.model.CompTeamSeasonGroup
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination

class CompTeamCtrl : BaseCtrl() {

    val teamInfo = MutableLiveData<CompTeamInfo>()

    private val teamSeason = MutableLiveData<CompTeamSeasonGroup>()

    private val teamSeasonGroup = MutableLiveData<List<CompTeamSeasonGroup>>()

    /**
     * Both ids are null until teamInfo has a value. Entries in params are put in last, so a teamId
     * key in params replaces the derived one.
     */
    fun commonParams(params: Map<String, Any?>? = null): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            "competitionId" to competitionId(),
            "teamId" to teamId()
        ).apply {
            if (!params.isNullOrEmpty()) {
                putAll(params)
            }
        }
    }

    fun competitionId(): String? {
        return teamInfo.value?.competitionId
    }

    fun currentSeason(): String? {
        return teamSeason.value?.yearLabel
    }

    fun currentSeasonList(): List<CompTeamSeason>? {
        return teamSeason.value?.seasons
    }

    fun queryCompTeamArticleData(
        pageNo: Int,
        pageSize: Int,
        block: LifecycleCallbacks<Pair<List<MatchInfo>?, Pagination<ArticleInfo>>>.() -> Unit
    ) {
        request({
            // Match list is only loaded together with the first page
            val matchList = if (pageNo != 1) null else {
                // The season id is read from teamInfo, so it is null if team info has not loaded
                // yet.
                val params = mapOf("seasonId" to teamInfo.value?.seasonId)
                CompApi.instance.queryCompMatchList(commonParams(params)).checkSuccess()
            }
            val result = NewsApi.instance.queryNewsList(
                pageNo = pageNo,
                pageSize = pageSize,
                categoryType = 1,
                seasonId = teamInfo.value?.seasonId,
                competitionId = competitionId(),
                teamId = teamId(),
            ).checkSuccess()
            matchList to result
        }, block)
    }

    fun queryCompTeamInfo(
        teamId: String?,
        block: LifecycleCallbacks<CompTeamInfo>.() -> Unit = {},
    ) {
        request({
            // The fetch is skipped once the group list holds a value, which keeps the season
            // already chosen. An empty or missing response gives an empty list and a null selected
            // season.
            if (teamSeasonGroup.value == null) {
                val list = CompTeamApi.instance.queryCompTeamSeason(
                    mapOf("teamId" to teamId)
                ).checkSuccess()?.years.orEmpty()
                teamSeason.postValue(list.firstOrNull())
                teamSeasonGroup.postValue(list)
            }
            CompTeamApi.instance.queryCompTeamInfo(
                mapOf(
                    "teamId" to teamId,
                )
            ).checkSuccess()!!.also { teamInfo.postValue(it) }
        }, block)
    }

    fun requestSeasonTeamForPointBased(
        season: CompTeamSeason,
        block: LifecycleCallbacks<CompFormatPointBased>.() -> Unit,
    ) {
        // Unlike the other queries, these ids come from the given season rather than from
        // teamInfo.
        val params = mapOf(
            "seasonId" to season.seasonId,
            "competitionId" to season.competitionId,
            "year" to season.year
        )
        request({
            CompTeamApi.instance.requestSeasonTeamForPointBased(params).checkSuccess()
        }, block)
    }

    fun requestTeamSeasonMatchList(
        competitionIdList: List<String>,
        block: LifecycleCallbacks<List<MatchInfo>>.() -> Unit
    ) {
        // The list is sent under the seasonIds key, next to the team's competition and team ids. A
        // null response becomes an empty list.
        val params = commonParams(
            mapOf("seasonIds" to competitionIdList)
        )
        request({
            CompTeamApi.instance.requestTeamSeasonMatchList(
                commonParams(params)
            ).checkSuccess().orEmpty()
        }, block)
    }

    fun seasonOptionList(): List<String>? {
        return teamSeasonGroup.value?.map { it.yearLabel }
    }

    fun teamId(): String? {
        return teamInfo.value?.teamId
    }

    fun teamInfoObserver(owner: LifecycleOwner, observer: Observer<CompTeamInfo>) {
        teamInfo.observe(owner, observer)
    }

    fun teamSeasonObserver(owner: LifecycleOwner, observer: Observer<CompTeamSeasonGroup>) {
        teamSeason.observe(owner, observer)
    }

    fun updateSeason(seasonLabel: String): Boolean {
        // Takes the first group whose label matches. It returns false when the groups have not
        // loaded or the label is unknown. The new season reaches currentSeason and observers only
        // once the posted value is applied.
        val season = teamSeasonGroup.value?.find { it.yearLabel == seasonLabel }
        if (season != null) {
            teamSeason.postValue(season)
            return true
        }
        return false
    }
}
