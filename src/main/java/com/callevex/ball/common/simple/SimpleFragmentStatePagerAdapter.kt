/*
 * Like the plain pager adapter, getItem returns the list's own fragment. When a destroyed page
 * comes back, getItem is called again, returns the same list element, and the page's saved state
 * is applied to it.
 */
package com.callevex.ball.common.simple

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Like [SimpleFragmentPagerAdapter], but pages that leave the offscreen limit are destroyed and
 * only their state is kept.
 */
class SimpleFragmentStatePagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
