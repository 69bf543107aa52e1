/*
 * Extension helpers for Android views that adjust layout params, padding, visibility, touch
 * handling, keyboard, window insets and fullscreen placement. Most of them write new values into
 * the view's existing layoutParams and then call requestLayout so the change takes effect on the
 * next pass. The nav-bar helpers install insets listeners that feed updateMargin, updatePadding or
 * updateHeight. setOnTapListener keeps its debounce state in the shared ViewClickDelay, so every
 * view that uses it shares one timer.
 */
package com.callevex.ball.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils

/**扩展按钮的点击面积*/
fun View.expandTouchArea(padding: Int) {
    // Posting to the parent defers the hit-rect read until after layout; the rect is in parent
    // coordinates, so padding 20 on a 40x40 view gives an 80x80 touch area. A parent holds a
    // single touchDelegate, so a later call on a sibling replaces this one.
    val view = this
    val parentView = parent as? View ?: return
    parentView.post {
        val rect = Rect()
        view.getHitRect(rect)
        rect.left -= padding
        rect.top -= padding
        rect.right += padding
        rect.bottom += padding
        parentView.touchDelegate = object : TouchDelegate(rect, view) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                // Touches are passed on only while the view is shown and enabled, so a hidden or
                // disabled view does not swallow touches in the enlarged area.
                return if (view.isShown && view.isEnabled) {
                    super.onTouchEvent(event)
                } else {
                    false
                }
            }
        }
    }
}

fun View.updateMargin(margin: Int) {
    updateMargin(
        left = margin,
        top = margin,
        right = margin,
        bottom = margin
    )
}

fun View.updateMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // A null layoutParams makes the cast throw, and runCatching swallows that, so nothing changes;
    // params that are not MarginLayoutParams are reassigned unchanged.
    runCatching {
        val params = layoutParams as ViewGroup.LayoutParams
        (params as? MarginLayoutParams)?.apply {
            left?.also { leftMargin = it }
            top?.also { topMargin = it }
            right?.also { rightMargin = it }
            bottom?.also { bottomMargin = it }
        }
        // Reassigning layoutParams makes the view request a new layout with the new margins.
        layoutParams = params
    }
}

/**设置内边距,为空的一边保持原值*/
fun View.updatePadding(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    runCatching {
        setPadding(
            left ?: paddingLeft,
            top ?: paddingTop,
            right ?: paddingRight,
            bottom ?: paddingBottom
        )
    }
}


/**
 * view测量后的大小
 * :0 - measuredWidth
 * :1 - measuredHeight
 * */
fun View.viewSize(): IntArray {
    // UNSPECIFIED specs give the view's natural content size; this overwrites
    // measuredWidth/measuredHeight without requesting a layout.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return intArrayOf(measuredWidth, measuredHeight)
}


fun View.updateHeight(height: Int) {
    // With no layoutParams nothing is stored, but a layout is still requested.
    layoutParams?.height = height
    requestLayout()
}
/**
 * A top-level form with an explicit view for Java callers; JvmName keeps its JVM signature from
 * clashing with the extension, which compiles to the same static parameters.
 */
@JvmName("updateHeightOf") fun updateHeight(view: View, height: Int) = view.updateHeight(height)

fun View.updateHeightPercent(percent: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        // Takes effect only inside a ConstraintLayout whose height is match-constraint; other
        // params are left alone.
        matchConstraintPercentHeight = percent
    }
    requestLayout()
}

fun View.updateWidth(width: Int) {
    layoutParams?.width = width
    requestLayout()
}
@JvmName("updateWidthOf") fun updateWidth(view: View, width: Int) = view.updateWidth(width)

/**设置View的宽高为同一值*/
fun View.updateSize(width: Int) {
    layoutParams?.width = width

    // The single argument is used for both sides, so updateSize(48) makes a 48x48 view.
    layoutParams?.height = width
    requestLayout()
}


