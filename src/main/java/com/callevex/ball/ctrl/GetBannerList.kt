/*
 * Loads the banner list for the given position.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.BannerInfo

/**
 *描述 : 获取Banner列表
 */
suspend fun getBannerList(position: Int): MutableList<BannerInfo> {
    // The !! throws if checkSuccess returns null.
    return UserApi.instance.getBannerList(position).checkSuccess()!!
}
