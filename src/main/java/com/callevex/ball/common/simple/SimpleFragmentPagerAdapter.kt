/*
 * getItem hands back the list's own fragment instances. FragmentPagerAdapter calls it only when no
 * fragment for that position is already in the FragmentManager, so an existing one is reused.
 */
package com.callevex.ball.common.simple

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages a fixed list of fragments in a ViewPager; only the current page is resumed.
 */
class SimpleFragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
