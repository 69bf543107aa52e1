/*
 * Hosts the creator pages as a tabbed screen: tabList and fragmentList each return five entries in
 * the same order, one page per title, and each call builds new instances. A bus event on the
 * videoPublished key moves the pager to the last tab, and the title bar action opens the creator
 * hub.
 */
package com.callevex.ball.ui.mine

import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ui.base.BaseListFragment
import com.callevex.ball.ui.base.BaseTabActivity
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.mine.subPage.CreatorNewsFragment
import com.callevex.ball.ui.mine.subPage.CreatorNoteFragment
import com.callevex.ball.ui.mine.subPage.CreatorPlanFragment
import com.callevex.ball.ui.mine.subPage.CreatorReplayFragment
import com.callevex.ball.ui.mine.subPage.CreatorVideoFragment
import com.callevex.ball.widget.TabInfo

/**
 * 我的创作页
 * 包含观点、解析、资讯、视频、回放标签页
 */
class CreatorActivity : BaseTabActivity() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(CreatorActivity::class.java)
        }
    }

    /**
     * Observing with this activity as lifecycle owner ties delivery of bus events to the
     * activity's lifecycle.
     */
    override fun initObserve() {
        // 视频发布后切换到最后一个标签页
        LiveEventBus.get("videoPublished", String::class.java).observe(this) {
            // lastIndex is 4 for the five tabs, which selects the last title and the matching last
            // page in fragmentList; the event's String payload is not used.
            mBinding.vpContent.currentItem = tabList().lastIndex
        }
    }

    override fun title(): String = "我的创作"

    override fun titleBarAction() {
        CreatorHubActivity.start()
    }

    override fun tabList(): List<TabInfo> = listOf(
        TabInfo(title = "观点"),
        TabInfo(title = "解析"),
        TabInfo(title = "资讯"),
        TabInfo(title = "视频"),
        TabInfo(title = "回放")
    )

    override fun fragmentList(): List<BaseListFragment<out Any, out BaseVbAdapter<out Any, out ViewBinding>>> = listOf(
        CreatorPlanFragment.newInstance(),
        CreatorNoteFragment.newInstance(),
        CreatorNewsFragment.newInstance(),
        CreatorVideoFragment.newInstance(),
        CreatorReplayFragment.newInstance()
    )

    override fun swipeEnabled() = true
}
