/*
 * Tabbed screen listing live rooms and live previews, each tab a LiveMoreFragment built with the
 * type string it queries by; tabList and fragmentList are returned in the same order.
 */
package com.callevex.ball.ui.live

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.ActivityCommonTabBinding
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

class LiveMoreActivity : BaseTabActivity() {
    companion object {
        /**
         * Launched through ActivityHelper with no extras.
         */
        fun start() {
            ActivityHelper.startActivity(LiveMoreActivity::class.java)
        }
    }

    override fun title(): String {
        return "直播"
    }

    override fun tabList(): List<TabInfo> {
        return listOf(TabInfo("直播"), TabInfo("直播预告"))
    }

    override fun fragmentList(): List<Fragment> {
        return listOf(LiveMoreFragment.newInstance("live"), LiveMoreFragment.newInstance("preview"))
    }

    override fun swipeEnabled(): Boolean {
        return true
    }

    override fun ActivityCommonTabBinding.extendInitView() {
        // Half the screen width, one share for each of the two tabs.
        indicator.updateWidth(ScreenUtils.getScreenWidth() / 2)
    }
}
