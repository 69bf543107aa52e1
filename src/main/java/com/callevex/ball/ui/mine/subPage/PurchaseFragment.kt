/*
 * Tab page of the user's purchased football, basketball and video content. tabList and
 * fragmentList return matching lists, where label i names fragment i. For the specific channel,
 * video moves from last place to first.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.ui.base.BaseTabFragment
import com.callevex.ball.ui.mine.BasketPurchaseFragment
import com.callevex.ball.ui.mine.SoccerPurchaseFragment
import com.callevex.ball.ui.mine.VideoPurchaseFragment
import com.callevex.ball.widget.TabInfo

// 用户购买的内容
class PurchaseFragment : BaseTabFragment() {

    companion object {

        fun newInstance(): PurchaseFragment {
            return PurchaseFragment()
        }
    }

    /**
     * Must stay in the same order as fragmentList, or tabs get the wrong labels. Each list checks
     * the channel on its own.
     */
    override fun tabList() = if (!ChannelHelper.isSpecificChannel()) {
        listOf(
            TabInfo("足球"),
            TabInfo("篮球"),
            TabInfo("视频")
        )
    } else {
        listOf(
            TabInfo("视频"),
            TabInfo("足球"),
            TabInfo("篮球")
        )
    }

    /**
     * Creates new fragment instances on every call.
     */
    override fun fragmentList() = if (!ChannelHelper.isSpecificChannel()) {
        listOf(
            SoccerPurchaseFragment.newInstance(),
            BasketPurchaseFragment.newInstance(),
            VideoPurchaseFragment.newInstance()
        )
    } else {
        listOf(
            VideoPurchaseFragment.newInstance(),
            SoccerPurchaseFragment.newInstance(),
            BasketPurchaseFragment.newInstance()
        )
    }
}
