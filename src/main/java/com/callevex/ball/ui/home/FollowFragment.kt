/*
 * Hosts a tab indicator over a ViewPager of follow pages. On channels that are not the specific
 * one, a page labelled "观点" comes first, then news and video pages. initView links indicator taps
 * to the pager and page changes back to the indicator. It also records the indicator height and
 * sets up the blur. initObserve moves the indicator as the home page scrolls. refreshData passes
 * refresh only to the page on screen.
 */
package com.callevex.ball.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.databinding.FragmentHomeFollowBinding
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

class FollowFragment : BaseFragment<FragmentHomeFollowBinding>(), Refreshable {
    /**
     * Built with the same channel check and order as fragmentList, so tab index i and page index i
     * refer to the same page.
     */
    private val tabList = mutableListOf<TabInfo>().apply {
        if (!ChannelHelper.isSpecificChannel()) {
            add(TabInfo("观点"))
        }
        add(TabInfo("资讯"))
        add(TabInfo("视频"))
    }

    companion object {
        fun newInstance(): FollowFragment {
            return FollowFragment()
        }
    }

    /**
     * Pages are created once, when this fragment is constructed, and reused by the pager adapter.
     */
    private val fragmentList = mutableListOf<Fragment>().apply {
        if (!ChannelHelper.isSpecificChannel()) {
            add(FollowPlanFragment.newInstance())
        }
        add(FollowNewsFragment.newInstance())
        add(FollowVideoFragment.newInstance())
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Shift the tab bar down by a fraction of the status bar height while the home page scrolls
            Temporary.homeScrollInfo().collect { (ratio, _) ->
                withBinding {
                    indicator.post {
                        indicator.updateMargin(
                            top = (BarUtils.getStatusBarHeight() * ratio
                                ).toInt()
                        )
                    }
                }
            }
        }
    }

    override fun refreshData() {
        withBinding {
            // getOrNull returns null instead of throwing if currentItem is past the list, and
            // pages that are not Refreshable are skipped.
            val fragment = fragmentList.getOrNull(vpContent.currentItem)
            (fragment as? Refreshable)?.refreshData()
        }
    }


    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentHomeFollowBinding = FragmentHomeFollowBinding.inflate(inflater, parent, false)

    override fun initView(binding: FragmentHomeFollowBinding) {
        binding.apply {
            indicator.initData(tabList) {
                vpContent.currentItem = it
            }
            // Stores the indicator's height in Temporary once SizeUtils has measured it, even if
            // layout has not yet run.
            SizeUtils.forceGetViewSize(indicator) {
                Temporary.putFollowTopBlank(it.height)
            }


            // A limit equal to the page count keeps every page alive while switching tabs, so none
            // is destroyed and rebuilt.
            vpContent.offscreenPageLimit = fragmentList.size
            vpContent.adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
            vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    indicator.selected(position)
                }
            })
            blurView.setupWith(blurTarget, 1f, false).setFrameClearDrawable(windowBackground(activity = requireActivity()))
                .setBlurRadius(15f)
        }
    }


    override fun initImmersion(): Boolean = false

}
