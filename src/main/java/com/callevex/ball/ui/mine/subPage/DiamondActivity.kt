/*
 * Opens a swipeable two-tab diamond screen. The income tab holds a DiamondFragment of type 1 and
 * the expense tab one of type 2. fragmentList and tabList are matched by position, so their order
 * and length must stay aligned.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.fragment.app.Fragment
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class DiamondActivity : BaseTabActivity() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(DiamondActivity::class.java)
        }
    }

    override fun swipeEnabled(): Boolean = true

    override fun title(): String = "我的钻石"

    override fun fragmentList(): List<Fragment> {
        return listOf(DiamondFragment.newInstance("1"), DiamondFragment.newInstance("2"))
    }

    override fun tabList(): List<TabInfo> {
        return listOf(TabInfo("收入明细"), TabInfo("支出明细"))
    }
}
