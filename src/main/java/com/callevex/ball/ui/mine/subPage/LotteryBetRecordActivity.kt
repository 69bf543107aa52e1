/*
 * Shows simulated-play bet records of one category as four tabs with one fragment each. start
 * passes categoryType through ActivityHelper, and the activity reads it back lazily from its
 * intent.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class LotteryBetRecordActivity : BaseTabActivity() {

    companion object {

        fun start(categoryType: Int) {
            val params = mapOf(
                "categoryType" to categoryType
            )
            ActivityHelper.startActivity(
                LotteryBetRecordActivity::class.java,
                params
            )
        }

    }

    private val categoryType by lazy {
        // Falls back to 1 when the extra or the intent itself is missing.
        intent?.getIntExtra("categoryType", 1) ?: 1
    }

    override fun title() = "模拟试玩记录"

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("全部"),
            TabInfo("待公布"),
            TabInfo("已猜中"),
            TabInfo("未猜中"),
        )
    }

    override fun fragmentList(): List<LotteryBetRecordFragment> {
        // Fragments follow the tab order; the second argument -1 sits beside the all tab, and 0,
        // 1, 2 match the adapter's simulateResult codes.
        return listOf(
            LotteryBetRecordFragment.newInstance(categoryType, -1),
            LotteryBetRecordFragment.newInstance(categoryType, 0),
            LotteryBetRecordFragment.newInstance(categoryType, 1),
            LotteryBetRecordFragment.newInstance(categoryType, 2)
        )
    }
}
