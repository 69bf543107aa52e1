/*
 * Holds live-room match data and turns the raw status and score lists into display values. Each
 * derived method reads the status through statusId(), which maps null to -1, and branches on
 * competitionType 1 or 2; any other type yields 0, false or an empty string. scoreStr joins
 * homeScore and awayScore, so both sides follow the same rules.
 */
package com.callevex.ball.model

import com.callevex.ball.constant.LotteryConstant

class LiveExtraInfo(
    var userCount: Long?,
    var users: List<LiveExtraUserInfo>?,
    var competitionId: Long?,
    var competitionName: String?,
    var competitionType: Int?,
    var matchId: Long?,
    var homeTeamName: String?,
    var awayTeamName: String?,
    var homeScores: List<Int>?,
    var awayScores: List<Int>?,
    var statusId: Int?,
    var matchTime: Long?,
    var coverageMurl: String?,
    var kickMinutes: String?,
    var anchorPlanCount: Int?,
    var mockDanmuToggle: Boolean? = true
) {

    /**
     * With the default separator, home 2 and away 1 give "2:1".
     */
    fun scoreStr(s: String = ":"): String {
        return "${homeScore()}$s${awayScore()}"
    }

    /**
     * For type 1, a status below 2 (null counts as -1) gives 0; from status 5 up, index 5 wins
     * when above 0, else index 0, so [1,0,0,0,0,3] gives 3 and [1] gives 1. For type 2 the whole
     * list is summed, so [20,25,18,22] gives 85, and a null list gives 0.
     */
    fun awayScore(): Int {
        return when (competitionType) {
            1 -> {
                if (statusId() < 2) {
                    0
                } else {
                    if (statusId() >= 5) {
                        val extraScore = awayScores?.getOrNull(5) ?: 0
                        val normalScore = awayScores?.firstOrNull() ?: 0
                        return if (extraScore > 0) extraScore else normalScore
                    } else {
                        awayScores?.firstOrNull() ?: 0
                    }
                }
            }

            2 -> {
                awayScores?.sum() ?: 0
            }

            else -> 0
        }
    }

    /**
     * Mirrors awayScore on homeScores; change both together so scoreStr stays consistent.
     */
    fun homeScore(): Int {
        return when (competitionType) {
            1 -> {
                if (statusId() < 2) {
                    0
                } else {
                    if (statusId() >= 5) {
                        val extraScore = homeScores?.getOrNull(5) ?: 0
                        val normalScore = homeScores?.firstOrNull() ?: 0
                        return if (extraScore > 0) extraScore else normalScore
                    } else {
                        homeScores?.firstOrNull() ?: 0
                    }
                }
            }

            2 -> {
                homeScores?.sum() ?: 0
            }

            else -> 0
        }
    }

    /**
     * The end status is 8 for type 1 and 10 for type 2; a null status never counts as ended.
     */
    fun isEnd(): Boolean {
        return when (competitionType) {
            1 -> {
                this.statusId() == 8
            }

            2 -> {
                this.statusId() == 10
            }

            else -> false
        }
    }

    /**
     * Started means from status 2 up to, but not including, the end status, so an ended match is
     * not started.
     */
    fun isStart(): Boolean { // 开赛
        return when (competitionType) {
            1 -> {
                this.statusId() >= 2 && this.statusId() < 8
            }

            2 -> {
                this.statusId() >= 2 && this.statusId() < 10
            }

            else -> false
        }
    }

    /**
     * -1 keeps a null status below every threshold here.
     */
    fun statusId(): Int {
        return this.statusId ?: -1
    }

    /**
     * getOrNull turns -1 or any index past the label list into an empty string instead of
     * throwing.
     */
    fun statusStr(): String {
        return when (competitionType) {
            1 -> {
                LotteryConstant.statusLabel.getOrNull(this.statusId()) ?: ""
            }

            2 -> {
                LotteryConstant.basketLabel.getOrNull(this.statusId()) ?: ""
            }

            else -> ""
        }
    }

    /**
     * Missing names become empty, so a home name "A" alone gives "A VS ".
     */
    fun teamStr(): String {
        return "${this.homeTeamName ?: ""} VS ${this.awayTeamName ?: ""}"
    }


}
