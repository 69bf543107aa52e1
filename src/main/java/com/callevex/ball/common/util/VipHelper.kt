/*
 * Maps a user's membership type, level and verification type to drawable resources and display
 * widths, and applies them to image views. getVipTagInfo builds a lookup key from the type and
 * level and resolves it against vipIconMapping. When the key is absent it falls back to a level-0
 * icon. updateLiveVipUser and updateVipTag both start from that result: the first also paints a
 * two-colour gradient backdrop, and the second resizes the tag to the returned width. Type codes 1
 * to 4 drive the border, tag and backdrop lookups; any other value, including null, gets no
 * border, the transparent default tag and a translucent black backdrop.
 */
package com.callevex.ball.common.util

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.hjq.shape.view.ShapeImageView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.updateSize

object VipHelper {

    /**
     * Keys follow the pattern icon_<type>_<level> built in getVipTagInfo. vip and vip_annual cover
     * levels 1 to 7, and svip and svip_annual cover levels 1 to 10, so any other level misses and
     * takes the level-0 fallback.
     */
    private val vipIconMapping = mutableMapOf(
        "icon_vip_1" to R.mipmap.icon_vip_1,
        "icon_vip_2" to R.mipmap.icon_vip_2,
        "icon_vip_3" to R.mipmap.icon_vip_3,
        "icon_vip_4" to R.mipmap.icon_vip_4,
        "icon_vip_5" to R.mipmap.icon_vip_5,
        "icon_vip_6" to R.mipmap.icon_vip_6,
        "icon_vip_7" to R.mipmap.icon_vip_7,

        "icon_vip_annual_1" to R.mipmap.icon_vip_annual_1,
        "icon_vip_annual_2" to R.mipmap.icon_vip_annual_2,
        "icon_vip_annual_3" to R.mipmap.icon_vip_annual_3,
        "icon_vip_annual_4" to R.mipmap.icon_vip_annual_4,
        "icon_vip_annual_5" to R.mipmap.icon_vip_annual_5,
        "icon_vip_annual_6" to R.mipmap.icon_vip_annual_6,
        "icon_vip_annual_7" to R.mipmap.icon_vip_annual_7,

        "icon_svip_1" to R.mipmap.icon_svip_1,
        "icon_svip_2" to R.mipmap.icon_svip_2,
        "icon_svip_3" to R.mipmap.icon_svip_3,
        "icon_svip_4" to R.mipmap.icon_svip_4,
        "icon_svip_5" to R.mipmap.icon_svip_5,
        "icon_svip_6" to R.mipmap.icon_svip_6,
        "icon_svip_7" to R.mipmap.icon_svip_7,
        "icon_svip_8" to R.mipmap.icon_svip_8,
        "icon_svip_9" to R.mipmap.icon_svip_9,
        "icon_svip_10" to R.mipmap.icon_svip_10,

        "icon_svip_annual_1" to R.mipmap.icon_svip_annual_1,
        "icon_svip_annual_2" to R.mipmap.icon_svip_annual_2,
        "icon_svip_annual_3" to R.mipmap.icon_svip_annual_3,
        "icon_svip_annual_4" to R.mipmap.icon_svip_annual_4,
        "icon_svip_annual_5" to R.mipmap.icon_svip_annual_5,
        "icon_svip_annual_6" to R.mipmap.icon_svip_annual_6,
        "icon_svip_annual_7" to R.mipmap.icon_svip_annual_7,
        "icon_svip_annual_8" to R.mipmap.icon_svip_annual_8,
        "icon_svip_annual_9" to R.mipmap.icon_svip_annual_9,
        "icon_svip_annual_10" to R.mipmap.icon_svip_annual_10,
    )

    /**
     * 获取直播中标记资源
     * @param authInfo 直播间Tag信息，两项都不为空白时返回标记
     */
    fun getMarkRes(authInfo: Pair<String?, String?>?): Int? {
        // A null pair, or a pair with either side null or blank, gives null; only two non-blank
        // strings give the live mark, whatever their content.
        val authInfoNonNull = authInfo ?: return null
        if (authInfoNonNull.first.isNullOrBlank() || authInfoNonNull.second.isNullOrBlank()) {
            return null
        }

        return R.mipmap.icon_tag_living
    }

    /**
     * Types 1, 2 and 3 share the red icon; null and any unlisted value give null.
     */
    fun getVerifiedRes(verifiedType: Int?): Int? {
        return when (verifiedType) {
            1 -> R.mipmap.icon_vip_red
            2 -> R.mipmap.icon_vip_red
            3 -> R.mipmap.icon_vip_red
            4 -> R.mipmap.icon_vip_blue
            5 -> R.mipmap.icon_vip_pink
            else -> null
        }
    }

