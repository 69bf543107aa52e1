/*
 * Keeps the match screen's chrome in step with the pager. On each page selection, the blur view
 * shows only for fragments implementing MatchStatsIndicatorHandler, the indicator moves to that
 * position, and the activity re-evaluates expand enablement.
 */
package com.callevex.ball.ui.competition.match

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.callevex.ball.databinding.ActivityMatchInfoBinding
import com.callevex.ball.ui.base.BaseFragment

class MatchInfoPageChangeListener(
    private val binding: ActivityMatchInfoBinding,
    private val fragmentList: List<BaseFragment<*>>,
    private val activity: MatchInfoActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // position must lie within fragmentList, so the list needs one entry per pager page.
        val fragment = fragmentList[position]
        val visibility = if (fragment is MatchStatsIndicatorHandler) View.VISIBLE else View.GONE
        binding.blurView.setVisibility(visibility)
        binding.indicator.selected(position, false)
        activity.updateExpandEnable()
    }
}
