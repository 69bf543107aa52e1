/*
 * Keeps its StickyLinearLayout told how far that layout has scrolled past this view's top,
 * recomputing after every scroll, every layout, and when the layout is set.
 */
package com.callevex.ball.widget.ceilLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A scroll view holding a header and a StickyLinearLayout; the sticky children of that layout
 * stay at the top while the rest scrolls.
 */
class HeaderScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private var stickyLayout: StickyLinearLayout? = null

    fun setStickyLinearLayout(layout: StickyLinearLayout?) {
        stickyLayout = layout
        update()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        update()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        update()
    }

    /**
     * Sums the top of the sticky layout and of each parent up to this view, giving its offset
     * inside the scrolled content; e.g. after a 200px header it is 200, so at scrollY 250 the
     * layout is told 50.
     */
    private fun update() {
        val layout = stickyLayout ?: return
        // How far the sticky layout's top has scrolled above this view's top.
        var top = 0
        var view: View? = layout
        while (view != null && view !== this) {
            top += view.top
            view = view.parent as? View
        }
        // A negative value, while the layout is still below the top, leaves every sticky child at
        // offset 0.
        layout.updateSticky(scrollY - top)
    }
}
