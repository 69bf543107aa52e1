/*
 * Models the rows of the player statistics list. Each subtype's default itemType is the number
 * CompPlayerStatsAdapter registers for its layout. The private constructor keeps all subtypes
 * nested here.
 */
package com.callevex.ball.ui.competition.comp

import com.callevex.ball.model.CompPlayerStatsInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class CompPlayerStatsCell private constructor(
    val statsLabel: String,
) : MultiItemEntity {
    class StatsLabel(
        label: String,
        override val itemType: Int = 1,
    ) : CompPlayerStatsCell(label)

    class StatsContent(
        label: String,
        val info: CompPlayerStatsInfo,
        override val itemType: Int = 2,
    ) : CompPlayerStatsCell(label)

    class StatsEmpty(
        label: String,
        override val itemType: Int = 3,
    ) : CompPlayerStatsCell(label)
}
