/*
 * Builds a bottom panel for a live room that starts hidden and, on first show, lazily wires up
 * four tabs bound to a view pager of fragments. Tapping the dimmed mask hides it. Callers open it
 * with showUser, showControl or show, each of which sets up the pager if needed, makes the view
 * visible and slides the content in. Hiding plays an out animation and only sets the view GONE
 * when that animation ends, so isShow still reports true while it plays.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleFragmentPagerAdapter
import com.callevex.ball.databinding.LayoutLiveControlBinding
import com.callevex.ball.ui.live.LiveControlFragment
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator
import com.callevex.ball.widget.SimpleTabBar
import com.callevex.ball.widget.TabInfo

class LiveControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutLiveControlBinding.inflate(context.inflate, this, true)
    /**
     * Set by initView so the tabs, fragments and adapter are created only once, on the first show
     * rather than at construction.
     */
    private var isInit = false

    init {
        // Starts GONE so nothing shows until show runs.
        visibility = View.GONE
    }

    private fun initView() {
        isInit = true
        binding.maskView.setOnTapListener { hide() }
        binding.contentLayout.setOnTapListener { }
        // Sets the panel to 60% of the app screen height, so a 2000 px screen gives a 1200 px
        // panel.
        binding.contentLayout.updateHeight(ScreenUtils.getAppScreenHeight().times(0.6).toInt())

        // Tab order must match fragmentList order, since the indicator is bound to the same pager.
        val tabList = ArrayList<TabInfo>()
        tabList.add(TabInfo("进入用户"))
        tabList.add(TabInfo("在线用户"))
        tabList.add(TabInfo("送礼贡献"))
        tabList.add(TabInfo("控制中心"))

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(LiveUserFragment.newInstance(1))
        fragmentList.add(LiveUserFragment.newInstance(2))
        fragmentList.add(LiveUserFragment.newInstance(3))
        fragmentList.add(LiveControlFragment.newInstance())

        binding.indicator.updateStyle(16f, false, 0, R.color.transparent)
        binding.indicator.setData(tabList, binding.vpControlContent)
        // A limit equal to the page count (4) keeps every fragment alive while the user switches
        // tabs.
        binding.vpControlContent.offscreenPageLimit = fragmentList.size
        binding.vpControlContent.adapter =
            SimpleFragmentPagerAdapter((binding.vpControlContent.context.scanForActivity() as FragmentActivity).supportFragmentManager, fragmentList)
    }

    fun isShow() = visibility == View.VISIBLE

    fun showUser() {
        show()
        // Page 0 holds the first LiveUserFragment, created with 1.
        binding.vpControlContent.currentItem = 0
    }

    fun showControl() {
        show()
        // Page 3 holds the LiveControlFragment, the last entry in fragmentList.
        binding.vpControlContent.currentItem = 3
    }

    fun show() {
        if (!isInit) {
            initView()
        }
        // Made visible before the in animation so the slide plays on screen.
        visibility = View.VISIBLE
        YoYo.with(CommentInAnimator())
            .duration(300)
            .withListener(SimpleAnimatorListener())
            .playOn(binding.contentLayout)
    }

    fun hide() {
        // Visibility is cleared only in doOnEnd, so the out animation can play before the view
        // disappears.
        YoYo.with(CommentOutAnimator()).duration(300).withListener(SimpleAnimatorListener(
            doOnEnd = { visibility = View.GONE }
        )).playOn(binding.contentLayout)
    }
}
