/*
 * Base activity with a back button, an optional title line and a tab indicator over a pager of
 * fragments, with no title text of its own. Subclasses supply tabList and fragmentList and may
 * override the indicator, swipe and start-page hooks. initView reads each hook once, builds the
 * pager and then calls extendInitView for extra setup.
 */
package com.callevex.ball.ui.base

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.databinding.ActivityCommonPlexTabBinding
import com.callevex.ball.widget.TabInfo

abstract class BasePlexTabActivity : BaseActivity<ActivityCommonPlexTabBinding>() {

    override fun inflater(inflater: LayoutInflater): ActivityCommonPlexTabBinding {
        return ActivityCommonPlexTabBinding.inflate(inflater)
    }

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

    override fun ActivityCommonPlexTabBinding.initView() {
        setImmersionStatusBar(statusBar) {
            navigationBarColor(R.color.grayColor0)
        }

        this.let {
            it.vLine.visibility = if (showTitleLine()) View.VISIBLE else View.GONE
            it.backLayout.setOnTapListener {
                onBackPressedDispatcher.onBackPressed()
            }

            val tabs = tabList()
            val fragments = fragmentList()
            it.indicator.run {
                visibility = if (showIndicator()) View.VISIBLE else View.GONE
                updateStyle(16f, false)
                setData(tabs, it.vpContent)
            }

            it.vpContent.run {
                setSwipeEnabled(swipeEnabled())
                // The offscreen limit equals the page count, so every fragment stays created once
                // built instead of being dropped when swiped away.
                setOffscreenPageLimit(fragments.size)
                setAdapter(SimpleFragmentPagerAdapter(supportFragmentManager, fragments))
                // Runs after setAdapter so that the start index has pages to select.
                setCurrentItem(normalIndex())
            }
        }
        extendInitView()
    }

    open fun ActivityCommonPlexTabBinding.extendInitView() {

    }
}
