package com.callevex.ball.model

import qc.a_2

data class BannerInfo(
    val title: String,
    val coverImage: String,
    val jumpUrl: String,
    val sort: Int,
    val urlType: Int,
    val position: Int
) : a_2 {
    /**
     * The banner shows coverImage as its image and title as its caption.
     */
    override fun getXBannerUrl(): Any? {
        return coverImage
    }

    override fun getXBannerTitle(): String? {
        return title
    }

}
