/*
 * Shows a competition's detail screen. It asks CompCtrl for the competition whose id came in the
 * intent extra, and each info that compInfoObserver delivers goes into initCompInfo. The first
 * delivery builds the tab indicator and the ViewPager pages; the "积分", "球队榜" and "球员榜" pages are
 * added only when the selected season flags them as 1. Later deliveries refresh only the header
 * and the follow icon. The stored compInfo is shared by the follow and share actions, and both do
 * nothing until info has arrived.
 */
package com.callevex.ball.ui.competition.comp

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toColorInt
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.loadCompBg
import com.callevex.ball.common.util.loadCompLogo
import com.callevex.ball.ctrl.CompCtrl
import com.callevex.ball.R
import com.callevex.ball.databinding.ActivityCompetitionInfoBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.chat.ForwardActivity
import com.callevex.ball.widget.MatchTabInfo
import kotlin.math.abs

class CompetitionInfoActivity : BaseActivity<ActivityCompetitionInfoBinding>() {

    companion object {
        /**
         * Passes compId under the "compId" key, which the compId property reads back from the
         * intent.
         */
        fun start(compId: String?) {
            ActivityHelper.startActivity(
                CompetitionInfoActivity::class.java,
                mapOf("compId" to compId)
            )
        }
    }

    private var compInfo: CompInfo? = null
    private val compVM: CompCtrl by viewModels()
    /**
     * Lazy, so the intent is read on first use; a missing extra yields an empty id.
     */
    private val compId: String by lazy {
        intent?.getStringExtra("compId") ?: ""
    }

    /**
     * Holds the tabs built from the first info, so the bus observer in initObserve can find the
     * "球员榜" position; it is empty until then.
     */
    private var tabList = listOf<MatchTabInfo>()

    override fun keepScreenOn(): Boolean {
        return true
    }

    /**
     * The local follow flag flips only on a successful response, so a failed request leaves the
     * icon as it was.
     */
    private fun followAction() {
        compInfo?.let { compInfo ->
            compVM.followCompetition(compInfo.competitionId) {
                onComplete {
                    loading(true)
                }
                onNext {
                    loading(false)
                    if (it.isSuccess()) {
                        // A null collected counts as not followed, so it flips to true and the
                        // success toast shows.
                        compInfo.collected = !(compInfo.collected ?: false)
                        updateCollectLayout(compInfo)
                        if (compInfo.collected == true) {
                            toastSuccess("关注成功")
                        }
                    }
                }
                onError {
                    loading(false)
                }
            }
        }
    }

