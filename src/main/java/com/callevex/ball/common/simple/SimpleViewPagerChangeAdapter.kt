package com.callevex.ball.common.simple

import androidx.viewpager2.widget.ViewPager2

/**
 * A ViewPager2 page callback that only reports the selected page.
 */
class SimpleViewPagerChangeAdapter(
    private val onSelected: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
