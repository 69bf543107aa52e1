/*
 * Forwards an Animator's start and end events to optional lambdas. On one end event the three end
 * lambdas run in order: onEnd, onAnimationEnd, then doOnEnd.
 */
package com.callevex.ball.common.simple

import android.animation.Animator

/**
 * An Animator listener with optional start and end actions. The end action may be given as
 * onEnd, onAnimationEnd or doOnEnd; each given one runs. A cancelled animation also ends.
 */
class SimpleAnimatorListener(
    private val onStart: (() -> Unit)? = null,
    private val onEnd: (() -> Unit)? = null,
    private val onAnimationEnd: (() -> Unit)? = null,
    private val doOnEnd: (() -> Unit)? = null
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
        onAnimationEnd?.invoke()
        doOnEnd?.invoke()
    }

    /**
     * A cancel runs nothing here. Animator.cancel still calls onAnimationEnd afterwards, which
     * runs the end lambdas.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
