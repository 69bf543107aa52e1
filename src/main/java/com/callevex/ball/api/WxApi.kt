/*
 * Holds one shared WxInterface client built against AppConfig.wxApiUrl.
 */
package com.callevex.ball.api

import com.callevex.ball.constant.AppConfig

class WxApi {
    companion object {
        val instance: WxInterface =
            ThirdApiService.create(WxInterface::class.java, AppConfig.wxApiUrl)
    }
}
