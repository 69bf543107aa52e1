/*
 * Splits coupons into three tabs, each a CouponFragment built with couponType 1, 2 or 3. The
 * labels in tabList pair by position with fragmentList, and those types are the values
 * CouponFragment and CouponAdapter branch on.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.ui.base.BaseTabFragment
import com.callevex.ball.widget.TabInfo

class CouponTabFragment : BaseTabFragment() {

    companion object {
        fun newInstance() = CouponTabFragment()
    }

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("未使用"),
            TabInfo("已使用"),
            TabInfo("已过期"),
        )
    }

    override fun fragmentList(): List<CouponFragment> {
        return listOf(
            CouponFragment.newInstance(1),
            CouponFragment.newInstance(2),
            CouponFragment.newInstance(3)
        )
    }

    override fun swipeEnabled() = true
}
