package com.callevex.ball.common.simple

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages a fixed list of views in a ViewPager; [onBindViewAtPosition] runs each time a page is
 * added.
 */
class SimpleViewPagerAdapter(
    private val dataList: List<View>,
    private val onBindViewAtPosition: (View, Int) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = dataList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = dataList[position]
        // A page view can only have one parent.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        onBindViewAtPosition(view, position)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
