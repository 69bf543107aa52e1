/*
 * Fetches the major competition list for a category and search key, returning checkSuccess's
 * possibly null result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi
import com.callevex.ball.model.MajorCompetition

suspend fun queryMajorCompetition(categoryType: Int, searchKey: String?): List<MajorCompetition>? {
    return MatchApi.getInstance().queryMajorCompetitionList(categoryType, searchKey).checkSuccess()
}
