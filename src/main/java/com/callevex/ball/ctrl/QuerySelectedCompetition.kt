/*
 * Fetches the selected competition list for a category, saves it in Preferences under a
 * per-category key, then returns it.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.model.MajorCompetition

suspend fun querySelectedCompetition(categoryType: Int): List<MajorCompetition>? {
    val ret = MatchApi.getInstance().querySelectedCompetitionList(categoryType).checkSuccess()
    // Only categories 1 and 2 are saved; a null result is stored as an empty list but still
    // returned as null.
    when (categoryType) {
        1 -> {
            Preferences.put("matchSoccerMajorCompetitionListV2", ret ?: emptyList<MajorCompetition>())
        }
        2 -> {
            Preferences.put("matchBasketMajorCompetitionListV2", ret ?: emptyList<MajorCompetition>())
        }
    }
    return ret
}
