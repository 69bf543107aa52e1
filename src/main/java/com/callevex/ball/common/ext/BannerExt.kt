/*
 * Binds a list of BannerInfo to an XBanner, in this order: corner radius, data, image loader,
 * click handler. Both the loader and the click handler cast each page model back to BannerInfo.
 */
package com.callevex.ball.common.ext

import android.widget.ImageView
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.model.BannerInfo
import com.stx.xhb.androidx.XBanner

/**
 * Fills a banner with [list]: each page shows its cover, and a tap follows its jumpUrl. With
 * [showRadius] true the banner's corners are rounded by [radius] dp; otherwise they are square.
 */
fun XBanner.initBanner(list: List<BannerInfo>, showRadius: Boolean?, radius: Int = 8) {
    // A null or false showRadius, or a radius of zero or less, gives square corners.
    if (showRadius == true && radius > 0) {
        setCircleCorner(radius.dpF())
    } else {
        setCircleCorner(0f)
    }
    setBannerData(list)
    loadImage { _, model, view, _ ->
        (view as? ImageView)?.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // A model that is not a BannerInfo passes null as the image.
            loadImage((model as? BannerInfo)?.coverImage)
        }
    }
    setOnItemClickListener { _, model, _, _ ->
        val info = model as? BannerInfo ?: return@setOnItemClickListener
        AppRoute.jump(info.jumpUrl, info.urlType.toString())
    }
}
