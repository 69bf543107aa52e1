package com.callevex.ball.constant

/**
 * Codes of the room signals ({"code":..., "message":...}) sent to live and match rooms.
 */
enum class SignalType(val value: Int) {
    UPDATE_SOCCER(1),//足球比赛信息更新
    UPDATE_BASKET(2),//篮球比赛信息更新
    ROOM_ZAN(3),//点赞
    ROOM_SET(4),//点赞数设置
    SEND_GIFT(5)//发送礼物
}
