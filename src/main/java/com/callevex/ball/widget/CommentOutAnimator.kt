/*
 * Moves a view down by the app's screen height, from its resting place to below the screen.
 * CommentInfoLayout.hide plays it over 300 ms.
 */
package com.callevex.ball.widget

import android.animation.ObjectAnimator
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.BaseViewAnimator

/**
 * 向下出场动画
 */
class CommentOutAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val screenHeight = ScreenUtils.getAppScreenHeight()
        getAnimatorAgent().playTogether(
            ObjectAnimator.ofFloat(target, "translationY", 0f, screenHeight.toFloat())
        )
    }
}
