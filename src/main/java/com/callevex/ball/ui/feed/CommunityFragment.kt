/*
 * Shows a tabbed community feed once the fragment is lazily loaded. It first requests topics
 * through the view model, then builds two fixed tabs plus one tab per topic, each backed by its
 * own page fragment in the view pager. The tab callback records the selected topic, and the
 * add-post button passes that topic's id to the editor. Observers on Temporary move the tab
 * indicator's top margin and the button's vertical offset as the pages report their layout and
 * scroll values.
 */
package com.callevex.ball.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.scrollToCenter
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.setupNavBarMargin
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.ctrl.CommunityCtrl
import com.callevex.ball.databinding.FragmentCommunityBinding
import com.callevex.ball.model.CommunityTopic
import com.callevex.ball.ui.base.LazyFragment
import com.callevex.ball.ui.mine.subPage.RealNameAuthActivity
import com.callevex.ball.widget.TabInfo
import kotlinx.coroutines.launch

class CommunityFragment : LazyFragment<FragmentCommunityBinding>(), Refreshable {

    /**
     * Stays null while a fixed tab is selected, so posts started from those tabs carry a null
     * topic id.
     */
    private var pageTopic: CommunityTopic? = null
    private val communityVM by viewModels<CommunityCtrl>()

    private var tabList: List<TabInfo> = emptyList()
    private var fragmentList: List<CommunityInfoFragment> = emptyList()
    /**
     * Holds the last value from feedTopBlank, so scroll updates add their offset to this base
     * instead of to the previous offset.
     */
    private var actionMarginBottom = 0

    private fun initContent(list: List<CommunityTopic>) = withBinding {

        tabList = mutableListOf<TabInfo>().apply {
            add(TabInfo("关注"))
            add(TabInfo("广场"))
            addAll(
                list.map {
                    TabInfo(it.topicName ?: "")
                }
            )
        }

        fragmentList = mutableListOf<CommunityInfoFragment>().apply {
            add(CommunityFollowFragment.newInstance())
            add(CommunityTotalFragment.newInstance())
            addAll(
                list.map { CommunityCustomFragment.newInstance(it) }
            )
        }

        indicator.setData(tabList, vpContent) { index, _ ->
            scroller.scrollToCenter(indicator.tabBarItemView(index))
            // Fixed tabs come before the topic tabs, so shift the index to find the topic
            pageTopic = list.getOrNull(index - (tabList.size - list.size))
        }
        SizeUtils.forceGetViewSize(indicator){
            Temporary.putCommunityTopBlank(it.height)
        }


        // Keeps every page alive, so each topic adds one retained fragment.
        vpContent.offscreenPageLimit = fragmentList.size
        vpContent.adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
        // Opens on the second fixed tab without animation.
        vpContent.setCurrentItem(1, false)

        addPostLayout.isVisible = true
        addPostLayout.setupNavBarMargin(156.dp)
        addPostLayout.setOnTapListener {
            // Only a logged-in user who also passes the real-name check reaches the editor.
            loginBefore {
                if (RealNameAuthActivity.checkRealName(requireContext())){
                    PostEditorActivity.start(pageTopic?.id)
                }
            }
        }

        blurView.setupWith(blurTarget, 1f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setBlurRadius(15f)

    }

    override fun initObserve() {

        Temporary.feedTopBlank().observe(this@CommunityFragment) {
            withBinding {
                actionMarginBottom = it
                addPostLayout.translationY = -actionMarginBottom.toFloat()
            }
        }

        lifecycleScope.launch {
            // y scales the status bar height to give the indicator's top margin. z is added to the
            // base offset, so a base of 40 and z of 10 give a translationY of -50.
            Temporary.feedScrollInfo().collect { (y, z) ->
                withBinding {
                    // The margin change is queued on the indicator's message queue rather than
                    // applied inside the collector.
                    indicator.post{
                        indicator.updateMargin(top = (BarUtils.getStatusBarHeight() * y).toInt())
                    }
                    addPostLayout.translationY = -(actionMarginBottom + z).toFloat()
                }
            }
        }
    }


    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommunityBinding.inflate(inflater, container, false)

    override fun lazyLoad(binding: FragmentCommunityBinding) {
        requestTopic()
    }


    override fun initImmersion() = false

    private fun requestTopic() {
        communityVM.queryTopic {
            onStart {
                loading(true)
            }
            onNext {
                // A null topic list is treated as empty, which leaves only the two fixed tabs.
                initContent(it ?: emptyList())
                withBinding {
                    loading(false)
                    promptView.showDone()
                }
            }
            onError {
                withBinding {
                    loading(false)
                    promptView.showError {
                        // A successful retry runs initContent again, which rebuilds the tab and
                        // page lists and sets a new adapter.
                        requestTopic()
                    }
                }
            }
        }
    }

    override fun refreshData() {
        withBinding {
            (fragmentList.getOrNull(vpContent.currentItem) as? Refreshable)?.refreshData()
        }

    }


    companion object {
        fun newInstance() = CommunityFragment()
    }

}