    /**
     * Returns the frame for the same four type codes used by getVipTagInfo, or null for any other
     * value.
     */
    fun getVipBorderInfo(vipType: Int?): Int? {
        return when (vipType) {
            1 -> R.mipmap.icon_border_vip
            2 -> R.mipmap.icon_border_vip_annual
            3 -> R.mipmap.icon_border_svip
            4 -> R.mipmap.icon_border_svip_annual
            else -> null
        }
    }

    /**
     * 获取VIP标签资源
     * @param vipType 用户的会员标签类型
     * @param vipLevel 用户vip等级
     */
    fun getVipTagInfo(vipType: Int?, vipLevel: Int?): Pair<Int, Int> {
        // Returned for a null or unknown vipType: a transparent colour resource with width dp(0).
        val default = Pair(R.color.transparent, dp(0))
        val type = when (vipType) {
            1 -> "vip"
            2 -> "vip_annual"
            3 -> "svip"
            4 -> "svip_annual"
            else -> null
        }

        if (type.isNullOrBlank()) {
            return default
        }

        // A null level is interpolated as the text null; for example, type 3 with level null
        // builds icon_svip_null, which misses the map.
        val resId = vipIconMapping["icon_${type}_$vipLevel"]
        // On a missing key, each type falls back to its level-0 icon at a narrower width; for
        // example, type 1 with level 9 gives icon_vip_0 with dp(44).
        if (resId == null) {
            return when (vipType) {
                1 -> Pair(R.mipmap.icon_vip_0, dp(44))
                2 -> Pair(R.mipmap.icon_vip_annual_0, dp(52))
                3 -> Pair(R.mipmap.icon_svip_0, dp(50))
                4 -> Pair(R.mipmap.icon_svip_annual_0, dp(58))
                else -> default
            }
        } else {
            // On a found key, each type has its own fixed width; for example, type 3 with level 5
            // returns icon_svip_5 with dp(58), wider than that type's fallback at dp(50).
            return when (vipType) {
                1 -> Pair(resId, dp(51))
                2 -> Pair(resId, dp(59))
                3 -> Pair(resId, dp(58))
                4 -> Pair(resId, dp(66))
                else -> default
            }
        }
    }

    /**
     * 直播间用户头像的彩色渲染更新
     * @param vipType 用户的会员标签类型
     * @param vipLevel 用户vip等级
     * @param ivTag 标签控件
     * @param ivBackdrop 背景控件
     * @param isLive 是否在直播房间
     */
    fun updateLiveVipUser(
        vipType: Int?,
        vipLevel: Int?,
        ivTag: ImageView,
        ivBackdrop: ShapeImageView,
        isLive: Boolean = false
    ) {
        // Only the resource of this result is used here and its width is ignored, unlike
        // updateVipTag, which also sizes the view.
        val vipTagRes = getVipTagInfo(vipType, vipLevel)
        when (vipType) {
            1, 2 -> {
                ivTag.visibility = View.VISIBLE
                ivTag.setImageResource(vipTagRes.first)
                ivBackdrop.shapeDrawableBuilder.setSolidGradientColors(
                    Color.parseColor("#${if (isLive) "FF" else "FF"}FF9870"),
                    Color.parseColor("#${if (isLive) "FF" else "FF"}FF96A6")
                ).intoBackground()
            }

            3, 4 -> {
                ivTag.visibility = View.VISIBLE
                ivTag.setImageResource(vipTagRes.first)
                ivBackdrop.shapeDrawableBuilder.setSolidGradientColors(
                    Color.parseColor("#${if (isLive) "FF" else "FF"}FF9870"),
                    Color.parseColor("#${if (isLive) "FF" else "FF"}FFC454")
                ).intoBackground()
            }

            else -> {
                // The tag is hidden but still set to the default resource, so an earlier
                // membership icon does not stay in the view.
                ivTag.visibility = View.GONE
                ivTag.setImageResource(vipTagRes.first)
                ivBackdrop.shapeDrawableBuilder.setSolidGradientColors(
                    Color.parseColor("#4D000000"),
                    Color.parseColor("#4D000000")
                ).intoBackground()
            }
        }
    }

    /**
     * 更新会员标签
     * @param vipType 用户的会员标签类型
     * @param vipLevel 用户vip等级
     * @param ivTag 用于显示标签的ImageView
     * @return 标签宽度大于0时返回 true; 否则返回 false
     */
    fun updateVipTag(
        vipType: Int?,
        vipLevel: Int?,
        ivTag: ImageView
    ): Boolean {
        val vipTagRes = getVipTagInfo(vipType, vipLevel)
        ivTag.setImageResource(vipTagRes.first)
        // Height is fixed at dp(18) while the width comes from getVipTagInfo, so an unknown type
        // is sized with dp(0).
        updateSize(ivTag, vipTagRes.second, dp(18))
        ivTag.requestLayout()
        // The result depends only on the width from getVipTagInfo, not on whether the level
        // matched a key in the map.
        return vipTagRes.second > 0
    }
}
