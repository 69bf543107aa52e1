/*
 * Plays an entrance animation for three views: the side views slide in from one own width away and
 * grow from 0.8 to full size, while the center view fades in and scales up. start cancels any
 * running animation, moves the views to their start state, then builds and starts a new
 * AnimatorSet that is kept so cancel and release can stop it. onAnimationEnd fires only on a
 * natural finish, because cancel removes the listeners first. duration and centerInitialScale are
 * read when start runs, so set them beforehand.
 */
package com.callevex.ball.widget.alert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * PK页面动画效果
 * 支持释放资源
 */
class PkAnimationHelper(
    private val leftView: View,      // 左侧View
    private val rightView: View,             // 右侧View
    private val centerView: View             // 中间View
) {
    /**
     * Holds the set from the latest start until cancel sets it back to null.
     */
    private var animatorSet: AnimatorSet? = null

    // 动画结束回调
    var onAnimationEnd: (() -> Unit)? = null

    /**
     * Total time in ms; the center fade comes from it: with 800 it waits 160 ms and fades for 400
     * ms, ending at 560 ms.
     */
    var duration = 800L
    /**
     * The center scale animation starts from this value, so it must match the value resetViews
     * applies.
     */
    var centerInitialScale = 0.5f

    /**
     * 重置所有View到初始状态
     */
    private fun resetViews() {
        // Width is 0 before layout, so 200 px is used then; a 300 px wide view starts at -300.
        val leftWidth = if (leftView.width > 0) leftView.width.toFloat() else 200f
        val rightWidth = if (rightView.width > 0) rightView.width.toFloat() else 200f

        leftView.apply {
            translationX = -leftWidth  // 向左移动自身宽度
            scaleX = 0.8f
            scaleY = 0.8f
        }

        rightView.apply {
            translationX = rightWidth  // 向右移动自身宽度
            scaleX = 0.8f
            scaleY = 0.8f
        }

        // The center starts invisible, and its fade-in starts only after the delay.
        centerView.apply {
            alpha = 0f
            scaleX = centerInitialScale
            scaleY = centerInitialScale
        }
    }

    /**
     * 使用属性动画实现入场动画效果
     */
    private fun startPropertyAnimations() {
        // ===== 左侧动画：平移并缩放到最终位置 =====
        val animatorLeftTranslation = ObjectAnimator.ofFloat(
            leftView,
            "translationX",
            leftView.translationX,
            0f
        ).apply {
            setDuration(duration)
            // A tension of 1.2 makes the view pass its final position a little before it settles.
            interpolator = OvershootInterpolator(1.2f)
        }

        // The 0.8 start value is written out again here, so it must stay in step with resetViews.
        val animatorLeftScaleX = ObjectAnimator.ofFloat(leftView, "scaleX", 0.8f, 1.0f).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.2f)
        }

        val animatorLeftScaleY = ObjectAnimator.ofFloat(leftView, "scaleY", 0.8f, 1.0f).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.2f)
        }

        // ===== 右侧动画：平移并缩放到最终位置 =====
        val animatorRightTranslation = ObjectAnimator.ofFloat(
            rightView,
            "translationX",
            rightView.translationX,
            0f
        ).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.2f)
        }

        val animatorRightScaleX = ObjectAnimator.ofFloat(rightView, "scaleX", 0.8f, 1.0f).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.2f)
        }

        val animatorRightScaleY = ObjectAnimator.ofFloat(rightView, "scaleY", 0.8f, 1.0f).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.2f)
        }

        // ===== 中央图标动画：缩放淡入 =====
        val animatorCenterAlpha = ObjectAnimator.ofFloat(
            centerView,
            "alpha",
            0f,
            1f
        ).apply {
            setDuration(duration / 2)  // 淡入时长为总时长的一半
            startDelay = (duration * 0.2).toLong()  // 延迟总时长的20%开始
        }

        val animatorCenterScaleX = ObjectAnimator.ofFloat(
            centerView,
            "scaleX",
            centerInitialScale,
            1.0f
        ).apply {
            // A tension of 1.0 gives the center a softer overshoot than the side views.
            setDuration(duration)
            interpolator = OvershootInterpolator(1.0f)
        }

        val animatorCenterScaleY = ObjectAnimator.ofFloat(
            centerView,
            "scaleY",
            centerInitialScale,
            1.0f
        ).apply {
            setDuration(duration)
            interpolator = OvershootInterpolator(1.0f)
        }

        // 组合所有动画
        animatorSet = AnimatorSet().apply {
            // Everything starts together, and the set ends with the longest children, which run
            // for the full duration.
            playTogether(
                // 左侧动画
                animatorLeftTranslation, animatorLeftScaleX, animatorLeftScaleY,
                // 右侧动画
                animatorRightTranslation, animatorRightScaleX, animatorRightScaleY,
                // 中央图标动画
                animatorCenterAlpha, animatorCenterScaleX, animatorCenterScaleY
            )

            addListener(object : AnimatorListenerAdapter() {
                // Without a cancel this runs once, after all children have finished.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    this@PkAnimationHelper.onAnimationEnd?.invoke()
                }
            })

            start()
        }
    }

    /**
     * 取消动画
     */
    fun cancel() {
        // Listeners are removed first, because AnimatorSet.cancel would otherwise call
        // onAnimationEnd and report a cancel as a finish.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * 释放资源
     */
    fun release() {
        cancel()
        // Dropping the callback lets go of whatever its lambda captured.
        onAnimationEnd = null
    }

    /**
     * 开始PK动画
     */
    fun start() {
        // Cancelling first stops an older set from animating the same properties; resetViews must
        // run before the animators are built, because the translation animators read the current
        // translationX as their start value.
        cancel()
        resetViews()
        startPropertyAnimations()
    }
}
