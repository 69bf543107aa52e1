/*
 * YoYo animator that fades the target out by running one alpha animation from 1 to 0.
 */
package com.callevex.ball.widget

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

class CommonAlphaOutAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        )
    }
    
}