    /**
     * first is read before compInfo is overwritten, so only the first call builds pages. Later
     * calls keep the existing pager even if the season flags differ.
     */
    private fun initCompInfo(item: CompInfo) {
        val first = compInfo == null
        compInfo = item
        mBinding.loadingLayout.isVisible = false
        mBinding.promptView.showDone()
        if (first) {
            // Tabs and pages are built once, on the first received info
            val tabList = mutableListOf<MatchTabInfo>()
            val fragmentList = mutableListOf<LazyFragment<*>>()

            tabList.add(MatchTabInfo("动态"))
            fragmentList.add(CompetitionArticleFragment.newInstance())
            tabList.add(MatchTabInfo("概览"))
            fragmentList.add(CompetitionBasicFragment.newInstance())
            if (item.selSeasonInfo?.hasTable == 1) {
                tabList.add(MatchTabInfo("积分"))
                fragmentList.add(CompetitionStageFragment.newInstance())
            }
            tabList.add(MatchTabInfo("比赛"))
            fragmentList.add(CompetitionMatchFragment.newInstance())
            if (item.selSeasonInfo?.hasTeamStats == 1) {
                tabList.add(MatchTabInfo("球队榜"))
                fragmentList.add(CompetitionTeamFragment.newInstance())
            }
            if (item.selSeasonInfo?.hasPlayerStats == 1) {
                tabList.add(MatchTabInfo("球员榜"))
                fragmentList.add(CompetitionPlayerFragment.newInstance())
            }

            this.tabList = tabList
            // Indicator taps switch pages without animation, and the page listener below reports
            // swipes back to the indicator, so the two stay in step.
            mBinding.indicator.initData(tabList, 0) { i, _ ->
                mBinding.vpContent.setCurrentItem(i, false)
            }
            mBinding.vpContent.apply {
                isSwipeEnabled = true
                // With every page kept offscreen, no fragment is destroyed when moving between
                // tabs.
                offscreenPageLimit = fragmentList.size
                adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragmentList)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(i: Int) {
                        mBinding.indicator.selected(i, false)
                        // The match action bar shows only while the selected fragment implements
                        // CompMatchActionBarHandler.
                        if (fragmentList[i] is CompMatchActionBarHandler) {
                            mBinding.matchActionBar.show()
                        } else {
                            mBinding.matchActionBar.hide()
                        }
                    }
                })
                // The pager opens on "积分" when that page exists, at index 2 after "动态" and "概览".
                // When it does not exist, indexOfFirst gives -1, which is raised to 1, so the
                // pager opens on "概览".
                val index = tabList.indexOfFirst {
                    it.name == "积分"
                }.coerceAtLeast(1)
                setCurrentItem(index)
            }
            // The first fragment implementing CompMatchActionBarHandler receives the action bar
            // view so it can set it up.
            if (fragmentList.find { it is CompMatchActionBarHandler } != null) {
                (fragmentList.find { it is CompMatchActionBarHandler } as CompMatchActionBarHandler).initMatchActionBar(
                    mBinding.matchActionBar
                )
            }
        }
        updateCompLayout(item)
        updateCollectLayout(item)
    }

    private fun shareAction() {
        compInfo?.let {
            ForwardActivity.startCompetitionShare(it)
        }
    }

    private fun updateCollectLayout(item: CompInfo) {
        mBinding.ivFollow.setImageResource(
            if (item.collected == true) {
                R.mipmap.icon_comp_follow_sel
            } else {
                R.mipmap.icon_comp_follow_nor
            }
        )
    }

    private fun updateCompLayout(item: CompInfo) {
        // When checkLife() reports false, binding is skipped and the views stay as they were.
        if (!checkLife()) {
            return
        }
        mBinding.ivPoster.loadCompBg(item.customBackground)
        // The background colour is set only when toColorInt returns a non-null value.
        item.competitionBgColor().toColorInt()?.let {
            mBinding.ivPoster.setBackgroundColor(it)
        }
        mBinding.ivCompLogo.loadCompLogo(item.competitionLogo)
        mBinding.tvCompName.text = item.compFullName()
        mBinding.tvCompNameEn.text = item.compFullNameEn()
        // Dates and the round progress are filled only when the current season reports data;
        // otherwise all three views are hidden.
        if (item.curSeasonInfo != null && item.curSeasonInfo?.hasData() == true) {
            mBinding.tvStartDate.text = item.curSeasonInfo?.startTime.formatTime("MM/dd")
            mBinding.tvEndDate.text = item.curSeasonInfo?.endTime.formatTime("MM/dd")
            mBinding.progressView.updateProgress(
                item.curSeasonInfo?.totalRoundCount,
                item.curSeasonInfo?.currentRound
            )
        } else {
            mBinding.tvStartDate.isVisible = false
            mBinding.tvEndDate.isVisible = false
            mBinding.progressView.isVisible = false
        }
        mBinding.ivShortCompLogo.loadCompLogo(item.competitionLogo)
        mBinding.tvShortCompName.text = item.compFullName()
        // The season label is hidden when no season is selected.
        mBinding.tvSeason.isVisible = item.selSeasonInfo != null
        mBinding.tvSeason.text = item.selSeasonInfo?.labelStr()
    }

    override fun initObserve() {
        compVM.compInfoObserver(this) {
            initCompInfo(it)
        }
        // An event on "compActivityPlayerTab" switches to the "球员榜" page; the string payload is
        // not read.
        LiveEventBus.get("compActivityPlayerTab", String::class.java).observe(this, Observer<String> {
            val index = tabList.indexOfFirst {
                it.name == "球员榜"
            }
            // indexOfFirst gives -1 when the season has no player page or the tabs are not built
            // yet, and then the jump is skipped.
            if (index in 0..tabList.lastIndex) {
                mBinding.vpContent.setCurrentItem(index, false)
            }
        })
    }

    override fun inflater(inflater: LayoutInflater): ActivityCompetitionInfoBinding {
        return ActivityCompetitionInfoBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityCompetitionInfoBinding) {
        setImmersionStatusBar(binding.statusBar) {
            statusBarDarkFont(false)
        }
        binding.backLayout.setOnTapListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.followLayout.setOnTapListener {
            // Follow and share run only inside loginBefore's callback.
            loginBefore {
                followAction()
            }
        }
        binding.shareLayout.setOnTapListener {
            loginBefore {
                shareAction()
            }
        }
        // i is the app bar's vertical offset, which is negative while collapsing. Once its size
        // reaches 90% of the height gap between the full and compact headers, the compact header
        // replaces the full one. For example, heights 600 and 150 give a threshold of 405, so an
        // offset of -410 shows the compact header. isInvisible keeps the hidden views' layout
        // space.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) >= (binding.compLayout.height - binding.shortCompLayout.height) * 0.9f) {
                binding.compInfoLayout.isInvisible = true
                binding.compProgressLayout.isInvisible = true
                binding.shortCompLayout.isInvisible = false
            } else {
                binding.compInfoLayout.isInvisible = false
                binding.compProgressLayout.isInvisible = false
                binding.shortCompLayout.isInvisible = true
            }
        }
        // Top padding equal to the status bar height keeps the compact header below the immersive
        // status bar set above.
        binding.shortCompLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Requested once from initView; the info arrives through the observer registered in
        // initObserve, not through this call's callbacks.
        requestCompInfo()
    }

    private fun requestCompInfo() {
        compVM.queryCompInfo(compId) {
            onComplete {
                mBinding.loadingLayout.isVisible = true
            }
            // On error the loading layout hides and the prompt view shows its error state; on
            // success initCompInfo hides the loading layout and marks the prompt done.
            onError {
                mBinding.loadingLayout.isVisible = false
                mBinding.promptView.showError()
            }
        }
    }
}
