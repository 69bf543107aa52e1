package com.callevex.ball.common.util

/**
 * The kind of an upload; [tag] is the first folder of its object key in OSS.
 */
enum class UploadTag(val tag: String) {
    TAG_TRACK("track"),//行为轨迹
    TAG_AVATAR("avatar"),//头像
    TAG_POST("post"),//帖子
    TAG_FEEDBACK("feedback"),//反馈
    TAG_COVER("cover"),//封面
    TAG_LIVE("live"),//直播
    TAG_VIDEO("video")//视频
}
