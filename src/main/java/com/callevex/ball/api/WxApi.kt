package com.callevex.ball.api

class WxApi {
    companion object {
        /**
         * Built once, on first access. The trailing "/" lets the relative "sns/..." paths append
         * to the host.
         */
        val instance: WxInterface =
            ThirdApiService.create(WxInterface::class.java, "https://api.weixin.qq.com/")
    }
}
