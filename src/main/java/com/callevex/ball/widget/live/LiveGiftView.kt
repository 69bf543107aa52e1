/*
 * A hidden overlay panel with gift and parcel tabs. On its first show it builds two
 * LiveGiftFragment pages under a restyled tab bar. Slide animations run on each show and hide.
 * Tapping the mask hides the panel, and tapping the balance area opens recharge. updateBalance
 * writes the coin count straight to its text view and does not depend on the panel having been
 * shown.
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.databinding.LayoutLiveGiftBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.live.LiveGiftFragment
import com.callevex.ball.ui.mine.RechargeActivity
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator
import com.callevex.ball.widget.SimpleTabBar
import com.callevex.ball.widget.TabInfo

/**
 * 直播间的礼物、背包面板
 */
class LiveGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutLiveGiftBinding.inflate(context.getInflate(), this, true)

    /**
     * Once true, later calls to show skip building the pages.
     */
    private var isInit = false


    init {
        isVisible = false
    }


    private fun initView() {
        isInit = true

        binding.apply {
            // Tapping the dimmed area outside the content closes the panel.
            maskView.setOnTapListener {
                hide()
            }
            // 拦截点击，避免穿透到遮罩
            contentLayout.setOnTapListener {

            }
            balanceLayout.setOnTapListener {
                RechargeActivity.start()
            }
        }

        val tabList = arrayListOf<TabInfo>()
        val fragments = arrayListOf<LiveGiftFragment>()
        tabList.add(TabInfo("礼物"))
        tabList.add(TabInfo("背包"))
        fragments.add(LiveGiftFragment.newInstance(LiveGiftFragment.Companion.Type.GIFT))
        fragments.add(LiveGiftFragment.newInstance(LiveGiftFragment.Companion.Type.PARCEL))

        binding.indicator.updateStyle(titleSize = 14f, padding = 20.dp(), background = R.color.transparent)
        binding.apply {
            indicator.setData(tabList, vpGiftContent)
            // Both pages stay loaded, so switching between gift and parcel keeps their state.
            vpGiftContent.offscreenPageLimit = fragments.size
            vpGiftContent.adapter =
                SimpleFragmentStateAdapter(
                    (vpGiftContent.context.scanForActivity() as FragmentActivity).supportFragmentManager,
                    (vpGiftContent.context.scanForActivity() as FragmentActivity).lifecycle,
                    fragments
                )
        }
    }


    fun hide() {
        // Visibility is cleared only when the 300 ms slide-out ends. Unlike the extra panel, no
        // listener is told.
        YoYo.with(CommentOutAnimator())
            .duration(300).withListener(SimpleAnimatorListener(onAnimationEnd = {
                isVisible = false
            })).playOn(binding.contentLayout)
    }

    fun isShow() = isVisible

    fun show() {
        if (!isInit) {
            initView()
        }
        isVisible = true
        YoYo.with(CommentInAnimator())
            .duration(300).withListener(SimpleAnimatorListener()).playOn(binding.contentLayout)
    }

    fun updateBalance(model: UserModel?) {
        // A null model or a null coinNum is shown as 0.0 through formatToString.
        binding.tvBalance.text = (model?.coinNum ?: 0.0).formatToString()
    }

}
