/*
 * Holds the current and previous scores and the gift-user lists of both sides of a cohost battle,
 * and looks them up by user id. An id matching the initiator gets the A fields and one matching
 * the receiver gets the B fields; the initiator is checked first.
 */
package com.callevex.ball.model

/**
 * 连麦需要的信息(pk引用)
 */
class LiveCohostBattleScoreEvent(
    val scoreA: Long?,// 发起方积分
    val scoreB: Long?,// 接收方积分
    val scoreBeforeA: Long?,// 发起方之前积分
    val scoreBeforeB: Long?,// 接收方之前积分
    val initiatorUserId: String?,// 信令发起方的用户 id
    val receiverUserId: String?,// 信令接收方的用户 id
    val initiatorGiftUsers:List<LiveExtraUserInfo>?,// 信令发起方的礼物用户
    val receiverGiftUsers:List<LiveExtraUserInfo>?// 信令接收方的礼物用户
) {
    /**
     * Returns (current, before), for example (scoreA, scoreBeforeA) for the initiator; a null,
     * blank or unknown id gives (0, 0), and a null score becomes 0.
     */
    fun findScoreInfo(userId: String?): Pair<Long, Long> {
        return if (userId.isNullOrBlank()) Pair(0, 0) else if (userId == initiatorUserId) Pair(
            scoreA ?: 0,
            scoreBeforeA ?: 0
        ) else if (userId == receiverUserId) Pair(scoreB ?: 0, scoreBeforeB ?: 0) else Pair(0, 0)
    }
    fun findUserList(userId: String?): List<LiveExtraUserInfo>? {
        return if (userId.isNullOrBlank()) null else if (userId == initiatorUserId) initiatorGiftUsers else if (userId == receiverUserId) receiverGiftUsers else null
    }

}
