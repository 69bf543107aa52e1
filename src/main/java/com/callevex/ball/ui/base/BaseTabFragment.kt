/*
 * Base fragment showing a tab indicator over a pager of child fragments, built inside lazyLoad.
 * Subclasses supply the tabs and fragments, may override the indicator, swipe and start-page
 * hooks, and can add setup in extendInitView.
 */
package com.callevex.ball.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.databinding.FragmentCommonTabBinding
import com.callevex.ball.widget.TabInfo

abstract class BaseTabFragment : LazyFragment<FragmentCommonTabBinding>() {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentCommonTabBinding {
        return FragmentCommonTabBinding.inflate(inflater, parent, false)
    }

    abstract fun tabList(): List<TabInfo>
    abstract fun fragmentList(): List<Fragment>

    open fun showIndicator(): Boolean {
        return true
    }
    open fun swipeEnabled(): Boolean {
        return false
    }

    open fun normalIndex(): Int {
        return 0
    }



    override fun FragmentCommonTabBinding.lazyLoad() {
        this.let {
            val tabs = tabList()
            val fragments = fragmentList()
            it.indicator.run {
                visibility = if (showIndicator()) View.VISIBLE else View.GONE
                setData(tabs, it.vpContent)
            }

            it.vpContent.run {
                setSwipeEnabled(swipeEnabled())
                setOffscreenPageLimit(fragments.size)
                // Uses childFragmentManager because the pages are nested inside this fragment; the
                // activity's manager would not tie them to this fragment's lifecycle.
                setAdapter(SimpleFragmentPagerAdapter(childFragmentManager, fragments))
                // Set after the adapter exists, so the start index refers to a real page.
                setCurrentItem(normalIndex())
            }
        }
        extendInitView()
    }

    open fun FragmentCommonTabBinding.extendInitView() {

    }

}
