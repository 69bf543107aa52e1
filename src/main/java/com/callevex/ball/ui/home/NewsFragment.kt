/*
 * Loads the news catalog list through the view model from lazyLoad, then builds one tab and one
 * NewsInfoFragment page per catalog inside a ViewPager with a scrolling tab indicator. The request
 * callbacks move the prompt view into its done, empty or error state. A retry from the error state
 * sends the same request again. A flow from Temporary pushes the tab bar down as the feed scrolls,
 * and refreshData is forwarded to whichever page is currently shown.
 */
package com.callevex.ball.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.NewsCtrl
import com.callevex.ball.databinding.FragmentNewsBinding
import com.callevex.ball.model.CatalogInfo
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

/**
 * 新闻列表
 */
class NewsFragment : LazyFragment<FragmentNewsBinding>(), Refreshable {

    companion object {
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    private val newsVM by viewModels<NewsCtrl>()

    /**
     * Both lists stay empty until a non-empty catalog list arrives, so code reading them must
     * tolerate no pages.
     */
    private var tabList: List<TabInfo> = emptyList()
    private var fragmentList: List<NewsInfoFragment> = emptyList()

    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentNewsBinding = FragmentNewsBinding.inflate(inflater, group, false)

    override fun initImmersion(): Boolean = false

    override fun FragmentNewsBinding.lazyLoad() {
        requestCatalog()
    }

    override fun initObserve() {
        lifecycleScope.launch {
            Temporary.feedScrollInfo().collect { pair ->
                withBinding {
                    // Posting queues the margin change on the indicator's message queue instead of
                    // applying it straight from the collector.
                    indicator.post {
                        // Shift the tab bar down by the scrolled fraction of the status bar height
                        val top = (BarUtils.getStatusBarHeight() * pair.first).toInt()
                        // With a 72 px status bar and a fraction of 0.5, the top margin becomes 36
                        // px; toInt truncates any remainder.
                        indicator.updateMargin(top = top)
                    }
                }
            }
        }
    }

    override fun refreshData() {
        // Only the visible page is refreshed; before initContent runs, or if that page is not
        // Refreshable, getOrNull and the safe cast make this do nothing.
        withBinding {
            (fragmentList.getOrNull(vpContent.currentItem) as? Refreshable)?.refreshData()
        }
    }

    private fun initContent(list: List<CatalogInfo>) {
        withBinding {
            tabList = list.map { TabInfo(it.name.orEmpty()) }
            fragmentList = list.map { NewsInfoFragment.newInstance(it) }
            indicator.setData(tabList, vpContent)
            // Measures the indicator even if it has not been laid out yet and stores its height
            // through Temporary for other code to read.
            SizeUtils.forceGetViewSize(indicator) { view -> Temporary.putNewsTopBlank(view.height) }
            val pageAdapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
            vpContent.apply {
                // A limit equal to the page count keeps every created page alive, so switching
                // tabs does not recreate them; five catalogs keep five pages.
                offscreenPageLimit = fragmentList!!.size
                adapter = pageAdapter
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the selected tab visible by centering its item inside the
                        // horizontal scroller.
                        val childView = indicator.tabBarItemView(position)
                        scroller.scrollToCenter(childView)
                    }
                })
            }
            // Blurs blurTarget with radius 15, clearing each frame with the activity's window
            // background.
            blurView
                .setupWith(blurTarget, 1f, false)
                .setFrameClearDrawable(requireActivity().windowBackground())
                .setBlurRadius(15F)
        }
    }

    private fun requestCatalog() {
        newsVM.queryCatalog {
            onComplete {
                loading(true)
            }
            // A null or empty list leaves the pager unbuilt and shows the empty state; a non-empty
            // one builds the content before showing done.
            onNext { ncList ->
                if (!ncList.isNullOrEmpty()) {
                    initContent(ncList)
                }
                withBinding {
                    loading(false)
                    if (ncList.isNullOrEmpty().not()) {
                        promptView.showDone()
                    } else {
                        promptView.showEmpty()
                    }
                }
            }
            onError { _ ->
                withBinding {
                    loading(false)
                    promptView.showError { requestCatalog() }
                }
            }
        }
    }

}
