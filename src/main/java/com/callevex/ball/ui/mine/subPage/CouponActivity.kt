/*
 * Hosts a two-tab screen, a CouponTabFragment and a VipCardFragment, by giving BasePlexTabActivity
 * tab labels and fragments that pair by position. The companion launchers pass an "index" extra of
 * 0 or 1, which normalIndex returns, so those values must keep matching the list order.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BasePlexTabActivity
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.TabInfo
import androidx.viewbinding.ViewBinding

class CouponActivity : BasePlexTabActivity() {

    /**
     * Falls back to 0 both when the extra is absent and when intent is null.
     */
    private val index: Int by lazy {
        intent?.getIntExtra("index", 0) ?: 0
    }

    override fun normalIndex() = index



    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("优惠券"),
            TabInfo("会员卡"),
        )
    }

    override fun fragmentList(): List<LazyFragment<out ViewBinding>> {
        return listOf(
            CouponTabFragment.newInstance(),
            VipCardFragment.newInstance()
        )
    }

    override fun swipeEnabled() = true

    companion object {
        fun startCoupon() {
            ActivityHelper.startActivity(CouponActivity::class.java, mapOf("index" to 0))
        }

        fun startVipCard() {
            ActivityHelper.startActivity(CouponActivity::class.java, mapOf("index" to 1))
        }
    }
}
