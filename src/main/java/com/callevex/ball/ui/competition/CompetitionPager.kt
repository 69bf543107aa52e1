/*
 * Models one competition pager entry, either a fixed tab or a major competition, and each gives
 * the Long id the adapter uses; fixed tabs hash their name, so equal names share an id.
 */
package com.callevex.ball.ui.competition

import com.callevex.ball.model.MajorCompetition
import com.callevex.ball.widget.TabInfo

sealed class CompetitionPager {
    abstract fun itemId(): Long
    data class Fixed(val info: TabInfo) : CompetitionPager() {
        override fun itemId(): Long {
            return info.name.hashCode().toLong()
        }
    }

    data class Major(val info: MajorCompetition) : CompetitionPager() {
        override fun itemId(): Long {
            return info.itemId()
        }
    }
}
