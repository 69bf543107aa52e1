/*
 * Context and activity helpers. They unwrap ContextWrapper chains to find an Activity or
 * LifecycleOwner, scale bitmap resources, scroll a NestedScrollView so the focused EditText clears
 * the soft keyboard, and play raw audio. They also move a view between its parent and the window
 * decor view for landscape full screen. startFullScreen and stopFullScreen are a pair: the first
 * moves the target into the decor view and hides the system bars, and the second moves it back and
 * shows them.
 */
package com.callevex.ball.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils

fun Context.asLifecycleOwner(): LifecycleOwner? {
	// The check recurses through baseContext until some layer is a LifecycleOwner. It yields null
	// when the chain ends in a context that is neither.
	return when (this) {
		is LifecycleOwner -> this
		is ContextWrapper -> baseContext.asLifecycleOwner()
		else -> null
	}
}

fun Context.createBitmap(resId: Int, width: Int, height: Int): Bitmap {
	// This throws NullPointerException if ImageUtils returns no bitmap for resId.
	val original = ImageUtils.getBitmap(resId)!!
	return Bitmap.createScaledBitmap(original, width, height, true)
}

fun Context.createDrawable(resId: Int, width: Int, height: Int): Drawable =
	ImageUtils.bitmap2Drawable(createBitmap(resId, width, height))

/**
 * 解决键盘被遮挡问题
 *
 * [function] 键盘高度
 */
fun Context.fixKeyboard(scroller: NestedScrollView, function: ((Int)->Unit)? = null) {
	val activity = scanForActivity(this)
	if (activity != null) {
		// The listener receives the keyboard height in px, and 0 means hidden. The optional
		// callback gets this height before any scrolling is done.
		KeyboardUtils.registerSoftInputChangedListener(activity) {
			function?.invoke(it)
			val viewFocus = activity.currentFocus
			if (it > 0 && viewFocus is EditText) {
				ViewUtils.runOnUiThreadDelayed({
					val leftLocations = IntArray(2)
					viewFocus.getLocationOnScreen(leftLocations)
					// The field's screen bottom plus a 12dp gap is compared with the screen height
					// minus the keyboard height. For example, screen 2000, keyboard 800 and field
					// bottom plus gap 1300 give a scroll of 100.
					val bottom = leftLocations[1] + viewFocus.height + dp(12)
					val maxBottom = ScreenUtils.getScreenHeight() - it
					if (bottom > maxBottom) {
						scroller.smoothScrollBy(0, bottom - maxBottom)
						viewFocus.requestLayout()
					}
				}, 50)
			}
		}
	}
}

fun Context.getAppContext(): Context {
	if (this is Application)
		return this
	// The !! throws if applicationContext is null.
	return this.applicationContext!!
}

fun Context.getInflate(): LayoutInflater = LayoutInflater.from(this)

val Context.inflate: LayoutInflater
	@JvmName("inflateOf")
	get() = getInflate()

@JvmName("getInflateOf")
fun getInflate(ctx: Context): LayoutInflater = ctx.getInflate()

fun Context.isAutoRotate(): Boolean {
	// This is true only when the system setting equals 1. A missing setting defaults to 0, which
	// gives false.
	return Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}

val AppCompatActivity.isInvalid: Boolean
	get() = isFinishing || isDestroyed


/**
 * 播放系统声音文件
 */
fun Context.playRawAudio(@RawRes resId: Int) {
	try {
		// The player releases itself on completion. If create fails and returns null, the
		// resulting exception is caught and printed.
		val mediaPlayer = MediaPlayer.create(this, resId)
		mediaPlayer.setOnCompletionListener { player ->
			player.release()
		}
		mediaPlayer.start()
	} catch (e: Exception) {
		e.printStackTrace()
	}
}


fun scanForActivity(context: Context?): Activity? {
	// This is the null-tolerant form of the same unwrapping, and it returns the first Activity in
	// the chain.
	return when (context) {
		null -> null
		is Activity -> context
		is ContextWrapper -> scanForActivity(context.baseContext)
		else -> null
	}
}
@JvmName("scanForActivityExt") fun Context?.scanForActivity(): Activity? = scanForActivity(this)

fun AppCompatActivity.showOrHideSysBar(decorView: ViewGroup, show: Boolean) {
	if (show) {
		// Showing clears the hide-navigation and immersive-sticky bits and the window fullscreen
		// flag. Hiding sets those same flags.
		decorView.systemUiVisibility =
			decorView.systemUiVisibility and
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
		window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
	} else {
		decorView.systemUiVisibility =
			decorView.systemUiVisibility or
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		window?.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
	}
}

@SuppressLint("SourceLockedOrientationActivity")
fun AppCompatActivity.stopFullScreen(targetView: View, parentView: ViewGroup): Boolean {
	// The call returns false with no changes when the activity is finishing or destroyed, already
	// portrait, or its decor view is not a ViewGroup.
	if (isInvalid) return false

	// 已经是竖屏
	if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
		return false
	}
	val decorView = window?.decorView as? ViewGroup ?: return false
	// Any exception in these steps is logged and yields false, but the steps already run stay
	// applied.
	return runCatching {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		showOrHideSysBar(decorView, true)
		// The view is removed from its current parent first because addView throws
		// IllegalStateException for a view that already has a parent.
		decorView.removeView(targetView)
		parentView.addView(targetView)
	}.onFailure {
		LogUtils.d("stopFullScreen error: ${it.message}")
	}.isSuccess
}

fun AppCompatActivity.startFullScreen(targetView: View, parentView: ViewGroup): Boolean {
	if (isInvalid) return false

	// 已经是横屏
	if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
		return false
	}
	val decorView = window?.decorView as? ViewGroup ?: return false
	return runCatching {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
		showOrHideSysBar(decorView, false)
		// This mirrors stopFullScreen in reverse: the view leaves parentView and is attached to
		// the decor view.
		parentView.removeView(targetView)
		decorView.addView(targetView)
	}.onFailure {
		LogUtils.d("startFullScreen error: ${it.message}")
	}.isSuccess
}

/**
 * 获取窗口背景
 */
fun windowBackground(activity: Activity?) = activity?.window?.decorView?.background
@JvmName("windowBackgroundExt") fun Activity?.windowBackground() = windowBackground(this)
