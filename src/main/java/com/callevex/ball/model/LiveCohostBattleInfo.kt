/*
 * Holds a co-host PK battle's server state and derives its remaining time and per-user scores.
 * calculateRemainingTime relies on hasValidBattle and returns -1 when the data is incomplete.
 */
package com.callevex.ball.model

class LiveCohostBattleInfo(
    val pkId: String?,              // PK唯一标识
    val pkStartTime: Long?,         // PK开始时间（服务器时间戳，毫秒）
    val timestamp: Long?,           // 服务器当前时间（毫秒）
    val duration: Long?,            // PK时长（分钟）
    val initiatorUserId: String?,   // 发起者用户ID
    val receiverUserId: String?,    // 接收者用户ID
    val winUserId: String?,         // 胜利者用户ID
    val initiatorScore: Long?,      // 发起者分数
    val receiverScore: Long?        // 接收者分数
) {
    // 检查PK数据完整性
    fun hasValidBattle(): Boolean {
        return !pkId.isNullOrBlank() &&
            (pkStartTime ?: 0L) > 0 &&
            (timestamp ?: 0L) > 0 &&
            (duration ?: 0L) > 0
    }


    /**
     * Adds diffTime to the server timestamp before subtracting. For example, start 1,000,000 ms,
     * duration 5 min, server time 1,100,000 and diff 0 give 1,300,000 − 1,100,000 = 200,000 ms
     * left. A negative result means the end time has passed.
     */
    fun calculateRemainingTime(diffTime: Long): Long {
        if (!hasValidBattle()) return -1L

        return try {
            val adjustedServerTime = timestamp!! + diffTime
            val endTime = pkStartTime!! + duration!! * 60 * 1000
            endTime - adjustedServerTime
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * Returns the score of the side awardId matches, checking the initiator first. A blank or
     * unknown id gives 0.
     */
    fun findScoreStr(awardId: String?): Long {
        if (awardId.isNullOrBlank()) return 0
        return when (awardId) {
            initiatorUserId -> initiatorScore ?: 0L
            receiverUserId -> receiverScore ?: 0L
            else -> 0
        }
    }

}
