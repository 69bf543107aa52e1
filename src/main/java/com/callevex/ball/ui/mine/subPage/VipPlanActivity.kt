/*
 * Shows VIP plans in two tabs with swiping turned off. fragmentList and tabList are paired by
 * index, so the VIP fragment sits under the first label and MINE under the second.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BasePlexTabActivity
import com.callevex.ball.widget.TabInfo

class VipPlanActivity : BasePlexTabActivity() {

    override fun fragmentList(): List<VipPlanTabFragment> = listOf(
        VipPlanTabFragment.newInstance(VipPlanTabFragment.Companion.Type.VIP),
        VipPlanTabFragment.newInstance(VipPlanTabFragment.Companion.Type.MINE),
    )

    override fun tabList(): List<TabInfo> = listOf(
        TabInfo("会员专属"), TabInfo("我的专属")
    )

    override fun swipeEnabled() = false

    companion object {
        /**
         * Opens the screen through ActivityHelper without passing any extras.
         */
        fun start() {
            ActivityHelper.startActivity(
                VipPlanActivity::class.java
            )
        }
    }

}
