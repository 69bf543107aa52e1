/*
 * Reports which visible child of a container is at the top of a NestedScrollView, and scrolls to a
 * chosen child on request. Scroll events go through findTopSection, and the callback fires only
 * when the top index changes. While a scroll started by scrollToSection runs, ignoreSectionChange
 * stops these reports, and the next touch turns them back on.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

@SuppressLint("ClickableViewAccessibility")
class ScrollSectionHelper(
    private val scroller: NestedScrollView,
    private val contentContainer: ViewGroup,
    private val sectionChangeCallback: ((Pair<Int, View>) -> Unit)? = null
) {
    private var lastSectionIndex = -1
    /**
     * This is set true by scrollToSection and cleared only by a touch, so no reports are sent
     * until the user touches the scroller again.
     */
    private var ignoreSectionChange = false

    init {
        lastSectionIndex = -1

        scroller.setOnTouchListener { _, _ ->
            ignoreSectionChange = false
            // Returning false leaves the touch unconsumed, so the scroller still handles it.
            false
        }
        scroller.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!ignoreSectionChange) {
                handleScrollChange(scrollY)
            }
        }
    }

    private fun allChildren() = contentContainer.children.filter {
        it.visibility == View.VISIBLE
    }.toList()

    private fun findTopSection(scrollY: Int): Pair<Int, View>? {
        val sections = allChildren().ifEmpty { return null }
        repeat(sections.size) {
            val section = sections.getOrNull(it) ?: return@repeat
            // The top section is the first whose bottom lies below scrollY. With bottoms 300 and
            // 800 and scrollY 500, it picks index 1.
            if (section.visibility == View.VISIBLE && section.bottom > scrollY) {
                return it to section
            }
        }
        return null
    }

    private fun handleScrollChange(scrollY: Int) {
        findTopSection(scrollY)?.let {
            if (it.first != lastSectionIndex) {
                lastSectionIndex = it.first
                sectionChangeCallback?.invoke(it)
            }
        }
    }

    fun scrollToSection(index: Int, offset: Int = 0) {
        // The index counts visible children only, so hidden children shift the positions.
        val sections = allChildren().takeIf { index in it.indices } ?: return
        val section = sections.getOrNull(index) ?: return
        // Posting delays the scroll until the queued layout passes have run.
        scroller.post {
            ignoreSectionChange = true
            scroller.smoothScrollTo(0, section.top + offset)
        }
    }
}
