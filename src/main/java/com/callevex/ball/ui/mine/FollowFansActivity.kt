/*
 * Hosts a two-tab follow and fans screen for one user, which BaseTabActivity builds from the
 * fragment, tab and title overrides. Callers open it through start, and its extras are read back
 * as the first tab to show and the user id.
 */
package com.callevex.ball.ui.mine

import androidx.fragment.app.Fragment
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.ui.mine.subPage.FansFragment
import com.callevex.ball.ui.mine.subPage.FollowFragment
import com.callevex.ball.widget.TabInfo

class FollowFansActivity : BaseTabActivity() {
    /**
     * When the extra is absent, getLongExtra returns 0, so the fragments receive 0 rather than
     * null unless the intent itself is null.
     */
    private val userId: Long? by lazy { intent?.getLongExtra("userId", 0) }
    override fun fragmentList(): List<Fragment> {
        // This order must match tabList. Index 0 is the follow list and index 1 the fans list,
        // which is also what the index extra selects.
        return listOf(
            FollowFragment.newInstance(userId),
            FansFragment.newInstance(userId)
        )
    }

    override fun normalIndex(): Int {
        return intent?.getIntExtra("index", 0) ?: 0
    }

    override fun tabList(): List<TabInfo> = listOf(TabInfo("关注"), TabInfo("粉丝"))

    override fun title(): String = "关注/粉丝"

    override fun hideKeyboardWithOutside(function: () -> Unit): Boolean = true

    override fun swipeEnabled(): Boolean = true

    companion object {
        /**
         * These keys must match the ones that userId and normalIndex read.
         */
        fun start(index: Int, userId: Long?) {
            ActivityHelper.startActivity(
                FollowFansActivity::class.java, mapOf(
                    "index" to index,
                    "userId" to userId
                )
            )
        }
    }

}
