/*
 * Opens a screen with two tabs, a consumption-record page and a purchase-record page, backed by
 * BillingFragment and PurchaseFragment. The titles from tabList pair with the fragments from
 * fragmentList by position, so the two lists must keep the same order.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BasePlexTabActivity
import com.callevex.ball.ui.base.BaseTabFragment
import com.callevex.ball.widget.TabInfo

class HistoryDetailActivity : BasePlexTabActivity() {
    companion object{
        fun start() {
            ActivityHelper.startActivity(HistoryDetailActivity::class.java)
        }
    }

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("消费记录"),
            TabInfo("购买记录")
        )
    }

    override fun fragmentList(): List<BaseTabFragment> {
        return listOf(BillingFragment.newInstance(), PurchaseFragment.newInstance())
    }
    /**
     * Returning false turns off swiping between the two tabs.
     */
    override fun swipeEnabled(): Boolean {
        return false
    }
}
