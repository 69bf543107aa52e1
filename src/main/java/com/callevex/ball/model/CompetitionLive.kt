/*
 * Models one live match with team, score, link, room and author data, plus helpers that pick its
 * type and turn the raw score lists into display strings. getSoccerScore reads fixed positions of
 * homeScore and awayScore, chosen by statusId.
 */
package com.callevex.ball.model

class CompetitionLive(
    val id: String,
    val seasonId: String,
    val competitionId: String?,
    val categoryType: Int?,
    val competitionType: Int?,
    val homeTeamId: Long?,
    val awayTeamId: Long?,
    val statusId: Int,
    val matchTime: String?,
    val startTime: String?,
    val neutral: Int?,
    val note: String?,
    val homeScore: List<Int>?,
    val awayScore: List<Int>?,
    val aggScore: String?,
    val tbd: Int?,
    val hasOs: Int?,
    val ended: Int?,
    val mobileLink: String?,
    val pcLink: String?,
    val coverageMlive: Int?,
    val coverageMurl: String,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeTeamName: String,
    val awayTeamName: String,
    val articleNum: Int,
    val intelligenceCount: Int?,
    val competition: Competition?,
    val issueNum: String?,
    val roomId: String,
    val followed: Boolean,
    val liveCount: Int?,
    val liveUserId: String?,
    val liveId: String?,
    val roomNo: String,
    val previewFlag: Boolean,// 是否为预览
    val author: LiveAuthor?
) {

    /**
     * Prefers competitionType and falls back to categoryType; the result is null only when both
     * are null.
     */
    fun type() = competitionType ?: categoryType

    /**
     * Below status 2 both sides show "-". Otherwise index 0 is read, except at status 5 or higher
     * with isHalfTime, which reads index 5. Missing lists or indexes count as 0, so homeScore
     * [2,0,0,0,0,1] at status 8 gives "1" for half time and "2" otherwise.
     */
    fun getSoccerScore(isHalfTime: Boolean = false): Pair<String, String> {
        return if (statusId < 2) {
            Pair("-", "-")
        } else if (statusId >= 5) {
            if (isHalfTime) {
                val homeScore = homeScore?.getOrNull(5) ?: 0
                val awayScore = awayScore?.getOrNull(5) ?: 0
                Pair(homeScore.toString(), awayScore.toString())
            } else {
                val homeScore = homeScore?.getOrNull(0) ?: 0
                val awayScore = awayScore?.getOrNull(0) ?: 0
                Pair(homeScore.toString(), awayScore.toString())
            }
        } else {
            val homeScore = homeScore?.getOrNull(0) ?: 0
            val awayScore = awayScore?.getOrNull(0) ?: 0
            Pair(homeScore.toString(), awayScore.toString())
        }
    }

    fun isPreview(): Boolean {
        return previewFlag
    }


}
