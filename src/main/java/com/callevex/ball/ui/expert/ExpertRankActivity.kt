/*
 * Shows a ranking screen with four tabs, each an ExpertRankFragment built with its own tab number
 * from 1 to 4 and the same categoryType. The screen opens on the tab picked by rankingType. Both
 * values are read lazily from the launch intent that start fills.
 */
package com.callevex.ball.ui.expert

import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class ExpertRankActivity : BaseTabActivity() {
    private val rankingType by lazy { intent?.getIntExtra("rankingType", 0) ?: 0 }
    /**
     * Falls back to 1 when the intent or the extra is absent, and all four fragments receive this
     * same value.
     */
    private val categoryType by lazy { intent?.getIntExtra("categoryType", 1) ?: 1 }
    override fun fragmentList(): List<ExpertRankFragment> {
        return listOf(
            ExpertRankFragment.newInstance(1, categoryType),
            ExpertRankFragment.newInstance(2, categoryType),
            ExpertRankFragment.newInstance(3, categoryType),
            ExpertRankFragment.newInstance(4, categoryType),
        )
    }

    override fun title() = "排行榜"
    /**
     * Turns the 1-based rankingType into a 0-based tab position, e.g. rankingType 3 gives index 2,
     * the 连中榜 tab.
     */
    override fun normalIndex() = rankingType - 1

    override fun tabList(): List<TabInfo> {
        return listOf(
            TabInfo("人气榜"),
            TabInfo("命中榜"),
            TabInfo("连中榜"),
            TabInfo("回报榜"),
        )
    }

    companion object {
        /**
         * The map keys must match the extra names read by the lazy properties above, or the
         * defaults are used instead.
         */
        fun start(rankingType: Int, categoryType: Int) {
            val map = mapOf("rankingType" to rankingType, "categoryType" to categoryType)
            ActivityHelper.startActivity(ExpertRankActivity::class.java, map)
        }
    }
}