/**设置View的宽高*/
fun View.updateSize(width: Int, height: Int) {
    layoutParams?.width = width

    layoutParams?.height = height
    requestLayout()
}
@JvmName("updateSizeOf") fun updateSize(view: View, width: Int, height: Int) = view.updateSize(width, height)


/**把View从父视图中移除*/
fun View?.removeViewFormParent() {
    if (this != null) {
        (parent as? ViewGroup)?.removeView(this)
    }
}


/**
 * @param radius 圆角半径,为空时为 view.height / 2f
 * */
fun View.setCircleCorner(radius: Float? = null) {
    clipToOutline = true
    // The radius is evaluated when the outline is built, so the default follows the current
    // height: a height of 80 gives a radius of 40, a pill or circle shape.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height, radius ?: (view.height / 2f)
            )
        }
    }
}

inline fun <reified VM : ViewModel> View.activityViewModels(): Lazy<VM> {
    val activity = context.scanForActivity()
    // Throws at call time, not on first access, when the scanned context is not a
    // ComponentActivity.
    val owner = (activity as? ComponentActivity)
        ?: throw IllegalArgumentException("The context of View must be subclass of ComponentActivity.: $activity")
    // Uses the activity's store and factory, so a view gets the same ViewModel instance as the
    // activity itself.
    return ViewModelLazy(VM::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { owner.defaultViewModelProviderFactory },
        extrasProducer = { owner.defaultViewModelCreationExtras }
    )
}

