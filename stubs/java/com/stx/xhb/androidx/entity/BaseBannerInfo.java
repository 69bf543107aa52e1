// Stand-in for com.stx.xhb.androidx.entity.BaseBannerInfo (XBanner, JitPack only, not served here): one banner item.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    /** What the page shows (an image URL or resource). */
    Object getXBannerUrl();

    /** The item's caption. */
    String getXBannerTitle();
}
