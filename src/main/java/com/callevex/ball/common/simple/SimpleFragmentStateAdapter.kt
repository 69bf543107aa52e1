/*
 * Returns the list's fragments, as given, for each position. The adapter's default item ids are
 * the positions, so the list must keep its order while it is attached.
 */
package com.callevex.ball.common.simple

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments in a ViewPager2. [titles] are the page titles, by position.
 */
class SimpleFragmentStateAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Null when no titles were given or the position is past their end.
     */
    fun getPageTitle(position: Int): String? = titles?.getOrNull(position)
}
