/*
 * A full-screen overlay that starts hidden and, on its first show, builds its tab bar and pager
 * pages from the competition type and replay flag set earlier through init and setReplay. Those
 * fields are read only when the pages are built, so they must be set before show or be followed by
 * reset. show and hide play 300 ms animations on the content layout and report each change to the
 * listener. The content height is 60% or 80% of the app screen height, switched by the expand
 * icon.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.databinding.LayoutLiveExtraBinding
import com.callevex.ball.ui.competition.match.MatchBasketInfoFragment
import com.callevex.ball.ui.competition.match.MatchSoccerInfoFragment
import com.callevex.ball.ui.live.LiveIntroFragment
import com.callevex.ball.ui.live.LivePlanFragment
import com.callevex.ball.ui.live.LiveReplayIntroFragment
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator
import com.callevex.ball.widget.CustomTabBar
import com.callevex.ball.widget.TabInfo

/**
 * 直播间的赛况、介绍、观点面板
 */
class LiveExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveExtraBinding.inflate(context.getInflate(), this, true)

    /**
     * Set once the pages are built; reset clears it so the next show builds them again.
     */
    private var isInit = false
    private var extraListener: LiveExtraListener? = null
    private var competitionType: Int? = null
    /**
     * Starts collapsed; every show sets it back to false.
     */
    private var isExpend = false
    private var isReplay = false


    companion object {

        interface LiveExtraListener {
            fun onShowOrHide(isShow: Boolean)
        }

    }


    init {
        // Hidden until show is called, so nothing is built or laid out before it is needed.
        isVisible = false
    }

    private fun initView() {
        // Set first, so a later show does not build the pages a second time.
        isInit = true
        updateLayout()

        binding.apply {
            maskView.setOnTapListener {
                hide()
            }
            // 拦截点击，避免穿透到遮罩
            contentLayout.setOnTapListener {

            }
            ivClose.setOnTapListener {
                hide()
            }
            ivExpand.setOnTapListener {
                setExpend(!isExpend)
            }
        }

        val tabList = arrayListOf<TabInfo>()
        val fragments = arrayListOf<Fragment>()
        // The match tab is added only for competition type 1 or 2 outside replay, under the same
        // condition as its page below, so each tab lines up with its page. Example: type 1, not
        // replay, gives tabs 赛况, 介绍, 观点 over the soccer info, live intro and plan pages.
        if (!isReplay) {
            when (competitionType) {
                1 -> {
                    tabList.add(TabInfo("赛况"))
                }
                2 -> {
                    tabList.add(TabInfo("赛况"))
                }
            }
        }
        tabList.add(TabInfo(if (isReplay) "内容介绍" else "介绍"))
        tabList.add(TabInfo(if (isReplay) "热门观点" else "观点"))

        if (!isReplay) {
            when (competitionType) {
                1 -> {
                    fragments.add(MatchSoccerInfoFragment.newInstance())
                }
                2 -> {
                    fragments.add(MatchBasketInfoFragment.newInstance())
                }
            }
        }
        fragments.add(
            if (!isReplay) LiveIntroFragment.newInstance()
            else LiveReplayIntroFragment.newInstance()
        )
        fragments.add(LivePlanFragment.newInstance())

        binding.apply {
            indicator.setData(tabList, vpExtraContent)
            // The limit equals the page count, so every page stays loaded while the user switches
            // tabs.
            vpExtraContent.offscreenPageLimit = fragments.size
            vpExtraContent.adapter =
                SimpleFragmentPagerAdapter(
                    (vpExtraContent.context.scanForActivity() as FragmentActivity).supportFragmentManager,
                    fragments
                )
        }
    }

    private fun setExpend(isExpend: Boolean) {
        // Skips the layout pass when the state would not change.
        if (this.isExpend == isExpend) {
            return
        }
        this.isExpend = isExpend
        updateLayout()
    }

    private fun updateLayout() {
        // Example: an app screen height of 2000 px gives 1200 px collapsed and 1600 px expanded;
        // toInt drops any fraction.
        val layoutHeight = ScreenUtils.getAppScreenHeight() * (if (isExpend) 0.8 else 0.6)
        binding.contentLayout.updateHeight(layoutHeight.toInt())
        binding.ivExpand.setImageResource(
            if (isExpend) R.mipmap.icon_live_extra_expand_sel
            else R.mipmap.icon_live_extra_expand_nor
        )
    }

    fun hide() {
        // The view stays visible for the whole 300 ms slide-out and is hidden only when the
        // animation ends.
        YoYo.with(CommentOutAnimator())
            .duration(300).withListener(SimpleAnimatorListener(onAnimationEnd = {
                isVisible = false
            })).playOn(binding.contentLayout)
        // The listener hears about the hide at once, before the animation has finished.
        extraListener?.onShowOrHide(false)
    }

    fun init(competitionType: Int?, extraListener: LiveExtraListener?) {
        this.competitionType = competitionType
        this.extraListener = extraListener
    }

    fun isShow() = isVisible
    fun reset() {
        // Rebuilds only a panel that is showing. A hidden one is rebuilt by show() when next opened.
        if (isShow()) {
            initView()
        } else {
            isInit = false
        }
    }

    fun setReplay(isReplay: Boolean) {
        this.isReplay = isReplay
    }

    fun show() {
        if (!isInit) {
            initView()
        }
        // Each show opens collapsed, even if the panel was left expanded when it was last hidden.
        setExpend(false)
        isVisible = true
        YoYo.with(CommentInAnimator())
            .duration(300).withListener(SimpleAnimatorListener()).playOn(binding.contentLayout)
        extraListener?.onShowOrHide(true)
    }

    fun showMatch() {
        show()
        // Index 0 holds the match page only when that tab was added, that is, for type 1 or 2
        // outside replay.
        binding.vpExtraContent.currentItem = 0
    }

    fun showPlan() {
        show()
        // With a match tab present, the pages are match, intro and plan, so index 2 is the plan
        // page.
        binding.vpExtraContent.currentItem = 2
    }

}