fun View.setOnTapListener(
    delayTime: Long = ViewClickDelay.SPACE_TIME,
    clickAction: () -> Unit
) {
    setOnClickListener {
        with(ViewClickDelay) {
            // The hash identifies the last view tapped; a tap on a different view always fires and
            // restarts the timer.
            if (hash != this@setOnTapListener.hashCode()) {
                hash = this@setOnTapListener.hashCode()
                lastClickTime = System.currentTimeMillis()
                clickAction()
            } else if (System.currentTimeMillis() - lastClickTime > delayTime) {
                lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}


val View.bottomOnScreen: Int
    get() {
        val arr = intArrayOf(0, 0)
        getLocationOnScreen(arr)
        // Screen y of the top edge plus height gives the bottom edge in screen pixels.
        return arr[1] + this.height
    }

fun View.hideAll(hide: Boolean = true) {
    // The flag applies only to this view; the recursive calls use the default, so every descendant
    // is set GONE either way.
    if (hide) {
        visibility = View.GONE
    }
    if (this is ViewGroup) {
        val count = this.childCount
        for (i in 0 until count)
            this.getChildAt(i).hideAll()
    }
}

@SuppressLint("SourceLockedOrientationActivity")
fun View.toggleFullscreen(
    parentView: ViewGroup,
) {
    val activity = context.scanForActivity() ?: return
    var decorView: ViewGroup? = null
    // The current screen orientation picks the direction: portrait moves the view into the decor
    // view in landscape, otherwise it is moved back to parentView in portrait.
    if (ScreenUtils.isPortrait()) {
        activity.apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            decorView = (activity.window.decorView as? ViewGroup)?.also {
                // 隐藏虚拟按键
                it.systemUiVisibility = it.systemUiVisibility or (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                // 隐藏状态栏
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
            // The view must leave its current parent before addView, which rejects a child that
            // still has one.
            parentView.removeView(this@toggleFullscreen)
            decorView?.addView(this@toggleFullscreen)
        }
    } else {
        activity.apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            decorView = (activity.window.decorView as? ViewGroup)?.also {
                // 显示虚拟按键
                it.systemUiVisibility = it.systemUiVisibility and (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()

                // 显示状态栏
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            decorView?.removeView(this@toggleFullscreen)
            // The view is added back at the end of parentView's children.
            parentView.addView(this@toggleFullscreen)
        }
    }
}


/**
 * 是否点在当前View上面
 * */
fun View.inLocation(event: MotionEvent?): Boolean {
    if (event == null) return false

    val possition = IntArray(2) { 0 }
    this.getLocationInWindow(possition)
    val left = possition[0]
    val top = possition[1]
    val bottom = top + this.height
    val right = left + this.width
    // The view's window position is compared with the event's x and y, and the strict comparisons
    // leave the edges outside.
    return event.x > left && event.x < right && event.y > top && event.y < bottom
}

/**
 * 点击位置不在输入框上时让软键盘消失
 * */
fun View?.hideKeyboard(event: MotionEvent) {
    // A null receiver or a non-EditText is ignored.
    if (this is EditText && !inLocation(event)) {
        hideSoftInput()
    }
}


/**检查视图是否已经被销毁*/
fun View.checkLife() = if (!this.isAttachedToWindow) {
    false
} else if (this.context is Activity) {
    val activity = (this.context as Activity)

    // An attached view counts as alive only while its activity is neither finishing nor destroyed
    // and it still has a parent.
    !activity.isFinishing && !activity.isDestroyed && this.parent != null
} else {
    this.parent != null
}

/**
 * 让软键盘显示
 * */
fun View.showSoftInput() {
    // Focus is requested first so the keyboard has this view as its input target.
    this.requestFocus()
    KeyboardUtils.showSoftInput(this)
}

/**
 * 让软键盘消失
 * */
fun View.hideSoftInput(clearFocus: Boolean = true) {
    if (clearFocus) {
        this.clearFocus()
    }
    KeyboardUtils.hideSoftInput(this)
}

/**
 * 设置灰白色
 * */
fun View.setGrayScale(set: Boolean) {
    if (set) {
        // A color matrix with saturation 0 renders the hardware layer in grayscale; passing false
        // drops the layer and restores color.
        val paint = Paint().apply {
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            colorFilter = ColorMatrixColorFilter(cm)
        }
        this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    } else {
        this.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

fun View?.getChildAtIndex(index: Int): View? {
    if (this is ViewGroup && index >= 0) {
        try {
            // Negative, out-of-range or non-ViewGroup cases all return null instead of throwing.
            if (index < this.childCount) {
                return this.getChildAt(index)
            }
        } catch (e: Exception) {
            return null
        }
    }
    return null
}
@JvmName("getChildAtIndexOf") fun getChildAtIndex(view: View?, index: Int) = view.getChildAtIndex(index)

/**
 * 把view变成有背景的图片(bitmap)
 * */
fun View.createBitmap(background: Int = Color.WHITE): Bitmap {
    // Uses the current laid-out size; a view with zero width or height makes Bitmap.createBitmap
    // throw.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The background is painted first so transparent parts of the view show it rather than
    // transparency.
    canvas.drawColor(background)
    this.draw(canvas)
    return bitmap
}

/**
 * @param extra 额外的间距
 * 设置底部Margin为导航栏高度加上额外的间距
 */
fun View.setupNavBarMargin(extra: Int = 0) {
    // Replaces any earlier insets listener on this view; with extra 16 and a 48 px navigation bar
    // the bottom margin becomes 64.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.updateMargin(bottom = extra + systemBars.bottom)
        // Insets are returned unconsumed so children still receive them.
        insets
    }
    // Asks for an insets dispatch so the listener runs without waiting for the next system change.
    requestApplyInsets()
}

/**
 * @param extra 额外的间距
 * 设置底部Padding为导航栏高度加上额外的间距
 */
fun View.setupNavBarPadding(extra: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Only the bottom padding changes; the other sides keep their values.
        v.updatePadding(bottom = extra + systemBars.bottom)
        insets
    }
    requestApplyInsets()
}

/**
 * @param extra 额外的间距
 * 设置高度为导航栏高度加上额外的间距,至少为1
 */
fun View.setupNavBarHeight(
    extra: Int = 0,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // With no navigation bar and extra 0 the height is forced to 1 instead of 0.
        v.updateHeight(height = (extra + systemBars.bottom).coerceAtLeast(1))
        insets
    }
    requestApplyInsets()
}

fun View.gone() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
