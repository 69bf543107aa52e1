/*
 * Loads a competition player's profile and season list, plus season skill stats, season matches
 * and related news, each through request with caller-supplied lifecycle callbacks.
 * queryCompPlayerInfo fetches and caches the seasons, then fetches the profile, decorates it from
 * those seasons and posts it to LiveData watched through playerInfoObserver. The stats and news
 * queries read the player id from that posted profile, so they send a null id until a profile has
 * been delivered.
 */
package com.callevex.ball.ctrl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.callevex.ball.api.CompPlayerApi
import com.callevex.ball.api.NewsApi
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.CompPlayerInfo
import com.callevex.ball.model.CompPlayerSeason
import com.callevex.ball.model.CompPlayerSkillStats
import com.callevex.ball.model.MatchInfo
import com.callevex.ball.model.Pagination


class CompPlayerCtrl : BaseCtrl() {

    /**
     * Null until queryCompPlayerInfo has posted a profile.
     */
    fun compPlayerId(): String? = playerInfo.value?.playerId

    //球员信息
    private val playerInfo = MutableLiveData<CompPlayerInfo>()
    fun playerInfoObserver(owner: LifecycleOwner, observer: Observer<CompPlayerInfo>) {
        playerInfo.observe(owner, observer)
    }

    /**
     * Null until first loaded, then kept and not refetched.
     */
    private var playerSeasonList: List<CompPlayerSeason>? = null

    fun queryCompPlayerArticleData(
        pageNo: Int, pageSize: Int, block: LifecycleCallbacks<Pagination<ArticleInfo>>.() -> Unit
    ) {
        request({
            NewsApi.instance.queryNewsList(
                pageNo = pageNo, pageSize = pageSize, categoryType = 1, playerId = compPlayerId()
            ).checkSuccess()
        }, block)
    }

    fun seasonList(): List<CompPlayerSeason> {
        return playerSeasonList ?: emptyList()
    }

    fun queryCompPlayerInfo(playerId: String?, block: LifecycleCallbacks<CompPlayerInfo>.() -> Unit = {}) {
        request({
            // A null API result is stored as an empty list, so it also counts as loaded.
            if (playerSeasonList == null) {
                playerSeasonList =
                    CompPlayerApi.instance.queryCompPlayerSeason(playerId).checkSuccess() ?: emptyList()
            }

            // A null profile payload throws here.
            val compPlayerInfo = CompPlayerApi.instance.queryCompPlayerInfo(playerId).checkSuccess()!!
            compPlayerInfo.apply {
                // Uses the first season whose color is a hex color; with none, logo and color are
                // set to null.
                val validSeason = seasonList().find { e -> e.competitionNameColor.isHexColor()}

                playerTeamLogo = validSeason?.teamLogo
                playerBgColor = validSeason?.competitionNameColor
            }
            // postValue applies the value later on the main thread, so compPlayerId() may not see
            // it yet.
            playerInfo.postValue(compPlayerInfo)
            compPlayerInfo
        }, block)
    }


    //技术统计
    fun queryCompPlayerSkillStats(season: CompPlayerSeason, block: LifecycleCallbacks<CompPlayerSkillStats>.() -> Unit) {
        request({
            CompPlayerApi.instance.queryCompPlayerSkillStats(compPlayerId(), season.seasonId).checkSuccess()
        }, block)
    }

    fun requestPlayerSeasonMatchList(season: CompPlayerSeason, block: LifecycleCallbacks<List<MatchInfo>>.() -> Unit) {
        val params = mapOf(
            "seasonIds" to listOf(season.seasonId),
            "competitionId" to season.competitionId,
            "teamId" to season.teamId,
        )
        // A null match list is returned as empty.
        request({ CompPlayerApi.instance.requestPlayerSeasonMatchList(params).checkSuccess() ?: emptyList() }, block)
    }
}
