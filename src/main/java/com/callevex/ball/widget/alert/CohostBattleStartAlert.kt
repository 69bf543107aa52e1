/*
 * Shows a centered popup that plays an intro animation between the host and the linked cohost.
 * Callers use showPopupWindow with a dismiss check: it fills both names and avatars, stores the
 * check and shows the popup, and onBeforeShow starts the animation after layout. When the
 * animation ends, the popup waits 1200 ms and closes itself only if the check returns true.
 * onBeforeDismiss releases the animation and clears the check.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.LayoutLiveCohostBattleStartBinding
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.model.LiveInfo
import razerdp.basepopup.BasePopupWindow

class CohostBattleStartAlert(ctx: Context) : BasePopupWindow(ctx) {
	private var dismissChecker: (() -> Boolean)? = null
	private val binding = LayoutLiveCohostBattleStartBinding.inflate(ctx.inflate)
	/**
	 * This is built from views in binding, so it must stay declared after binding.
	 */
	private val battleAnim = PkAnimationHelper(binding.homeLayout, binding.awayLayout, binding.ivBattle)

	init {
		setPopupGravity(Gravity.CENTER)
		setContentView(binding.root)
		hideKeyboardOnShow(true)
		setOutSideDismiss(false)
		setBackPressEnable(true)
		setOverlayMask(true)
	}

	private fun release() {
		battleAnim.release()
		dismissChecker = null
	}

	private fun startAnim() {
		// Start the animation once the layout has been measured
		binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
				battleAnim.onAnimationEnd = {
					ViewUtils.runOnUiThreadDelayed({
						// After release the checker is null, so a delayed callback from a popup
						// that was already dismissed does nothing.
						if (dismissChecker?.invoke() == true) {
							dismiss()
						}
					}, 1200L)
				}
				battleAnim.start()
			}
		})
	}

	override fun onBeforeDismiss(): Boolean {
		release()
		return super.onBeforeDismiss()
	}

	override fun onBeforeShow(): Boolean {
		startAnim()
		return super.onBeforeShow()
	}

	fun showPopupWindow(liveInfo: LiveInfo, info: LiveCohostEventInfo?, dismissCheck: (() -> Boolean)) {
		this.dismissChecker = dismissCheck
		binding.ivHomeAvatar.loadAvatar(liveInfo.liveUserIcon)
		binding.tvHomeName.text = liveInfo.liveUserName
		binding.ivAwayAvatar.loadAvatar(info?.linkUser?.avatar)
		binding.tvAwayName.text = info?.linkUser?.userName
		showPopupWindow()
	}
}
