/*
 * Lays its children out in one horizontal row from the left padding and, while overflow hiding is
 * on, shows only the leading children that fit the offered width. onMeasure decides which children
 * fit and records that in visibleFlags; onLayout reads those flags, so placement depends on a
 * measure pass having run first. Hidden children stay in the view tree but are measured and laid
 * out at zero size rather than made GONE. tagInit rebuilds the children from strings, inflating
 * one tag view per string. Children must carry MarginLayoutParams, which the layoutParams
 * overrides enforce and supply.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.ItemPlanExpertTagBinding

class OverflowHiddenLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(
    context, attrs, defStyleAttr
) {
    /**
     * One entry per child index, true when that child gets real bounds in onLayout; kept the same
     * length as childCount by ensureVisibleFlagsSize.
     */
    private val visibleFlags = mutableListOf<Boolean>()
    /**
     * Switching this changes which children fit, so a new measure and layout pass is requested;
     * setting the same value does nothing.
     */
    var isOverflowHiddenEnabled = true
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Pads with true or trims the tail so index i lines up with getChildAt(i) after children are
     * added or removed.
     */
    private fun ensureVisibleFlagsSize() {
        while (visibleFlags.size < childCount) {
            visibleFlags.add(true)
        }
        if (visibleFlags.size > childCount) {
            visibleFlags.subList(childCount, visibleFlags.size).clear()
        }
    }

    override fun checkLayoutParams(p: LayoutParams): Boolean =
        p is MarginLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams =
        MarginLayoutParams(p)

    /**
     * Every shown child sits at paddingTop plus its top margin; bottom margins only matter for the
     * measured height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val top = paddingTop

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isVisible = if (isOverflowHiddenEnabled) {
                // The range check covers children added since the last measure, before the flags
                // list has grown; such children count as hidden.
                i >= 0 && i < visibleFlags.size && visibleFlags[i]
            } else {
                child.visibility != GONE
            }

            if (child.visibility == GONE || !isVisible) {
                // Collapsing a hidden child to empty bounds stops it drawing at a position left
                // over from an earlier pass.
                child.layout(0, 0, 0, 0)
                continue
            }

            val lp = child.layoutParams as MarginLayoutParams
            val width = child.measuredWidth
            val height = child.measuredHeight

            val childLeft = left + lp.leftMargin
            val childTop = top + lp.topMargin
            val childRight = childLeft + width
            val childBottom = childTop + height

            child.layout(childLeft, childTop, childRight, childBottom)
            // The cursor moves past the child and both horizontal margins, so the next child's
            // left margin adds to this one's right margin.
            left += width + lp.leftMargin + lp.rightMargin
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val availableWidth = widthSize - paddingLeft - paddingRight
        var totalWidth = 0
        var maxHeight = 0

        // Must run before any visibleFlags[i] write below, or a newly added child would index past
        // the list.
        ensureVisibleFlagsSize()

        if (isOverflowHiddenEnabled) {
            var hasOverflow = false

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) {
                    visibleFlags[i] = false
                    continue
                }

                if (!hasOverflow) {
                    // Each child is measured against the full width spec, not the space left;
                    // whether it fits is checked afterwards against the running total.
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                    val childWidth = child.measuredWidth
                    val childHeight = child.measuredHeight
                    val lp = child.layoutParams as MarginLayoutParams
                    val marginSize = lp.leftMargin + lp.rightMargin
                    val marginHeight = lp.topMargin + lp.bottomMargin

                    // Only the first child can be shrunk. Example: availableWidth 100, margins 8,
                    // a TextView wanting 150 gives 158 > 100, so it is re-measured at AT_MOST 92.
                    // A first child that is not a TextView is hidden, which leaves the row empty.
                    if (i == 0 && (childWidth + marginSize) > availableWidth) {
                        if (child is TextView) {
                            // Kept at zero or above so the spec stays valid when the margins alone
                            // exceed the available width.
                            val maxTextWidth = (availableWidth - marginSize).coerceAtLeast(0)
                            child.measure(
                                MeasureSpec.makeMeasureSpec(
                                    maxTextWidth, MeasureSpec.AT_MOST
                                ), heightMeasureSpec
                            )
                            totalWidth += child.measuredWidth + marginSize
                            maxHeight = maxOf(maxHeight, child.measuredHeight + marginHeight)
                            visibleFlags[i] = true
                            hasOverflow = true
                        } else {
                            visibleFlags[i] = false
                            child.measure(
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                            )
                            hasOverflow = true
                        }
                    } else if (totalWidth + childWidth + marginSize <= availableWidth) {
                        totalWidth += childWidth + marginSize
                        maxHeight = maxOf(maxHeight, childHeight + marginHeight)
                        visibleFlags[i] = true
                    } else {
                        visibleFlags[i] = false
                        hasOverflow = true
                        child.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                        )
                    }
                } else {
                    // Once anything overflows, every later child is hidden even if it is narrow
                    // enough, so the visible children are always a leading run.
                    visibleFlags[i] = false
                    child.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
                    )
                }
            }
        } else {
            // Without overflow hiding, every non-GONE child is measured and summed, and the total
            // may exceed the offered width.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) {
                    visibleFlags[i] = false
                    continue
                }

                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val lp = child.layoutParams as MarginLayoutParams

                totalWidth += childWidth + lp.leftMargin + lp.rightMargin
                maxHeight = maxOf(maxHeight, childHeight + lp.topMargin + lp.bottomMargin)
                visibleFlags[i] = true
            }
        }

        // AT_MOST wraps to the content width plus padding. In hiding mode that total stays within
        // the offered size, because only children that fit are added to it.
        widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> totalWidth + paddingLeft + paddingRight
            else -> widthSize
        }

        // AT_MOST uses the tallest child plus padding, capped at the offered size; UNSPECIFIED
        // uses the uncapped value.
        heightSize = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> (maxHeight + paddingTop + paddingBottom).coerceAtMost(heightSize)
            else -> maxHeight + paddingTop + paddingBottom
        }

        setMeasuredDimension(widthSize, heightSize)
    }


    /**
     * The whole layout is hidden when both inputs are null, empty or blank, and its existing
     * children are left as they are. A non-empty list wins over text. block lets the caller adjust
     * each inflated tag before it is added.
     */
    fun tagInit(list: List<String>?, text: String?, block: ((ItemPlanExpertTagBinding) -> Unit)? = null) {
        isVisible = !(list.isNullOrEmpty() && text.isNullOrBlank())
        if (!isVisible) return

        // Each call replaces the previous tags instead of appending to them.
        removeAllViews()

        // 确定要展示的文本列表
        val tagList = when {
            !list.isNullOrEmpty() -> list
            !text.isNullOrBlank() -> listOf(text)
            else -> emptyList()
        }

        tagList.forEachIndexed { index, value ->
            val itemBinding = ItemPlanExpertTagBinding.inflate(getInflate(context), this, false)
            itemBinding.tvTag.text = value
            block?.invoke(itemBinding)

            val layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Adds a 4dp gap before every tag except the first; the measure pass counts it
                // when deciding fit.
                if (index > 0) marginStart = dp(4)
            }

            addView(itemBinding.root, layoutParams)
        }
    }
}
