/*
 * Sends the chosen competitions to the server, then caches the list locally under a key picked by
 * category type.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.model.MajorCompetition

/**
 * 设置赛事
 */
suspend fun saveSelectedCompetitionList(params: MutableMap<String, Any>, categoryType: Int, selectedCompetitionList: List<MajorCompetition>): Res<Any> {
    // The response is returned without checkSuccess, and the cache below is written whatever this
    // call returns.
    val res = MatchApi.instance.saveSelectedCompetitionList(params)
    // Type 1 writes the soccer key and type 2 the basketball key; any other value caches nothing.
    if (categoryType == 1) {
        Preferences.put("matchSoccerMajorCompetitionListV2", selectedCompetitionList)
    } else if (categoryType == 2) {
        Preferences.put("matchBasketMajorCompetitionListV2", selectedCompetitionList)
    }
    return res
}
