/*
 * Hosts the competition home screen: a collapsing header with a tab indicator over a pager of
 * three child pages (followed, soccer, basketball), which opens on the soccer page. The filter
 * icon opens a filter popup for the current sport page. The popup's dismiss result is broadcast on
 * the event bus, and an incoming tab event switches pages. Header collapse progress is published
 * through Temporary. Each resume may show a once-per-day register tip to logged-out users, and
 * refreshData forwards to whichever child page is showing.
 */
package com.callevex.ball.ui.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.databinding.FragmentCompetitionBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.competition.bascket.CompetitionBasketFragment
import com.callevex.ball.ui.competition.follow.CompetitionFollowFragment
import com.callevex.ball.ui.competition.soccer.CompetitionSoccerFragment
import com.callevex.ball.widget.TabInfo
import com.callevex.ball.widget.alert.CompetitionFilterAlert
import com.callevex.ball.widget.alert.NewUserRegisterTipAlert
import java.util.Date

class CompetitionFragment : BaseFragment<FragmentCompetitionBinding>(), Refreshable {

    companion object {
        fun newInstance() = CompetitionFragment()
    }

    /**
     * Tab titles match fragmentList by index (0 followed, 1 soccer, 2 basketball). Changing one
     * list without the other misaligns titles and pages, and the filter mapping in initView relies
     * on these same indices.
     */
    private val tabList = listOf(
        TabInfo("关注"),
        TabInfo("足球"),
        TabInfo("篮球"),
    )

    private val fragmentList = listOf<Fragment>(
        CompetitionFollowFragment.newInstance(),
        CompetitionSoccerFragment.newInstance(),
        CompetitionBasketFragment.newInstance()
    )

    /**
     * Created lazily because requireContext throws until the fragment is attached. The first
     * filter tap builds the popup and later taps reuse the same instance.
     */
    private val competitionFilterAlert by lazy {
        CompetitionFilterAlert(requireContext(), ::handleCompetitionFilterDismiss)
    }

    /**
     * Receives the type the filter popup hands back on dismiss and re-posts it unchanged, as a
     * boxed Int, on the "competitionFilterDone" bus channel.
     */
    private fun handleCompetitionFilterDismiss(type: Int) {
        LiveEventBus.get("competitionFilterDone", Int::class.javaObjectType).post(type)
    }

    // Shows the register tip at most once per day while the user is not logged in
    private fun checkRegisterDialog() {
        if (!AppStorage.hasLogin(requireContext())) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastShowTime = AppStorage.getCompetitionRegisterGiftDialog(requireContext())
            // Days are compared as yyyyMMdd strings, not as 24-hour spans. A tip last shown at
            // 23:59 and a resume at 00:01 the next day count as different days, so the tip shows
            // again.
            val today = TimeUtils.millis2String(currentTimeMillis, "yyyyMMdd")
            val lastShowDay = TimeUtils.millis2String(lastShowTime, "yyyyMMdd")
            TimeUtils.millis2String(Date().time, "yyyyMMdd")
            if (today != lastShowDay) {
                // The new time is saved before the popup opens, so later resumes on the same day
                // skip the tip even if the user ignores it.
                AppStorage.saveCompetitionRegisterGiftDialog(requireContext(), currentTimeMillis)
                NewUserRegisterTipAlert(requireContext()) {
                    withBinding {
                        // The login start is deferred by 150 ms, posted to the pager view's queue
                        // rather than run directly inside the tip's callback.
                        vpContent.postDelayed({
                            SocialLoginHelper.instance.startLogin()
                        }, 150L)
                    }
                }.showPopupWindow()
            }
        }
    }

    override fun initObserve() {
        // Another screen can post a page index on "competitionTabCheck". The observer is tied to
        // this fragment's lifecycle and switches pages with no scroll animation.
        LiveEventBus.get("competitionTabCheck", Int::class.javaObjectType)
            .observe(this, Observer { position ->
                withBinding {
                    vpContent.setCurrentItem(position, false)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen checks the daily tip again.
        checkRegisterDialog()
    }

    /**
     * Only the visible child is refreshed, and only if it implements Refreshable. getOrNull
     * returns null for an out-of-range index, so in that case nothing runs.
     */
    override fun refreshData() {
        withBinding {
            (fragmentList.getOrNull(vpContent.currentItem) as? Refreshable)?.refreshData()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): FragmentCompetitionBinding {
        return FragmentCompetitionBinding.inflate(inflater, group, false)
    }

    override fun initView(binding: FragmentCompetitionBinding) = with(binding) {
        // The header height is the status bar height plus 54 dp. With a 72 px status bar at
        // density 3, that is 72 + 162 = 234 px, and the same total is stored in Temporary for
        // other screens to reserve.
        topLayout.updatePadding(top = BarUtils.getStatusBarHeight())
        topLayout.updateHeight(BarUtils.getStatusBarHeight() + 54.dp())
        Temporary.putMatchTopBlank(BarUtils.getStatusBarHeight() + 54.dp())
        indicator.updateLayout(
            indicatorColor = R.color.redColor.resToColor(),
            normalColor = R.color.grayColor8.resToColor(),
            selectColor = R.color.redColor.resToColor()
        )
        // The filter icon is shown on every page except index 0, the followed page.
        indicator.setData(tabList, vpContent) {
            ivFilter.isVisible = it != 0
        }
        // A limit equal to the page count keeps all three children alive while switching tabs.
        vpContent.offscreenPageLimit = fragmentList.size
        vpContent.adapter =
            SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
        // Starts on index 1, the soccer page.
        vpContent.currentItem = 1
        ivFilter.setOnTapListener {
            // Only the soccer (1) and basketball (2) pages have a filter
            val type = when (vpContent.currentItem) {
                1 -> 1
                2 -> 2
                else -> null
            }
            if (type != null) {
                competitionFilterAlert.updateAlert(type).showPopupWindow()
            }
        }
        // verticalOffset is 0 when the bar is expanded and goes negative as it collapses, so its
        // absolute value is the distance scrolled.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange = layout.totalScrollRange
            val offset = Math.abs(verticalOffset)
            // The top layout hides once the offset reaches the full scroll range. With a range of
            // 0 this check is true even when nothing has scrolled.
            topLayout.isInvisible = offset >= totalScrollRange
            val percent = CommonUtil.calculatePercent(offset, totalScrollRange, 0f)
            // The collapse percent is published together with the raw signed offset, as a pair.
            Temporary.emitMatchScrollInfo(percent to verticalOffset)
        })
    }

    override fun initImmersion(): Boolean = false

}
