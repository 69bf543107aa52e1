/*
 * Hosts a two-page pager of soccer and basketball expert fragments under a capsule tab indicator,
 * with a blurred floating layer drawn over it. initView wires the indicator, the pager adapter and
 * the blur. initObserve listens for event-bus tab switches and shifts the blurred layer upward by
 * a stored top blank plus the latest scroll offset. refreshData passes the refresh on to the
 * current page.
 */
package com.callevex.ball.ui.expert

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.R
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.windowBackground
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.common.util.Temporary
import com.callevex.ball.databinding.FragmentExpertBinding
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.widget.CapsuleInfo
import kotlinx.coroutines.launch

class ExpertFragment: BaseFragment<FragmentExpertBinding>(), Refreshable {

    companion object {
        fun newInstance() = ExpertFragment()
    }

    /**
     * Holds the last top-blank value so that scroll updates can add their offset to it. For
     * example, a blank of 40 and a scroll of 10 give a translationY of -50.
     */
    private var indicatorMarginBottom = 0

    private val tabList = listOf(
        CapsuleInfo("足球", R.mipmap.icon_profile_soccer),
        CapsuleInfo("篮球", R.mipmap.icon_profile_basket)
    )

    /**
     * The order must match tabList, because the pager index selects both the tab and the fragment.
     */
    private val fragmentList = listOf(
        ExpertSoccerFragment.newInstance(),
        ExpertBasketFragment.newInstance()
    )

    override fun initObserve() {
        // The event payload is used directly as the page index, and the page switches without
        // animation.
        LiveEventBus.get("expertTabCheck", Int::class.javaObjectType).observe(this) { checked ->
            withBinding {
                vpContent.setCurrentItem(checked, false)
            }
        }

        // 获取浮动层顶部空白区域并更新浮动层偏移量
        Temporary.feedTopBlank().observe(this) {
            withBinding {
                indicatorMarginBottom = it
                blurView.translationY = (-indicatorMarginBottom).toFloat()
            }
        }

        // 获取滚动出来的浮动层偏移量并更新浮动层偏移量
        lifecycleScope.launch {
            Temporary.feedScrollInfo().collect {
                withBinding {
                    blurView.translationY = (-(indicatorMarginBottom + it.second)).toFloat()
                }
            }
        }
    }

    override fun refreshData() {
        withBinding {
            // getOrNull yields null for an out-of-range index, so nothing is refreshed in that
            // case. A page that is not Refreshable is skipped.
            fragmentList.getOrNull(vpContent.currentItem)?.let {
                if (it is Refreshable) {
                    it.refreshData()
                }
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentExpertBinding {
        return FragmentExpertBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: FragmentExpertBinding) {
        binding.indicator.initData(tabList, binding.vpContent)
        binding.vpContent.run {
            // A limit equal to the page count keeps both pages alive, so tab switches do not
            // rebuild them.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentPagerAdapter(childFragmentManager, fragmentList)
        }

        // 初始化浮动层
        @Suppress("DEPRECATION")
        binding.blurView
            .setupWith(binding.blurTarget, 1f, false)
            .setFrameClearDrawable(requireActivity().windowBackground())
            .setRoundedCorners(true,28f)
            .setBorder(1f, Color.WHITE)
            .setBlurRadius(15f)
    }

    override fun initImmersion() = false
}
