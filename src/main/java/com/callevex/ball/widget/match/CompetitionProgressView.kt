/*
 * Draws a match-progress bar as a coloured fill over a backdrop, with a round-count label and a
 * looping frame animation at the tail of the fill. updateProgress waits until the backdrop has a
 * measured size, then computes the fill width, clamps it and applies it through setProgressWidth,
 * which records lastWidth. The shouldAnimate flag is set only for an unfinished match. The attach,
 * detach and visibility callbacks share that flag, so the tail animation runs only while the view
 * is attached and shown. updateStyle recolours both shapes, swaps the tail drawable and restarts
 * it under the same conditions.
 */
package com.callevex.ball.widget.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.LayoutCompProgressBinding

/** [CompetitionProgressView] 赛程进度条
 * [updateProgress] 更新进度条，赛程结束不显示尾动画
 * [updateStyle] 修改进度条样式
 *   backdrop 底色颜色
 *   progress 进度颜色
 *   loading 尾动画资源
 */
class CompetitionProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutCompProgressBinding.inflate(getInflate(context), this, true)
    /**
     * Fill width last applied directly or reached by a finished tween; it is the start value of
     * the next tween, and an unchanged target skips animating.
     */
    private var lastWidth = 0
    /**
     * Becomes true only after updateProgress lays out an unfinished match; the lifecycle callbacks
     * check it before starting the tail.
     */
    private var shouldAnimate = false

    private var progressAnim: ValueAnimator? = null

    /**
     * Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
     * otherwise write lastWidth for a width never reached.
     */
    private fun cancelProgressAnimator() {
        progressAnim?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        progressAnim = null
    }

    private fun setProgressWidth(width: Int, animate: Boolean = false) {
        if (!animate) {
            cancelProgressAnimator()
            binding.ivProgress.layoutParams = binding.ivProgress.layoutParams.apply {
                this.width = width
            }
            lastWidth = width
            return
        }
        if (lastWidth == width) return
        // Cancelling here keeps the old listener attached, so its end callback sets lastWidth to
        // the old target before the new tween starts.
        progressAnim?.cancel()
        progressAnim = ValueAnimator.ofInt(lastWidth, width).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                binding.ivProgress.layoutParams = binding.ivProgress.layoutParams.apply {
                    this.width = it.animatedValue as Int
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lastWidth = width
                }
            })
            start()
        }
    }

    private fun startTailAnim() {
        val anim = tailDrawable()
        // `isRunning == false` is false when the drawable is null, so a tail image that is not an
        // AnimationDrawable is never started.
        if (anim?.isRunning == false) anim.start()
    }

    private fun stopTailAnim() {
        val anim = tailDrawable()
        if (anim?.isRunning == true) anim.stop()
    }

    private fun tailDrawable(): AnimationDrawable? {
        return binding.ivProgressAnim.drawable as? AnimationDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldAnimate && isShown) startTailAnim()
    }

    override fun onDetachedFromWindow() {
        // Both animations stop before super, so no update listener keeps writing layout params on
        // a detached view.
        cancelProgressAnimator()
        stopTailAnim()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility passed in belongs to changedView, which may be an ancestor; any change
        // that is not VISIBLE stops the tail.
        if (visibility == VISIBLE && isAttachedToWindow && shouldAnimate) startTailAnim()
        else stopTailAnim()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && shouldAnimate && isShown) startTailAnim()
        else stopTailAnim()
    }

    /**
     * @param total        总场数
     * @param progress     当前进度(第几场)
     * @param invisibleText 隐藏轮圈数，但保留宽度
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(
        total: Int?,
        progress: Int?,
        invisibleText: Boolean = false
    ) {
        cancelProgressAnimator()
        stopTailAnim()
        shouldAnimate = false

        // A missing or non-positive total hides the whole view and zeroes the fill, so the next
        // call starts from width zero.
        if (total == null || progress == null || total <= 0) {
            visibility = GONE
            lastWidth = 0
            binding.ivProgress.layoutParams = binding.ivProgress.layoutParams.apply {
                width = 0
            }
            return
        }
        visibility = VISIBLE

        // 轮圈数
        binding.tvProgress.apply {
            // Example: progress 3 and total 10 show "3/10" followed by the round suffix.
            text = "$progress/${total}轮"
            visibility = if (invisibleText) INVISIBLE else VISIBLE
        }

        // 进度条
        SizeUtils.forceGetViewSize(binding.ivBackdrop) {
            val tabWidth = binding.tvProgress.width
            val bodyWidth = binding.ivBackdrop.width
            // A finished or over-counted match fills the whole backdrop and hides the tail,
            // leaving shouldAnimate false.
            if (progress >= total) {
                setProgressWidth(bodyWidth)
                binding.ivProgressAnim.visibility = GONE
                return@forceGetViewSize
            }
            // Example: progress 3, total 10 and bodyWidth 300 give 90. If the label is 60 wide, 90
            // is kept, while progress 1 gives 30, which is raised to 60.
            val newWidth = progress.toFloat() * 1f / total * bodyWidth
            val maxWidth = bodyWidth - binding.ivProgressAnim.width - 10.dp()
            // The label width is checked first, so when it exceeds maxWidth the label width wins.
            val finalWidth = when {
                newWidth < tabWidth -> tabWidth          // 不能小于轮圈数的最小宽度
                newWidth > maxWidth -> maxWidth              // 进度图标不能超过背景宽度
                else -> newWidth.toInt()                    // 可以显示，就直接给
            }
            setProgressWidth(finalWidth)
            binding.ivProgressAnim.visibility = VISIBLE
            shouldAnimate = true
            // When the view is not yet shown or attached, the tail is left for the callbacks to
            // start through shouldAnimate.
            if (isShown && isAttachedToWindow) {
                startTailAnim()
            }
        }
    }

    /**
     * @param colorBackdrop  底色颜色, [android.graphics.Color]
     * @param colorProgress 进度颜色, [android.graphics.Color]
     * @param animRes 尾动画资源, res id
     */
    fun updateStyle(
        colorBackdrop: Int = Color.parseColor("#33000000"),
        colorProgress: Int = Color.parseColor("#80FFFFFF"),
        animRes: Int = R.drawable.anim_comp_progress
    ) {
        // The tail is stopped before its drawable is replaced; the new one restarts below only if
        // the current progress still calls for it.
        stopTailAnim()

        binding.ivBackdrop.getShapeDrawableBuilder()
            .setSolidColor(colorBackdrop)
            .intoBackground()

        binding.ivProgress.getShapeDrawableBuilder()
            .setSolidColor(colorProgress)
            .intoBackground()

        binding.ivProgressAnim.setImageResource(animRes)

        if (shouldAnimate && isShown && isAttachedToWindow) {
            startTailAnim()
        }
    }
}
