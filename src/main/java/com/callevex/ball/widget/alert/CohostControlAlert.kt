/*
 * Builds a bottom popup that slides in over a dimmed mask and holds a tabbed pager of cohost
 * control pages. There are two fixed tabs, plus a third anchor page when supportAnchorCohost is
 * true. onViewCreated lines up the tab titles with their page views, sets up each page through its
 * initLayout, and refreshes a page whenever it becomes selected. show() can jump back to the first
 * tab, then refreshes the visible page before it opens the popup. Closing is handed to the
 * cohostClose callback.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.common.contract.Refreshable
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleViewPagerAdapter
import com.callevex.ball.databinding.LayoutCohostControlBinding
import com.callevex.ball.widget.CustomSecondTabBar
import com.callevex.ball.widget.TabInfo
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class CohostControlAlert(
    private val ctx: Context,
    private val supportAnchorCohost: Boolean = true, // 是否支持主播间连麦
    private val cohostClose: () -> Unit, // 关闭连麦
) : BasePopupWindow(ctx) {
    private val binding = LayoutCohostControlBinding.inflate(ctx.getInflate())

    /**
     * Tab titles and pages are matched by index, so entry i in tabList labels entry i in viewList.
     */
    private val tabList = mutableListOf(
        TabInfo("申请连麦"),
        TabInfo("邀请连麦")
    )

    private val viewList = mutableListOf<View>(
        CohostControlApplyView(ctx),
        CohostControlInviteView(ctx)
    )

    init {
        // Anchors the popup to the bottom edge so the slide animations below start and end off
        // screen.
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOverlayMask(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides the content down from its resting place to below the bottom edge over 300 ms as
        // it dismisses.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().apply {
                from(Direction.IDLE)
                to(Direction.BOTTOM)
                duration(300)
            }).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Mirrors the dismiss animation, moving up from the bottom edge to its resting place over
        // 300 ms.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().apply {
                from(Direction.BOTTOM)
                to(Direction.IDLE)
                duration(300)
            }).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // The optional third tab must be appended before the indicator and adapter read both
        // lists, or titles and pages would differ in count.
        if (supportAnchorCohost) {
            tabList.add(TabInfo("主播邀请"))
            viewList.add(CohostControlAnchorView(ctx))
        }

        // Tapping close only invokes the callback and does not dismiss the popup itself.
        binding.ivClose.setOnTapListener {
            cohostClose()
        }

        binding.indicator.setData(tabList, binding.vpContent)
        // Setting the limit to the page count keeps every page attached, so search text and loaded
        // lists survive tab switches.
        binding.vpContent.offscreenPageLimit = viewList.size
        binding.vpContent.adapter = SimpleViewPagerAdapter(viewList) { view, _ ->
            when (view) {
                is CohostControlApplyView -> view.initLayout()
                is CohostControlInviteView -> view.initLayout()
                is CohostControlAnchorView -> view.initLayout()
            }
        }

        // 页面切换刷新
        binding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Only a real page change triggers this, which is why show() also refreshes the
            // current page itself.
            override fun onPageSelected(position: Int) {
                val view = viewList[position]
                if (view is Refreshable) {
                    view.refreshData()
                }
            }
        })

        // 输入法弹框处理
        context.scanForActivity()?.also { owner ->
            KeyboardUtils.registerSoftInputChangedListener(owner) {
                // The blank spacer shows while the soft keyboard has a height above zero and hides
                // when it closes.
                binding.vBlank.isVisible = it > 0
            }
        }
    }

    fun show(restPage: Boolean = false) {
        if (restPage) {
            binding.vpContent.currentItem = 0
        }

        // getOrNull returns null for an index outside viewList, so nothing is refreshed in that
        // case.
        viewList.getOrNull(binding.vpContent.currentItem)?.let {
            if (it is Refreshable) {
                it.refreshData()
            }
        }

        showPopupWindow()
    }
}
