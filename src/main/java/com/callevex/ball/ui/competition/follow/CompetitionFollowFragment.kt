/*
 * Hosts the follow variant of the competition screen as three tabs. Each tab pairs by index with a
 * fragment factory, and the third factory builds CompFollowFragment. The lists and flags are
 * handed to CompetitionInfoFragment through its overrides.
 */
package com.callevex.ball.ui.competition.follow

import androidx.fragment.app.Fragment
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.ui.competition.CompetitionInfoFragment
import com.callevex.ball.ui.competition.bascket.BasketFollowFragment
import com.callevex.ball.ui.competition.soccer.SoccerFollowFragment
import com.callevex.ball.widget.TabInfo

class CompetitionFollowFragment : CompetitionInfoFragment(), Refreshable {
    private val tabList = listOf(
        TabInfo("足球"),
        TabInfo("篮球"),
        TabInfo("赛事")
    )

    /**
     * Factories rather than instances, so a fragment is built only when its lambda runs; their
     * order must match tabList.
     */
    private val fragmentList = listOf<() -> Fragment>(
        { SoccerFollowFragment.newInstance() },
        { BasketFollowFragment.newInstance() },
        { CompFollowFragment.newInstance() }
    )

    override fun fragmentList(): List<() -> Fragment> = fragmentList

    override fun tabList(): List<TabInfo> = tabList

    override fun categoryType() = 0

    /**
     * Always true for this host, alongside a fixed category type of 0.
     */
    override fun isFollow() = true

    companion object {
        fun newInstance() =
            CompetitionFollowFragment()
    }
}
