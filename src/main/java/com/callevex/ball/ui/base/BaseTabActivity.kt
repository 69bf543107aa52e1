/*
 * Base activity showing a title bar, a tab indicator and a pager of fragments. Subclasses give the
 * title, tabs and fragments and may override the indicator, title line, swipe and start-page
 * hooks. initView reads each hook once, builds the pager over supportFragmentManager and then
 * calls extendInitView.
 */
package com.callevex.ball.ui.base

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.callevex.ball.R
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.databinding.ActivityCommonTabBinding
import com.callevex.ball.widget.TabInfo

abstract class BaseTabActivity : BaseActivity<ActivityCommonTabBinding>() {
    override fun inflater(inflater: LayoutInflater): ActivityCommonTabBinding {
        return ActivityCommonTabBinding.inflate(inflater)
    }

    abstract fun title(): String
    abstract fun tabList(): List<TabInfo>
    abstract fun fragmentList(): List<Fragment>

    open fun showIndicator(): Boolean {
        return true
    }

    open fun showTitleLine(): Boolean {
        return false
    }

    open fun swipeEnabled(): Boolean {
        return false
    }

    open fun normalIndex(): Int {
        return 0
    }

    override fun ActivityCommonTabBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.grayColor0)
        }

        this.let {
            it.titleBar.setTitle(title())
            // Unlike BasePlexTabActivity, the title line is toggled through the title bar rather
            // than a separate view, and it is hidden by default.
            it.titleBar.setLineVisible(showTitleLine())
            val tabs = tabList()
            val fragments = fragmentList()
            it.indicator.run {
                visibility = if (showIndicator()) View.VISIBLE else View.GONE
                setData(tabs, it.vpContent)
            }

            it.vpContent.run {
                setSwipeEnabled(swipeEnabled())
                // Keeps every page alive by making the offscreen limit the page count; for
                // example, four fragments give a limit of four.
                setOffscreenPageLimit(fragments.size)
                setAdapter(SimpleFragmentPagerAdapter(supportFragmentManager, fragments))
                setCurrentItem(normalIndex())
            }
        }
        extendInitView()
    }

    open fun ActivityCommonTabBinding.extendInitView() {

    }
}
