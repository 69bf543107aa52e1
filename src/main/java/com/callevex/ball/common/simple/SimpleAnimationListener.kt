/*
 * Forwards a view Animation's start and end events to optional lambdas. A null lambda makes that
 * event a no-op.
 */
package com.callevex.ball.common.simple

import android.view.animation.Animation

/**
 * A view Animation listener with optional start and end actions.
 */
class SimpleAnimationListener(
    private val startAction: (() -> Unit)? = null,
    private val endAction: (() -> Unit)? = null
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        startAction?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        endAction?.invoke()
    }

    /**
     * Each repeat of a repeating animation runs neither action.
     */
    override fun onAnimationRepeat(animation: Animation?) {
    }
}
