/*
 * A full-size overlay panel that stays hidden until show() is called, then plays a 300 ms enter
 * animation on its content area, which holds a pager with a single plan fragment. The pager and
 * the tap handlers are built once, on the first show(). The view's own visibility is the only
 * open/closed state. isShow reads it, and hide() clears it only when the exit animation has
 * finished. Taps on the mask or the close button call hide().
 */
package com.callevex.ball.widget.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.databinding.LayoutAnchorPlanBinding
import com.callevex.ball.ui.live.AnchorPlanFragment
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator

class AnchorPlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The binding is inflated with attachToRoot true, so the layout's children become direct
     * children of this FrameLayout.
     */
    private val binding = LayoutAnchorPlanBinding.inflate(context.getInflate(), this, true)

    private var isInit = false

    init {
        // The view starts hidden, and only show() makes it visible.
        isVisible = false
    }

    private fun initView() {
        isInit = true
        binding.run {
            maskView.setOnTapListener { hide() }
            ivClose.setOnTapListener { hide() }
            // Swallow taps so they don't reach the mask behind the content
            contentLayout.setOnTapListener { }
            // vp
            val fragments = ArrayList<AnchorPlanFragment>()
            fragments.add(AnchorPlanFragment.newInstance())
            // The limit equals the page count (1 here), so every page stays created while the
            // panel is open.
            vpContent.offscreenPageLimit = fragments.size
            // The view must sit inside a FragmentActivity. Otherwise this cast throws
            // ClassCastException.
            val fragmentManager = (vpContent.context.scanForActivity() as FragmentActivity).supportFragmentManager
            val lifecycle = (vpContent.context.scanForActivity() as FragmentActivity).lifecycle
            vpContent.adapter = SimpleFragmentStateAdapter(fragmentManager, lifecycle, fragments)
        }
    }

    fun hide() {
        // Visibility is cleared in onEnd, so the content stays on screen for the whole 300 ms exit
        // animation.
        val listener = SimpleAnimatorListener(onEnd = { isVisible = false })
        YoYo.with(CommentOutAnimator())
            .duration(300L)
            .withListener(listener)
            .playOn(binding.contentLayout)
    }

    val isShow: Boolean
        get() = isVisible

    fun setContentHeight(height: Int) {
        binding.contentLayout.updateHeight(height)
    }

    fun show() {
        // The isInit guard makes the adapter and the fragment list get created only once, however
        // often show() runs.
        if (!isInit) {
            initView()
        }

        isVisible = true
        val listener = SimpleAnimatorListener()
        YoYo.with(CommentInAnimator())
            .duration(300L)
            .withListener(listener)
            .playOn(binding.contentLayout)
    }
}
