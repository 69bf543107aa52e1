/*
 * Lays out one content child at the row's size with the menu children parked just outside its left
 * and right edges, then reveals a menu by scrolling the whole layout sideways.
 * onInterceptTouchEvent takes over horizontal drags, and onTouchEvent moves scrollX within the
 * menu widths. On release, settle picks a resting position and the Scroller animates there through
 * computeScroll. A positive scrollX shows the right menu and a negative one the left. The
 * companion viewCache is shared by every instance, so opening, closing or detaching any row
 * updates it.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.callevex.ball.R
import kotlin.math.abs

/**
 * A list row that slides sideways to show menus: swiping left shows the right menu, swiping
 * right the left one. Only one row is open at a time; [getViewCache] is the open row.
 *
 * The children are named by the contentView, leftMenuView and rightMenuView attributes; without
 * them the first child is the content and the second the right menu. A swipe that passes fraction
 * of a menu's width opens it, a shorter one closes it again.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Held in the companion, so there is a single open-row slot for all instances.
     */
    companion object {
        private var viewCache: EasySwipeMenuLayout? = null

        /**
         * The row that is open now, or null.
         */
        @JvmStatic
        fun getViewCache(): EasySwipeMenuLayout? = viewCache
    }

    /**
     * Resource ids from the attributes, or View.NO_ID when absent; the can-swipe flags default to
     * true and fraction to 0.3.
     */
    private val contentViewId: Int
    private val leftMenuViewId: Int
    private val rightMenuViewId: Int
    private val canLeftSwipe: Boolean
    private val canRightSwipe: Boolean
    private val fraction: Float

    /**
     * Resolved once by findChildren on the first measure and kept afterwards.
     */
    private var contentView: View? = null
    private var leftMenuView: View? = null
    private var rightMenuView: View? = null

    /**
     * Drives the settle and close animations; its position is read each frame in computeScroll.
     */
    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen coordinates of the down event, used to measure the total travel against
     * touchSlop.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Raw x of the previous move, so each move scrolls only by its own step.
     */
    private var lastX = 0f
    /**
     * True once horizontal travel passes touchSlop; only then do moves scroll the row and a
     * release settle it.
     */
    private var dragging = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0).apply {
            contentViewId = getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID)
            leftMenuViewId = getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID)
            rightMenuViewId = getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID)
            canLeftSwipe = getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true)
            canRightSwipe = getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true)
            fraction = getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f)
            recycle()
        }
    }

    private fun findChildren() {
        // Runs once: after the first pass contentView is set, and later changes to the children
        // are not picked up.
        if (contentView != null) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            when (child.id) {
                // Children without an id never match, even when an attribute id is also NO_ID.
                View.NO_ID -> {}
                contentViewId -> contentView = child
                leftMenuViewId -> leftMenuView = child
                rightMenuViewId -> rightMenuView = child
            }
        }
        if (contentView == null) contentView = getChildAt(0)
        // The fallback applies only when neither menu was named; naming only a left menu leaves no
        // right menu.
        if (rightMenuView == null && leftMenuView == null && childCount > 1) {
            rightMenuView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== contentView }
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        findChildren()
        val content = contentView
        var width = 0
        var height = 0
        if (content != null && content.visibility != GONE) {
            // Only the content decides the row's size; the menus never widen it or make it taller.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = content.layoutParams as MarginLayoutParams
            width = content.measuredWidth + lp.leftMargin + lp.rightMargin
            height = content.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        // For example, content of 300 by 60 px with no margins or padding gives a 300 by 60 row
        // when the specs allow it, and each menu then gets an exact height of 60.
        width = resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec)
        height = resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        // The menus are as tall as the row.
        val menuHeightSpec = MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        listOfNotNull(leftMenuView, rightMenuView).forEach { menu ->
            val lp = menu.layoutParams as MarginLayoutParams
            // A MATCH_PARENT menu is measured as WRAP_CONTENT so it does not cover the whole row,
            // and its width is capped at the row's width.
            val widthSpec = getChildMeasureSpec(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                lp.leftMargin + lp.rightMargin,
                if (lp.width == LayoutParams.MATCH_PARENT) LayoutParams.WRAP_CONTENT else lp.width
            )
            menu.measure(widthSpec, menuHeightSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val top = paddingTop
        contentView?.let {
            val lp = it.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            it.layout(left, top + lp.topMargin, left + it.measuredWidth, top + lp.topMargin + it.measuredHeight)
        }
        // The right menu waits past the right edge, the left one before the left edge.
        rightMenuView?.let {
            // Starts at the inner right edge, so it stays off screen until scrollX is positive;
            // both menus are placed at paddingTop without their own margins.
            val left = width - paddingRight
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
        leftMenuView?.let {
            val right = paddingLeft
            it.layout(right - it.measuredWidth, top, right, top + it.measuredHeight)
        }
    }

    /**
     * Swiping left opens the right menu, so canLeftSwipe gates its width; a width of 0 clamps that
     * direction shut.
     */
    private fun rightMenuWidth(): Int = if (canLeftSwipe) rightMenuView?.measuredWidth ?: 0 else 0

    private fun leftMenuWidth(): Int = if (canRightSwipe) leftMenuView?.measuredWidth ?: 0 else 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw positions are used so they stay stable while the view itself scrolls.
                downX = ev.rawX
                downY = ev.rawY
                lastX = ev.rawX
                dragging = false
                // A touch on another row closes the open one first.
                viewCache?.takeIf { it !== this }?.resetStatus()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                // The gesture is taken only for a mostly horizontal move beyond touchSlop;
                // vertical moves stay with the children and any scrolling parent.
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    dragging = true
                    // Stops an enclosing list from intercepting the rest of the drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                // A tap on the content of an open row only closes it.
                if (scrollX != 0 && ev.x < width - scrollX && ev.x > -scrollX) {
                    resetStatus()
                    // Intercepting on the up sends the child a cancel, so the content's own tap
                    // does not fire.
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claiming the down keeps the following moves coming here when no child takes the
            // touch.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                lastX = event.rawX
                // Covers drags that reach here without interception, such as when no child
                // consumed the down.
                if (!dragging && abs(event.rawX - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Dragging left makes dx negative and raises scrollX toward the right menu.
                    // For example, with a 200 px right menu, scrollX 180 and a 50 px step to the
                    // left give 230, which is clamped to 200.
                    val target = (scrollX - dx).toInt().coerceIn(-leftMenuWidth(), rightMenuWidth())
                    scrollTo(target, 0)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release without a drag leaves the row where it is.
                if (dragging) settle()
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Opens the menu the row was dragged towards when it passed fraction of its width.
     */
    private fun settle() {
        // With fraction 0.3 and a 200 px right menu, releasing at scrollX 70 opens the row to 200,
        // while releasing at 50 springs it back to 0.
        val target = when {
            scrollX > 0 && scrollX > rightMenuWidth() * fraction -> rightMenuWidth()
            scrollX < 0 && -scrollX > leftMenuWidth() * fraction -> -leftMenuWidth()
            else -> 0
        }
        smoothScrollTo(target)
        // An opened row becomes the open row; closing clears the slot only when it held this row,
        // so another open row is left alone.
        viewCache = if (target != 0) this else viewCache.takeUnless { it === this }
    }

    private fun smoothScrollTo(x: Int) {
        // Animates from the current scrollX over 250 ms; the invalidation makes each frame call
        // computeScroll.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Keeps requesting frames until the Scroller reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    /**
     * Closes the row.
     */
    fun resetStatus() {
        // Cleared before the animation, so a new touch on another row no longer sees this one as
        // open.
        if (viewCache === this) viewCache = null
        if (scrollX != 0) smoothScrollTo(0)
    }

    override fun onDetachedFromWindow() {
        // A recycled row starts closed.
        if (viewCache === this) viewCache = null
        // Stops any running animation and jumps straight to closed.
        scroller.forceFinished(true)
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }
}
