/*
 * Shows a pager of fixed tabs followed by one tab per selected major competition for one sport
 * category, with the subclass supplying the category, the fixed tabs and their fragments. On lazy
 * load, a non-follow variant asks MatchCtrl for the selected competitions and falls back to the
 * stored list on error, while a follow variant shows only the fixed tabs. updateContentLayout
 * rebuilds the tab strip and pages, and then restores the previously active tab by its name.
 * Event-bus messages switch pages or rebuild the tabs after a filter change, and a scroll flow
 * moves the indicator below the status bar.
 */
package com.callevex.ball.ui.competition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.MatchCtrl
import com.callevex.ball.databinding.FragmentCompetitionInfoBinding
import com.callevex.ball.model.MajorCompetition
import com.callevex.ball.ui.base.EmptyFragment
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.competition.bascket.BasketCompetitionFragment
import com.callevex.ball.ui.competition.soccer.SoccerCompetitionFragment
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

abstract class CompetitionInfoFragment : LazyFragment<FragmentCompetitionInfoBinding>(),
    Refreshable {
    private val matchVM by viewModels<MatchCtrl>()

    override fun initImmersion(): Boolean = false

    private val fixedFragmentMap by lazy {
        // zip stops at the shorter of the two lists, and keys are tab names, so a repeated name
        // keeps only its last creator.
        tabList().zip(fragmentList()).toMap().mapKeys { it.key.name }
    }
    /**
     * Built on first use, so the subclass's tabList and fragmentList are read only after
     * construction; the lambda picks the fragment class for major-competition pages by
     * categoryType.
     */
    private val competitionAdapter by lazy {
        CompetitionPagerAdapter(
            childFragmentManager,
            lifecycle,
            fixedFragmentMap
        ) {
            when (categoryType()) {
                1 -> SoccerCompetitionFragment.newInstance(it)
                2 -> BasketCompetitionFragment.newInstance(it)
                else -> EmptyFragment.newInstance()
            }
        }
    }

    /**
     * 1:soccer
     * 2:basket
     */
    abstract fun categoryType(): Int
    abstract fun isFollow(): Boolean
    abstract fun tabList(): List<TabInfo>
    // Creators, because the pager needs a new fragment each time it rebuilds a fixed page.
    abstract fun fragmentList(): List<() -> Fragment>
    /**
     * Name of the active tab, kept so the same tab can be reselected after the tab list changes;
     * it stays blank until the indicator reports an active tab.
     */
    private var curCompetition = ""
    private fun querySelectedCompetition() {
        val categoryType = categoryType()
        matchVM.querySelectedCompetition(false, categoryType) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                updateContentLayout(it.orEmpty())
            }
            onError {
                loading(false)
                // Fall back to the locally stored selection
                updateContentLayout(
                    when (categoryType) {
                        1 -> Preferences.get<List<MajorCompetition>>(
                            "matchSoccerMajorCompetitionListV2",
                            emptyList()
                        ).filter { it.validData() }

                        2 -> Preferences.get<List<MajorCompetition>>(
                            "matchBasketMajorCompetitionListV2",
                            emptyList()
                        ).filter { it.validData() }

                        else -> emptyList()
                    }
                )
            }
        }
    }

    /**
     * The last list shown; competitionFilterDone compares new stored lists against it.
     */
    private var curSelectedList: List<MajorCompetition> = emptyList()
    private fun updateContentLayout(selectedCompetition: List<MajorCompetition>) = withBinding {
        curSelectedList = selectedCompetition
        val allCompetitionTabList = tabList() + selectedCompetition.map {
            TabInfo(
                it?.competitionName().orEmpty()
            )
        }
        // The adapter and blur are attached only on the first call; later calls reuse the adapter
        // and just submit a new page list.
        if (vpContent.adapter == null) {
            vpContent.adapter = competitionAdapter
            blurView.setupWith(blurTarget, 1f, false)
                .setFrameClearDrawable(windowBackground(requireActivity()))
                .setBlurRadius(15f)
        }
        // Keeps every page created; for example, 2 fixed tabs plus 3 competitions gives a limit of
        // 5.
        vpContent.offscreenPageLimit = allCompetitionTabList.size
        indicator.setData(allCompetitionTabList, vpContent) { i, active ->
            // Until the new pages are applied, the pager can still report a page of the old,
            // longer list.
            if (active && i in allCompetitionTabList.indices) {
                curCompetition = allCompetitionTabList[i].name
                scroller.scrollToCenter(indicator.tabBarItemView(i))
            }
        }
        SizeUtils.forceGetViewSize(indicator) {
            // Stores the indicator's measured height for other screens to read.
            Temporary.putMatchSubTopBlank(it.height)
        }
        // Same order as allCompetitionTabList, fixed pages first and then majors, so indicator
        // index i and page i refer to the same tab.
        competitionAdapter.submitList(tabList().map {
            CompetitionPager.Fixed(
                it
            )
        } + selectedCompetition.map {
            CompetitionPager.Major(
                it
            )
        })
        // Posted so the pager has taken the new list first. If the active tab "X" moves from index
        // 4 to 3 because an earlier competition was removed, the pager goes to 3; if "X" is gone,
        // indexOfFirst gives -1 and the coercion selects index 0.
        vpContent.post {
            if (curCompetition.isNotBlank()) {
                val indexOfFirst =
                    allCompetitionTabList.indexOfFirst { it.name == curCompetition }
                vpContent.setCurrentItem(
                    indexOfFirst.coerceIn(0, allCompetitionTabList.lastIndex),
                    false
                )
            }
        }
    }

    override fun initObserve() {
        // The payload is a page index; follow variants react to the type tab event and the others
        // react to the state tab event.
        LiveEventBus.get("competitionTypeTabCheck", Int::class.javaObjectType).observe(this) {
            if (isFollow()) {
                withBinding {
                    vpContent.setCurrentItem(it, false)
                }
            }
        }
        LiveEventBus.get("competitionStateTabCheck", Int::class.javaObjectType).observe(this) {
            if (!isFollow()) {
                withBinding {
                    vpContent.setCurrentItem(it, false)
                }
            }
        }
        // Only the matching category reacts, and the tabs are rebuilt only when the ordered id
        // string changes: ids "a,b" versus "b,a" trigger a rebuild, while identical order does
        // not, and null ids compare as empty.
        LiveEventBus.get("competitionFilterDone", Int::class.javaObjectType).observe(this) {
            if (categoryType() == it) {
                val oldList = curSelectedList
                val newList = when (it) {
                    1 -> Preferences.get<List<MajorCompetition>>(
                        "matchSoccerMajorCompetitionListV2",
                        emptyList()
                    ).filter { it.validData() }

                    2 -> Preferences.get<List<MajorCompetition>>(
                        "matchBasketMajorCompetitionListV2",
                        emptyList()
                    ).filter { it.validData() }

                    else -> emptyList()
                }
                if (oldList.joinToString(",") { it.competitionId.orEmpty() } != newList.joinToString(
                        ","
                    ) { it.competitionId.orEmpty() }
                ) {
                    updateContentLayout(newList)
                }
            }
        }
        // Each emission's first value scales the status bar height into the indicator's top
        // margin; for example, 0.5 with an 80px bar gives 40px.
        lifecycleScope.launch {
            Temporary.matchScrollInfo().collect {
                withBinding {
                    indicator.post {
                        indicator.updateMargin(top = (BarUtils.getStatusBarHeight() * it.first).toInt())
                    }
                }
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompetitionInfoBinding {
        return FragmentCompetitionInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Follow variants skip the query, and an empty selection leaves only the fixed tabs.
     */
    override fun FragmentCompetitionInfoBinding.lazyLoad() {
        if (!isFollow()) {
            querySelectedCompetition()
        } else {
            updateContentLayout(emptyList())
        }
    }

    /**
     * Only fixed pages are reached, because indices past tabList give null. The shown fragment is
     * found by the tag FragmentStateAdapter gives it: "f" and the page's item id.
     */
    override fun refreshData() {
        withBinding {
            (tabList().getOrNull(vpContent.currentItem)?.let {
                childFragmentManager.findFragmentByTag("f${CompetitionPager.Fixed(it).itemId()}")
            } as? Refreshable)?.refreshData()
        }
    }
}
