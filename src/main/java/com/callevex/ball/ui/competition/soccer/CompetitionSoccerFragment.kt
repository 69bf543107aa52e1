/*
 * Defines the soccer competition screen for CompetitionInfoFragment: four tabs, one page creator
 * per tab, category type 1 and no follow filter.
 */
package com.callevex.ball.ui.competition.soccer

import androidx.fragment.app.Fragment
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.ui.competition.CompetitionInfoFragment
import com.callevex.ball.widget.TabInfo

class CompetitionSoccerFragment : CompetitionInfoFragment(), Refreshable {
    companion object {
        fun newInstance(): CompetitionSoccerFragment {
            return CompetitionSoccerFragment()
        }
    }

    private val tabList = listOf(
        TabInfo("全部"),
        TabInfo("比赛中"),
        TabInfo("完赛"),
        TabInfo("赛程"),
    )
    /**
     * Creators of new pages, in the same order and count as tabList.
     */
    private val fragmentList = listOf(
        { SoccerTotalFragment.newInstance() },
        { SoccerOngoingFragment.newInstance() },
        { SoccerFinishFragment.newInstance() },
        { SoccerScheduleFragment.newInstance() },
    )

    /**
     * This hands over functions instead of fragments, so each call to one builds a new page
     * instance.
     */
    override fun fragmentList(): List<() -> Fragment> {
        return fragmentList
    }

    override fun tabList(): List<TabInfo> {
        return tabList
    }

    override fun categoryType(): Int {
        return 1
    }

    override fun isFollow(): Boolean {
        return false
    }
}
