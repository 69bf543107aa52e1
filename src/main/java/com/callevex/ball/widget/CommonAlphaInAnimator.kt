/*
 * YoYo animator that fades the target in by running one alpha animation from 0 to 1.
 */
package com.callevex.ball.widget

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator

class CommonAlphaInAnimator : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        )
    }
    
}
