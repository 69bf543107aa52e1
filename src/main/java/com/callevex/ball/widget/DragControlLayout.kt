/*
 * Lets the user drag this container around its parent and snaps it to the nearer side on release,
 * while taps still reach its children. onInterceptTouchEvent watches each gesture and takes it
 * over once the finger passes the touch slop. onTouchEvent then moves the view by incremental
 * deltas and, on release, either snaps or clicks. Both handlers share the down, last and dragging
 * state, so a drag that starts during interception continues in onTouchEvent. The cached parent
 * size bounds every move and is refreshed on attach, on size changes, on parent layout changes and
 * on each touch down.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.callevex.ball.common.ext.removeViewFormParent

/**
 * 说明:可拖动的子View容器
 */
class DragControlLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {


    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var parentWidth = 0
    private var parentHeight = 0
    private var intercept = false

    private var childConsumedTouch = false

    private val guideView by lazy { DragGuideView(context) }

    init {
        isClickable = true
    }

    // 当拖动结束时，吸附到最近的边缘
    private fun snapToEdge() {
        // Without a measured parent there is no valid target, so the size is refreshed and this
        // release is left unsnapped.
        if (parentWidth == 0 || parentHeight == 0) {
            updateParentSize()
            return
        }
        // Compares the view's center with the parent's center. With a parent 1080 wide and a view
        // 200 wide at x=500, the center is 600, which is right of 540, so the target x is 880.
        val snapToLeftEdge = (x + width / 2f) < parentWidth / 2f
        val targetX = if (snapToLeftEdge) 0f else (parentWidth - width).toFloat()
        // Keeps the vertical position but clamps it into the parent so the animation ends inside
        // it.
        val clampedY = y.coerceIn(0f, (parentHeight - height).toFloat())

        // 移动到目标位置
        animate().x(targetX).y(clampedY).setDuration(300).setInterpolator(OvershootInterpolator(1f))
            .start()
    }

    /**
     * Only real width or height changes trigger a refresh; moves of the parent without a size
     * change are ignored.
     */
    private val parentLayoutListener =
        OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            //当父布局的尺寸变化时更新父布局尺寸
            if (right - left != oldRight - oldLeft
                || bottom - top != oldBottom - oldTop
            ) {
                updateParentSize()
            }
        }

    private fun updateParentSize() {
        val parent = parent as? View ?: return
        parentWidth = parent.width
        parentHeight = parent.height
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent as? View
        // Registered here and removed in onDetachedFromWindow, so the parent holds the listener
        // only while this view is attached.
        parent?.addOnLayoutChangeListener(parentLayoutListener)
        updateParentSize()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val parent = parent as? View
        parent?.removeOnLayoutChangeListener(parentLayoutListener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates keep the deltas valid while this view itself moves under
                // the finger.
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY
                isDragging = false
                intercept = false
                childConsumedTouch = false
                updateParentSize()
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && !intercept) {
                    val dx = ev.rawX - downX
                    val dy = ev.rawY - downY
                    // Compares squared distances to avoid a square root. With a slop of 8, a move
                    // of (6, 6) gives 72 > 64 and starts a drag.
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        isDragging = true
                        intercept = true
                        // Stops ancestors such as scrolling containers from taking the gesture
                        // once dragging starts.
                        parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                // Keeps intercepting the following moves for as long as the drag lasts.
                if (!childConsumedTouch && isDragging) {
                    return true
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                isDragging = false
                intercept = false
                childConsumedTouch = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateParentSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastX = event.rawX
                lastY = event.rawY
                isDragging = false
                intercept = false
                updateParentSize()
                // Consuming DOWN is needed to receive the MOVE and UP events that follow.
                return true // Consume the event
            }

            MotionEvent.ACTION_MOVE -> {
                // Check if the movement is past the touch slop threshold before dragging
                if (!isDragging) {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        isDragging = true
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }

                if (isDragging) {
                    // Moves by the change since the previous event rather than since DOWN, then
                    // clamps to the parent; with a parent 1080 wide and a view 200 wide, x stays
                    // within 0..880.
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY

                    val newX = (x + dx).coerceIn(0f, (parentWidth - width).toFloat())
                    val newY = (y + dy).coerceIn(0f, (parentHeight - height).toFloat())

                    x = newX
                    y = newY
                }
                return true // Consume the event
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lets ancestors intercept again for the next gesture.
                parent?.requestDisallowInterceptTouchEvent(false)

                // A drag whose net displacement from DOWN is beyond the slop snaps to an edge.
                // Otherwise, including a quick tap, the gesture ends as a click, and CANCEL
                // returns true without clicking, so only a real UP fires the click listener.
                if (isDragging) {
                    isDragging = false
                    intercept = false
                    // If it was a drag gesture, snap to edge and consume the event
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        snapToEdge()
                        return true
                    }
                    // If it was just a small movement, it's a click
                    return event.actionMasked == MotionEvent.ACTION_CANCEL || performClick()
                }
                // If it was a quick tap without moving, also treat as a click
                return event.actionMasked == MotionEvent.ACTION_CANCEL || performClick()
            }
        }
        // For any other event, defer to the super implementation
        return super.onTouchEvent(event)
    }

    fun showDragGuide() {
        guideView.removeViewFormParent()
        // The guide is first detached from any previous parent, since addView refuses a child that
        // already has one. It is then laid out with MATCH_PARENT in both directions.
        addView(guideView, LayoutParams(-1, -1))
        guideView.show()
    }

}
