/*
 * Hosts the conversation list fragment on a single-tab screen titled 消息, through the base tab
 * activity's title, tab and fragment hooks. start() opens it through ActivityHelper.
 */
package com.callevex.ball.ui.chat

import androidx.fragment.app.Fragment
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.widget.TabInfo

/**
 * The anchor's conversation list, opened from the live room's sidebar: the chat tab's conversation
 * list on a screen of its own, so the anchor can answer messages without leaving the live.
 */
class ChatListActivity : BaseTabActivity() {
    companion object {
        fun start() {
            ActivityHelper.startActivity(ChatListActivity::class.java)
        }
    }

    override fun title(): String {
        return "消息"
    }

    override fun tabList(): List<TabInfo> {
        return listOf(TabInfo("消息"))
    }

    override fun fragmentList(): List<Fragment> {
        return listOf(ChatFragment.newInstance())
    }

    /**
     * With only one tab there is nothing to switch between, so the indicator is hidden.
     */
    override fun showIndicator(): Boolean {
        return false
    }
}
