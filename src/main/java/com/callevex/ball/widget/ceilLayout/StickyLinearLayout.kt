/*
 * Keeps sticky children at the top of a scrolling parent by moving them with translationY; the
 * parent calls updateSticky with how far this layout has scrolled past its top. The custom
 * LayoutParams carries the isSticky flag read from XML, and the generateLayoutParams overrides
 * make every child end up with that type.
 */
package com.callevex.ball.widget.ceilLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.callevex.ball.R

/**
 * A vertical LinearLayout inside a HeaderScrollView whose children marked isSticky stay at the top
 * once the scroll has passed them.
 */
class StickyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Child params with the isSticky flag, read from the isSticky layout attribute when inflated.
     */
    class LayoutParams : LinearLayout.LayoutParams {
        var isSticky = false

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            c.obtainStyledAttributes(attrs, R.styleable.StickyLinearLayout_Layout).apply {
                isSticky = getBoolean(R.styleable.StickyLinearLayout_Layout_isSticky, false)
                recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)

        constructor(source: ViewGroup.MarginLayoutParams) : super(source)

        constructor(source: LinearLayout.LayoutParams) : super(source)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Inflated children get the custom params so their isSticky attribute is read.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LinearLayout.LayoutParams = LayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Converts params passed to addView into the custom type, keeping size, margins and, for
     * LinearLayout params, weight and gravity; isSticky starts false.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LinearLayout.LayoutParams =
        when (lp) {
            is LinearLayout.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp ?: generateDefaultLayoutParams())
        }

    /**
     * Returning false for any other params makes ViewGroup convert them through
     * generateLayoutParams, so every child ends up with LayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /**
     * Pins the sticky children for a scroll of scrollY px (the distance this layout's top has
     * moved above the scroll view's top): each sticky child that has reached the top stays there,
     * pushed up by the next sticky child.
     */
    fun updateSticky(scrollY: Int) {
        // Sticky, non-GONE children in child order, so each one's next entry is the sticky child
        // below it.
        val stickyViews = (0 until childCount).map { getChildAt(it) }
            .filter { (it.layoutParams as? LayoutParams)?.isSticky == true && it.visibility != View.GONE }
        stickyViews.forEachIndexed { index, view ->
            val next = stickyViews.getOrNull(index + 1)
            // e.g. scrollY 300 and a sticky child at top 250 give offset 50, putting its top at
            // the scroll view's top; before the scroll reaches it the offset is 0.
            var offset = (scrollY - view.top).coerceAtLeast(0)
            if (next != null) {
                // The next sticky view pushes this one out once it reaches its bottom.
                offset = offset.coerceAtMost((next.top - view.height - view.top).coerceAtLeast(0))
            }
            view.translationY = offset.toFloat()
            // Drawn over the children that scroll under it.
            view.translationZ = if (offset > 0) 1f else 0f
        }
    }
}
