/*
 * Orders banners by their sort value, smallest first, using compareValues.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.model.BannerInfo

class BannerSortComparator : Comparator<BannerInfo> {
    override fun compare(o1: BannerInfo, o2: BannerInfo): Int = compareValues(o1.sort, o2.sort)
}
