/*
 * Describes one banner slide and hands its cover image and title to the XBanner library through
 * the BaseBannerInfo getters.
 */
package com.callevex.ball.model

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class BannerInfo(
    val title: String,
    val coverImage: String,
    val jumpUrl: String,
    val sort: Int,
    val urlType: Int,
    val position: Int
) : BaseBannerInfo {
    override fun getXBannerUrl(): Any? {
        return coverImage
    }

    override fun getXBannerTitle(): String? {
        return title
    }

}
