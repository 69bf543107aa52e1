/*
 * Shows a centered popup with a message and a spinning loading icon. The spin starts in
 * onBeforeShow and stops in onBeforeDismiss, so it runs only while the popup is up. Outside taps
 * do not close the popup, but the back key does.
 */
package com.callevex.ball.widget.alert

import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutAlertUploadBinding
import razerdp.basepopup.BasePopupWindow

/**
 * @Description: UploadAlert
 */
class UploadAlert(ctx: Context, private val content: String) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertUploadBinding.inflate(ctx.inflate)

    // Running rotation of the loading icon, kept so it can be stopped on dismiss
    private var loadingAnimator: ObjectAnimator? = null

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        setWidth(300.dp())
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setBackgroundColor(0)
    }

    /**
     * On show, the icon turns once every 800 ms at a steady speed and repeats until cancelled.
     * Each show creates a new animator.
     */
    private fun uploadAnim(view: View, show: Boolean) {
        if (show) {
            loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
                duration = 800
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        } else {
            loadingAnimator?.cancel()
            loadingAnimator = null
            // Also cancels any ViewPropertyAnimator running on the passed view itself.
            view.animate()?.cancel()
        }
    }

    override fun onBeforeDismiss(): Boolean {
        uploadAnim(binding.ivLoading, false)
        return super.onBeforeDismiss()
    }

    override fun onBeforeShow(): Boolean {
        uploadAnim(binding.ivLoading, true)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        binding.tvContent.text = content
    }

}
