package com.callevex.ball.constant

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The targets of the share alert. Only WE_CHAT, WE_CHAT_CIRCLE and QQ share through Umeng, so
 * only their platform is read.
 */
enum class ShareClientType(val platform: SHARE_MEDIA) {
    QR_CODE(SHARE_MEDIA.WEIXIN),//生成二维码
    CHAT(SHARE_MEDIA.WEIXIN),//分享给好友
    WE_CHAT(SHARE_MEDIA.WEIXIN),//微信好友
    WE_CHAT_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),//朋友圈
    QQ(SHARE_MEDIA.QQ)//QQ
}
