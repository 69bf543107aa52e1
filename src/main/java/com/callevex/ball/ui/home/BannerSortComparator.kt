/*
 * Orders banners ascending by their sort field; compareValues places null values before non-null
 * ones.
 */
package com.callevex.ball.ui.home

import com.callevex.ball.model.BannerInfo
import java.util.Comparator

class BannerSortComparator : Comparator<BannerInfo> {
    override fun compare(b1: BannerInfo, b2: BannerInfo) =
        compareValues(b1.sort, b2.sort)
}
