/*
 * Shows five video list pages in a ViewPager beneath a scrollable tab indicator, keeping the two
 * in step both ways. The indicator, pager and blur are set up in lazyLoad, while the observers set
 * up in initObserve can switch pages on a "videoTabCheck" event or shift the indicator as the home
 * page scrolls. Refresh requests go only to the page on screen.
 */
package com.callevex.ball.ui.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.databinding.FragmentVideoTabBinding
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

class VideoTabFragment : LazyFragment<FragmentVideoTabBinding>(), Refreshable {

    override fun initObserve() {
        // The posted Int is used directly as the pager position, so senders must follow the order
        // of fragmentList.
        LiveEventBus.get("videoTabCheck", Int::class.javaObjectType).observe(this) {
            withBinding {
                vpContent.setCurrentItem(it, false)
            }
        }

        // Push the tab bar down by a fraction of the status bar height while the home page scrolls
        lifecycleScope.launch {
            Temporary.homeScrollInfo().collect { pair ->
                withBinding {
                    indicator.post {
                        // pair.first scales the status bar height: with 0.5 and a 48 px bar, the
                        // top margin becomes 24 px.
                        indicator.updateMargin(top = (BarUtils.getStatusBarHeight() * pair.first).toInt())
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): VideoTabFragment {
            return VideoTabFragment()
        }
    }

    override fun refreshData() {
        withBinding {
            // getOrNull ignores a position past the list, and pages that are not Refreshable are
            // skipped.
            vpContent.currentItem.let {
                (fragmentList.getOrNull(it) as? Refreshable)?.refreshData()
            }
        }
    }

    /**
     * Tab index and pager position are used interchangeably, so this list must match fragmentList
     * in order and count.
     */
    private val tabList: List<TabInfo> = listOf(
        TabInfo(title = "热门"),
        TabInfo(title = "最新"),
        TabInfo(title = "足球"),
        TabInfo(title = "篮球"),
        TabInfo(title = "精选")
    )

    private val fragmentList: List<VideoListFragment> = listOf(
        RecVideoFragment.newInstance(),
        FreeVideoFragment.newInstance(),
        SoccerVideoFragment.newInstance(),
        BasketVideoFragment.newInstance(),
        ChargeVideoFragment.newInstance()
    )

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentVideoTabBinding {
        return FragmentVideoTabBinding.inflate(inflater, parent, false)
    }

    override fun FragmentVideoTabBinding.lazyLoad() {
        indicator.init(rootPadding = 6.dp(), itemWidth = 80.dp())
        indicator.initData(tabList) {
            vpContent.setCurrentItem(it)
        }

        // The callback receives the indicator once it has a measured size, so the stored height is
        // not zero from an unlaid-out view.
        SizeUtils.forceGetViewSize(indicator) {
            Temporary.putVideoTopBlank(it.height)
        }

        val pagerAdapter = SimpleFragmentPagerAdapter(
            childFragmentManager,
            fragmentList
        )
        // A limit equal to the page count keeps all five pages attached, so switching tabs never
        // recreates them.
        vpContent.offscreenPageLimit = fragmentList.size
        vpContent.adapter = pagerAdapter
        vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@lazyLoad.indicator.selected(position)
                // Runs for swipes as well as taps, keeping the selected tab centred in the
                // scroller.
                this@lazyLoad.scroller.scrollToCenter(this@lazyLoad.indicator.tabBarItemView(position))
            }
        })

        // The blur is fed by blurTarget's content, using the activity's window background as the
        // frame clear drawable.
        blurView.setupWith(blurTarget, 1f, false).setFrameClearDrawable(requireActivity().windowBackground())
            .setBlurRadius(15f)
    }

    override fun initImmersion(): Boolean = false
}
