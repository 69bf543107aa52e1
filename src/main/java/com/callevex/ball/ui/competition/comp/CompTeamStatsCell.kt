/*
 * Models the rows of the team statistics list for CompTeamStatsAdapter, with default itemType
 * numbers matching its registered layouts. The heading and content subtypes add an avg flag that
 * decides whether the average column is shown.
 */
package com.callevex.ball.ui.competition.comp

import com.callevex.ball.model.CompTeamStatsInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class CompTeamStatsCell private constructor(
    val statsLabel: String,
) : MultiItemEntity {
    class StatsLabel(
        label: String,
        val avg: Boolean,
        override val itemType: Int = 1,
    ) : CompTeamStatsCell(label)

    class StatsContent(
        label: String,
        val info: CompTeamStatsInfo,
        val avg: Boolean,
        override val itemType: Int = 2,
    ) : CompTeamStatsCell(label)

    class StatsEmpty(
        label: String,
        override val itemType: Int = 3,
    ) : CompTeamStatsCell(label)
}
