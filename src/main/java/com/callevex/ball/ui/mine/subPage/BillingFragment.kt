/*
 * Builds the billing screen from the base tab fragment, supplying a recharge list and a
 * consumption list together with the tab labels 充值 and 消费 in matching order.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseTabFragment
import com.callevex.ball.ui.mine.ConsumptionFragment
import com.callevex.ball.ui.mine.RechargeFragment
import com.callevex.ball.widget.TabInfo

/**
 * 账单
 */
class BillingFragment : BaseTabFragment() {
    companion object {
        fun newInstance() = BillingFragment()
    }

    /**
     * Same order as tabList: index 0 is recharge and index 1 is consumption.
     */
    override fun fragmentList(): List<BaseListFragment<BillingInfo, BillingAdapter>> {
        return listOf(RechargeFragment.newInstance(), ConsumptionFragment.newInstance())
    }

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("充值"),
            TabInfo("消费"),
        )
    }
}
