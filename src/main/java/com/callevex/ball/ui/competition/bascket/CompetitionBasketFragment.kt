/*
 * Supplies the base competition screen with four basketball tabs and a creator for each tab's list
 * fragment. It reports category type 2 and returns false from isFollow.
 */
package com.callevex.ball.ui.competition.bascket

import androidx.fragment.app.Fragment
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.ui.competition.CompetitionInfoFragment
import com.callevex.ball.widget.TabInfo

/**
 * 蓝球 赛事 主页tab 全部 | 比赛中 | 完赛 | 赛程
 *
 */
class CompetitionBasketFragment : CompetitionInfoFragment(), Refreshable {

    companion object {

        fun newInstance(): CompetitionBasketFragment {
            return CompetitionBasketFragment()
        }
    }

    /**
     * Tab labels pair with fragmentList by index, so both lists must keep the same order and
     * length: "全部" goes with the total list and "赛程" with the schedule list.
     */
    private val tabList = listOf(TabInfo("全部"), TabInfo("比赛中"), TabInfo("完赛"), TabInfo("赛程"));
    /**
     * Each call of a creator makes a new child fragment.
     */
    private val fragmentList =
        listOf({ BasketTotalFragment.newInstance() }, { BasketOngoingFragment.newInstance() },
            { BasketFinishFragment.newInstance() }, { BasketScheduleFragment.newInstance() });

    override fun fragmentList(): List<() -> Fragment> {
        // The same list of creators is returned on every call, and the base class decides when
        // each one is invoked.
        return fragmentList
    }
    override fun tabList(): List<TabInfo> {
        return tabList
    }

    override fun categoryType(): Int {
        return 2
    }

    override fun isFollow(): Boolean {
        return false
    }
}
