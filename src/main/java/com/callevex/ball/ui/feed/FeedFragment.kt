/*
 * Hosts the discovery screen: three pager pages (news, opinions, community) sit under a collapsing
 * top bar, with a tab indicator bound to the pager. Other screens steer it through two
 * LiveEventBus channels, one that selects a page and one that expands or collapses the bar. The
 * top blank height and each scroll change are published through Temporary. Every resume requests
 * poster banners from an app-wide user view model, and a popup is shown at most once per calendar
 * day per user key.
 */
package com.callevex.ball.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.keyWithUserId
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.constant.BANNER_LIST
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentFeedBinding
import com.callevex.ball.model.BannerInfo
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.expert.ExpertFragment
import com.callevex.ball.ui.home.NewsFragment
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.PosterAlert
import kotlin.math.abs

/**
 * 发现页
 */
class FeedFragment : BaseFragment<FragmentFeedBinding>(), Refreshable {

    /**
     * Keeps the shown popup so that a newer one can dismiss it first.
     */
    private var posterAlert: PosterAlert? = null

    /**
     * Scoped to the application's ViewModelStore, so the instance outlives this fragment and is
     * shared with other holders of that store.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }

    private val tabList = listOf(
        TabInfo("资讯"), TabInfo("观点"), TabInfo("社区")
    )

    /**
     * The order must match tabList: pager index i is labelled by tab i, and refreshData looks
     * pages up by that same index.
     */
    private val fragmentList = listOf<Fragment>(
        NewsFragment.newInstance(), ExpertFragment.newInstance(),
        CommunityFragment.newInstance(),
    )

    companion object {
        fun newInstance() = FeedFragment()
    }

    override fun initObserve() {
        //强制跳转到某个tab
        LiveEventBus.get("feedTabCheck", Int::class.javaObjectType).observe(this) { currentItem ->
            withBinding {
                vpContent.setCurrentItem(currentItem, false)
            }
        }
        //展开或收起顶部栏
        LiveEventBus.get("feedExpanded", Boolean::class.javaObjectType).observe(this) { expanded ->
            withBinding {
                appBarLayout.setExpanded(expanded)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requestPoster()
    }

    /**
     * Only the visible page is refreshed; getOrNull guards against an index outside the list, and
     * pages that are not Refreshable are skipped.
     */
    override fun refreshData() {
        withBinding {
            //刷新当前页
            val currentItem = fragmentList.getOrNull(vpContent.currentItem)
            (currentItem as? Refreshable)?.refreshData()
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentFeedBinding.inflate(inflater, parent, false)

    override fun initView(binding: FragmentFeedBinding) {
        binding.topLayout.apply {
            updatePadding(top = BarUtils.getStatusBarHeight())
            // The height is the status bar inset plus 54dp of bar content, and the next line
            // stores that same sum in Temporary.
            updateHeight(BarUtils.getStatusBarHeight() + 54.dp)
        }
        Temporary.putFeedTopBlank(BarUtils.getStatusBarHeight() + 54.dp)
        binding.indicator.apply {
            updateLayout(
                selectedColor = R.color.redColor.resToColor(),
                unselectedColor = R.color.grayColor8.resToColor(),
                indicatorColor = R.color.redColor.resToColor()
            )
            setData(tabList, binding.vpContent)
        }
        binding.vpContent.apply {
            // With a limit equal to the page count (3), every page stays alive while tabs switch.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
        }
        // verticalOffset is 0 when fully expanded and turns negative while collapsing, so abs
        // gives the distance scrolled.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            val offset = abs(verticalOffset)
            // The top layout hides once the bar is fully collapsed, for example when the offset is
            // 150 and the range is 150.
            binding.topLayout.isInvisible = offset >= scrollRange
            val percent = CommonUtil.calculatePercent(offset, scrollRange, 0f)
            // Both the percent and the raw negative offset are published on every offset change.
            Temporary.emitFeedScrollInfo(percent to verticalOffset)
        }
    }

    override fun initImmersion() = false

    private fun initPoster(list: List<BannerInfo>) {
        // A per-user key gives each account its own daily limit.
        val keyWithUserId = keyWithUserId("expertPoster")
        val time = Preferences.get(keyWithUserId) as String?
        val today = formatTime(System.currentTimeMillis(), "yyyyMMdd")
        //一天一次
        if (list.isNotEmpty() && time != today) {
            // The date is saved before the popup is built, so a later resume on the same day skips
            // it.
            Preferences.put(keyWithUserId, today)
            // Any earlier popup is dismissed so that two never stack.
            posterAlert?.dismiss()
            posterAlert = PosterAlert(requireContext(), list)
            posterAlert?.showPopupWindow()
        }
    }

    private fun requestPoster() {
        userVM.getBannerList(BANNER_LIST.EXPERT_POSTER.tag) {
            // A null result becomes an empty list, and banners are ordered by ascending sort
            // value.
            onNext = { it ->
                val list = it?.sortedBy { it.sort } ?: emptyList()
                initPoster(list)
            }
            // On error an empty list is passed, which initPoster ignores without touching the
            // stored date.
            onError = { initPoster(emptyList()) }
        }
    }

}
