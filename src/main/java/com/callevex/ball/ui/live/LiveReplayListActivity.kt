/*
 * Hosts LiveReplayFragment as the only tab of a tab screen. The screen title and the tab label use
 * the same text, and the tab indicator is turned off.
 */
package com.callevex.ball.ui.live

import androidx.fragment.app.Fragment
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class LiveReplayListActivity: BaseTabActivity() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(LiveReplayListActivity::class.java)
        }
    }

    override fun title(): String = "直播回放"

    override fun showIndicator(): Boolean = false

    /**
     * One fragment, listed in the same order as the single entry in tabList.
     */
    override fun fragmentList(): List<Fragment> {
        return listOf(
                LiveReplayFragment.newInstance(),
        )
    }

    override fun tabList(): List<TabInfo> {
        return listOf(TabInfo("直播回放"))
    }
}
