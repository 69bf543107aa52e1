/*
 * Hosts the home screen: a tab indicator drives a ViewPager of four content fragments, and an
 * extra activity tab is appended to the indicator whenever the app config carries the activity
 * with id WORLD_CUP_ACTIVITY_ID. Tapping that extra tab opens its web page instead of paging, so
 * indicator and pager indexes match only for the first four tabs, and lastContentTabIndex
 * remembers the real page. A new-user gift button floats over every page except the first, shown
 * only for a logged-in user who lacks the gift pack and has not dismissed it. Event-bus messages
 * switch pages or expand the app bar, and app-bar scrolling hides the top bar and publishes scroll
 * progress.
 */
package com.callevex.ball.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentHomeBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.AppConfigActivity
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.chat.ContactSearchActivity
import com.callevex.ball.ui.live.LiveTabFragment
import com.callevex.ball.ui.live.VideoTabFragment
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.RedbagAlert
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 直播页卡
 */

class HomeFragment : BaseFragment<FragmentHomeBinding>(), Refreshable {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        // 世界杯活动入口的活动 id
        private const val WORLD_CUP_ACTIVITY_ID = 22L
    }


    /**
     * Cleared in onStop and set by the first onResume after it, so only a resume that follows a
     * pause without a stop counts as a return.
     */
    private var hasShownOnce = false
    /**
     * Config entry whose presence adds the last tab; null means only the four base tabs show.
     */
    private var worldCupActivity: AppConfigActivity? = null

    // 基础 Tab（关注 热门 直播 视频）
    private val baseTabList =
        listOf(TabInfo("关注"), TabInfo("热门"), TabInfo("直播"), TabInfo("视频"))
    /**
     * Either baseTabList or baseTabList plus one activity tab; rebuilt by updateWorldCupTab.
     */
    private var tabList: List<TabInfo> = baseTabList

    // 基础 Fragment（注意：世界杯页面不占用 fragmentList 中的任何索引）
    private val fragmentList: List<Fragment> = listOf(
        FollowFragment.newInstance(),
        RecommendFragment.newInstance(),
        LiveTabFragment.newInstance(),
        VideoTabFragment.newInstance()
    )

    /**
     * Scoped to the application's ViewModelStore rather than this fragment's, so this fragment
     * shares the UserCtrl instance held there.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    /**
     * Set false by the close button and reset to true only when the user data becomes null, so
     * dismissal lasts until logout.
     */
    private var showNewGift: Boolean = true
    /**
     * Pager index of the content page in view; starts at 1 (热门) and is reselected on the indicator
     * when the activity tab is tapped.
     */
    private var lastContentTabIndex: Int = 1


    // 业务业务活动默认永远都是最后一个 index
    private fun activityTabIndex(): Int? {
        // With four base tabs plus an activity this returns 4; without an activity it returns null
        // so no tab index matches.
        return if (worldCupActivity != null) tabList.lastIndex else null
    }

    private fun initIndicator() {
        withBinding {
            indicator.initData(tabList, lastContentTabIndex) { tabIndex ->
                val activityIndex = activityTabIndex()
                val isActivityTab =
                    activityIndex != null && tabIndex == activityIndex


                // The activity tab has no pager page, so the indicator is pointed back at the
                // content page still shown before the web page opens.
                if (isActivityTab) {
                    // 活动 tab 不切换页面，指示器保持在当前内容页
                    indicator.selected(lastContentTabIndex)
                    openWorldCupPage()
                    return@initData
                }


                // Changing pages fires onPageSelected, which records the index and refreshes the
                // button; tapping the current page fires nothing, so that work is done here
                // instead.
                if (vpContent.currentItem != tabIndex) {
                    vpContent.setCurrentItem(tabIndex, false)
                } else {
                    lastContentTabIndex = tabIndex
                    updateFloatBtn()
                }
            }
        }
    }

    private fun isShowNewUserGiftBtn(): Boolean {
        // A missing user value yields false, hiding the gift button.
        return userVM.userData.value.let {
            userVM.isLogin() && it != null && !it.newPeopleGiftPack && showNewGift
        }
    }

    private fun onReturnFromOtherPage() {
        // Trace: resume, stop, resume sets the flag false then true and skips; pause then resume
        // without a stop finds it true, refreshes the button and may show the gift dialog.
        if (hasShownOnce) {
            updateFloatBtn()
            if (!AppStorage.getNewUserGiftFlag(requireActivity())) {
                showNewUserGiftDialog()
            }
        } else {
            hasShownOnce = true
        }
    }

    private fun openWorldCupPage() {
        val activity = worldCupActivity
        if (activity == null) {
            toast("暂无活动")
            updateFloatBtn()
            return
        }
        // Both paths refresh the float button after handling the tap.
        WebActivity.start(activity.jumpUrl, activity.activityName)
        updateFloatBtn()
    }


    private fun showNewUserGiftDialog() {
        if (isShowNewUserGiftBtn()) {
            // The flag is stored before the alert shows, so later returns skip the dialog.
            AppStorage.setNewUserGiftFlag(requireActivity())
            RedbagAlert(requireActivity()) {
                loading(it)
            }.showPopupWindow()
        }
    }

    private fun updateFloatBtn() {
        withBinding {
            val showNewGiftBt =
                isShowNewUserGiftBtn() && indicator.selectedPosition() != 0
            ivFloatBtn.visibility = if (showNewGiftBt) View.VISIBLE else View.GONE
            ivCloseBtn.visibility = if (showNewGiftBt) View.VISIBLE else View.GONE
        }
    }


    // region 业务活动 抽取一个活动的入口

    /**
     * 更新“业务活动”tab 的显示（仅当 worldCupActivity 非空时显示）。
     * 只有当需要显示时才会在 tabList 后插入一个 TabInfo，但不会向 fragmentList 添加占位 Fragment。
     */
    private fun updateWorldCupTab() {
        // The activity name becomes the extra tab's title.
        val newList = worldCupActivity?.let { act ->
            baseTabList + TabInfo(act.activityName)
        } ?: baseTabList

        tabList = newList

        // 重置内容索引（防止越界）
        if (lastContentTabIndex >= fragmentList.size) {
            // With four fragments any index of 4 or more falls back to page 1, since the activity
            // tab's index is never a pager index.
            lastContentTabIndex = 1
        }

        // 如果当前页面已经可见，重新初始化 indicator（会反映新 tab）
        if (view != null && checkLife()) {
            initIndicator()
        }
    }

    // endregion

    override fun initObserve() {
        LiveEventBus.get("homeTabCheck", Int::class.javaObjectType).observe(this) {
            // The index goes straight to the pager; onPageSelected then syncs the indicator and
            // button.
            withBinding { vpContent.setCurrentItem(it, false) }
        }
        LiveEventBus.get("mainBackPressed", String::class.java).observe(this) {
            // A back press from the main screen returns to page 1 (热门).
            withBinding { vpContent.setCurrentItem(1, false) }
        }
        LiveEventBus.get("homeExpanded", Boolean::class.javaObjectType)
            .observe(this) { withBinding { appBarLayout.setExpanded(it) } }

        userVM.userData.observe(this) { user ->
            withBinding {
                // A null user means logout, so a dismissed gift button may appear again after the
                // next login.
                if (user == null) {
                    showNewGift = true
                }
                updateFloatBtn()
            }
        }
        // 观察 appConfig（注意：UserCtrl.appConfig 可能为 null）
        userVM.appConfig.observe(this) { config ->
            worldCupActivity =
                config?.activities?.firstOrNull { it.activityId == WORLD_CUP_ACTIVITY_ID }
            // A null config, null activities or no matching id all give null, which removes the
            // activity tab.
            updateWorldCupTab()
        }
        lifecycleScope.launch {
            // Null colors are ignored, and colors arrive only while checkLife passes.
            Temporary.mainNavColor().collect { color ->
                if (color != null && checkLife()) {
                    withBinding { tvTip.setTextColor(ColorStateList.valueOf(color)) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onReturnFromOtherPage()
    }
    override fun onStop() {
        super.onStop()
        hasShownOnce = false
    }

    override fun refreshData() {
        // getOrNull keeps an out-of-range pager index from throwing; pages that are not
        // Refreshable are skipped.
        withBinding {
            (fragmentList.getOrNull(vpContent.currentItem) as? Refreshable)?.refreshData()
        }
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, group, false)
    }

    override fun initImmersion(): Boolean {
        return false
    }



    override fun initView(binding: FragmentHomeBinding) {
        binding.topLayout.apply {
            setPadding(
                paddingLeft, BarUtils.getStatusBarHeight(),
                paddingRight, paddingBottom
            )
            // Height is the status bar plus 54dp, matching the top padding so content sits below
            // the status bar.
            updateHeight(BarUtils.getStatusBarHeight() + 54.dp())
        }

        binding.tipLayout.setOnTapListener { }
        binding.ivTipClose.setOnTapListener { binding.blurView.visibility = View.GONE }

        binding.indicator.updateLayout(
            dotColor = resToColor(R.color.redColor),
            textColor = resToColor(R.color.grayColor8),
            textSelectedColor = resToColor(R.color.redColor)
        )


        initIndicator()
        binding.vpContent.apply {
            // Keeps all four pages alive so switching tabs does not recreate them.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    lastContentTabIndex = position
                    withBinding {
                        indicator.selected(position)
                        blurView.run {
                            // The blurred floating tab shows only on page 1.
                            visibility = if (position == 1) View.VISIBLE else View.GONE
                        }
                        updateFloatBtn()
                    }
                }
            })
            // The listener is attached first, so when this index differs from the pager's item the
            // initial selection also syncs the indicator, blur view and button.
            setCurrentItem(lastContentTabIndex, false)
        }
        binding.ivSearch.setOnTapListener {
            ContactSearchActivity.start()
        }

        binding.ivFloatBtn.setOnClickListener {
            showNewUserGiftDialog()
        }
        binding.ivCloseBtn.setOnClickListener {
            showNewGift = false
            updateFloatBtn()
        }
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val absOffset = abs(offset)
            // Offset is negative while collapsing, so its absolute value over the scroll range
            // gives the collapse fraction.
            val percent = CommonUtil.calculatePercent(absOffset, totalScrollRange, 0f)
            // 折叠时隐藏搜索，展开时显示
            binding.topLayout.visibility =
                if (absOffset >= totalScrollRange) View.INVISIBLE else View.VISIBLE

            // Publishes the fraction together with the raw signed offset.
            Temporary.emitHomeScrollInfo(percent to offset)

        }

        // 悬浮 tab
        binding.blurView.setupNavBarMargin(86.dp())
        // Blurs blurTarget behind the floating tab, clearing each frame with the window
        // background.
        binding.blurView.setupWith(binding.blurTarget, 1f, false)
            .setFrameClearDrawable(windowBackground(requireActivity()))
            .setRoundedCorners(true, 13f).setBorder(1f, Color.WHITE).setBlurRadius(15f)


    }

}
