/*
 * Holds one match's data and turns it into display text for football and basketball screens: score
 * strings, live clock labels and per-quarter score rows. Every getter branches on statusId, and
 * the score lists are read by position. Football readers use indices 0, 4 and 5, while basketball
 * readers treat entries 0–3 as quarters and any later entries as overtime. The live minute in
 * stateShow is worked out from timestampFromServer. Only followed and showDay can change after
 * construction, and no call order is needed.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.constant.LotteryConstant
import com.callevex.ball.constant.timestampFromServer

class CompetitionInfo(

    val id: Long,//赛事ID
    val matchTime: Long?,
    val competitionId: Long?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeScore: List<Int>?,
    val awayScore: List<Int>?,

    val startTime: Long,//赛事开始时间
    val roomId: String?,
    val competition: Competition?,//所属联赛
    val statusId: Int = 0,//比赛状态
    val articleNum: Int = 0,// 文章数
    val stageLessTime: Int = 0,
    val issueNum: String?,// 期号
    var followed: Boolean?,// 是否关注
    val coverageMlive: Int?,
    val coverageMurl: String?,// 动画链接，null=没有
    val seasonId: Long,// 赛季id
    val homePosition: String,
    val awayPosition: String,
    val intelligenceCount: Long,
    val watchUserCount: Long,
    val neutral: Int?,// 是否中立场
    val note:String?,
    val incidentList: List<IncidentData>?,
    val competitionNameColor:String,
    val liveAuthorAvatar:String?,
    var showDay:Boolean = false,
) {
    /**
     * Before status 2 this gives "VS". From status 2 to 4 it shows index 0. Later statuses use
     * index 5 when neutral is requested, otherwise index 0. For example, status 8 with [2,…] and
     * [1,…] gives "2 - 1".
     */
    fun getScore(neutral: Boolean = false): String {
        return if (statusId < 2) "VS" else if (statusId < 5) "${homeScore?.getOrNull(0) ?: 0} - ${
            awayScore?.getOrNull(
                0
            ) ?: 0
        }" else
            if (neutral) "${homeScore?.getOrNull(5) ?: 0} - ${awayScore?.getOrNull(5) ?: 0}" else "${
                homeScore?.getOrNull(
                    0
                ) ?: 0
            } - ${awayScore?.getOrNull(0) ?: 0}"
    }

    val basketState: String
        get() {
            // stageLessTime is read as seconds, so 125 becomes "2'5". The seconds part is not
            // zero-padded.
            val time = if (stageLessTime > 0) "%d\'%d".format(
                stageLessTime / 60, stageLessTime % 60
            ) else ""
            return if (!homeScore.isNullOrEmpty() && time.isNotEmpty() && statusId == 9) {
                // In status 9 the minute is counted from the number of entries past five, at 5 per
                // entry, on top of 48 for NBA or 40 otherwise. A six-entry NBA list gives 53,
                // shown as "53'+2'5".
                LotteryConstant.basketLabel[statusId] + "\n" + (((homeScore.size - 5) * 5).let { if (competition?.shortNameZh == "NBA") it + 48 else it + 40 }) + "\'+${time}"
            } else LotteryConstant.basketLabel[statusId].toString() + "\n$time"
        }

    /**
     * Returns six cells: quarters 1–4, then overtime, then total. A blank string marks a cell that
     * is not shown yet.
     */
    fun getBasketScoreList(homeTeam: Boolean): List<Any> {
        val homeScoreList = if (homeTeam) homeScore else awayScore
        val listWithNull = homeScoreList ?: emptyList()
        val displayQuarters = getCompletedQuartersCount(statusId)

        // 创建一个基础列表，包含1到4节比分
        val baseList = mutableListOf<Any>().apply {
            for (i in 1..4) {
                // Quarters beyond the completed count stay blank. For example, status 5 with
                // [20,25,30] gives 20, 25, "", "".
                val value = if (i <= displayQuarters) (listWithNull.getOrNull(i - 1) ?: 0) else ""
                add(value)
            }
        }

        val shouldShowOtScore = statusId == 9 || statusId >= 10
        val otScore = if (shouldShowOtScore) {
            if (listWithNull.size > 4) {
                // Overtime is the sum of every entry from index 4 on. If there are no such entries
                // it is 0.
                listWithNull.drop(4).sum()
            } else {
                0
            }
        } else {
            ""
        }

        // 计算总分
        val totalScore = if (displayQuarters > 0) {
            if (shouldShowOtScore) {
                // During overtime statuses the total includes all entries. Otherwise it only
                // counts the completed quarters, so the status 5 example totals 45.
                listWithNull.sum()
            } else {
                listWithNull.take(displayQuarters).sum()
            }
        } else {
            ""
        }

        return listOf(baseList[0], baseList[1], baseList[2], baseList[3], otScore, totalScore)
    }

    fun getClassInfo(): List<String> {
        val defaultClassInfo = listOf("", "", "", "")
        // Any status outside 2–10 gives four blank labels.
        if (statusId < 2 || statusId > 10) return defaultClassInfo

        // 缓存常用数据
        val homeScoreList = homeScore
        val awayScoreList = awayScore
        val ordinals = listOf("st", "nd", "rd", "th")

        // Status 2–3 shows one label, 4–5 shows two, 6–7 shows three, and 8–10 shows all four.
        val completedQuarters = when {
            statusId < 4 -> 0
            statusId < 6 -> 1
            statusId >= 8 -> 3
            else -> 2
        }

        return (0..3).map { index ->
            when {
                // Produces labels such as "1st[20:18]". A missing score is written as 0.
                index <= completedQuarters -> {
                    val quarter = index + 1
                    val ordinal = ordinals[index]
                    val homeScoreValue = homeScoreList?.getOrNull(index) ?: 0
                    val awayScoreValue = awayScoreList?.getOrNull(index) ?: 0
                    "$quarter$ordinal[${homeScoreValue}:${awayScoreValue}]"
                }

                // 在加时赛状态下显示4th节
                homeScoreList?.size ?: 0 > 4 && completedQuarters == 3 -> {
                    val homeOTScore = (homeScoreList?.get(3) ?: 0) + (homeScoreList?.get(4)
                        ?: 0)
                    val awayOTScore = (awayScoreList?.get(3) ?: 0) + (awayScoreList?.get(4)
                        ?: 0)
                    val quarter = index + 1
                    "$quarter" + "th[${homeOTScore}:${awayOTScore}]"
                }

                else -> ""
            }
        }
    }

    /**
     * Maps each status to how many quarters have score cells to show. Status 1 and unknown values
     * give 0.
     */
    private fun getCompletedQuartersCount(statusId: Int): Int {
        return when (statusId) {
            1 -> 0
            2, 3 -> 1
            4, 5 -> 2
            6, 7 -> 3
            8, 9, 10, 11, 12, 13, 14, 15 -> 4
            else -> 0
        }
    }


    val stateShow: String
        get() {
            // The timestamp difference is treated as milliseconds and turned into whole minutes
            // from startTime. Ten elapsed minutes shows "11'" in status 2, or "56'" in status 4. A
            // startTime of zero or less shows "-".
            if (statusId == 2) return if (startTime > 0) "${
                ((timestampFromServer - startTime) / 1000 / 60).toInt().plus(1)
            }\'" else "-"
            if (statusId == 4) return if (startTime > 0) "${
                ((timestampFromServer - startTime) / 1000 / 60).toInt().plus(46)
            }\'" else "-"
            if (statusId == 5) return if (startTime > 0) "加时赛90\'+${
                ((timestampFromServer - startTime) / 1000 / 60).toInt().plus(1)
            }\'" else "-"
            // Any other status reads its text from statusLabel.
            return LotteryConstant.statusLabel[statusId] as String
        }

    val awayCornerNum: Int?
        get() = if ((awayScore?.get(4) ?: 0) >= 0) awayScore?.get(4) else 0
    val homeCornerNum: Int?
        get() = if ((homeScore?.get(4) ?: 0) >= 0) homeScore?.get(4) else 0

    fun hasLiveAnim(): Boolean {
        // There is live animation only when coverageMurl passes isUrl.
        return coverageMurl.isUrl()
    }

    fun matchName():String{
        // A missing team name is written as an empty string around "VS".
        return "${homeTeamName?:""} VS ${awayTeamName?:""}"
    }
}
