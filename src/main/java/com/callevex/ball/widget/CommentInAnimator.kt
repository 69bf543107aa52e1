/*
 * Slides the target view from one app-screen height below its resting place up to translationY 0,
 * playing this as an entry animation.
 */
package com.callevex.ball.widget

import android.animation.ObjectAnimator
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.BaseViewAnimator

class CommentInAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        val fromY = ScreenUtils.getAppScreenHeight().toFloat()
        val toY = 0f
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "translationY", fromY, toY)
        )
    }
}
