/*
 * Holds one fixture's server data for soccer or basketball and turns it into display text: status
 * labels, scores, league lines, team names and weather. Nearly every derived value first picks the
 * sport through type(), where 1 means soccer and 2 means basketball, and reads the status through
 * statusId(), which treats null as 0. Soccer scores come from fixed slots of the per-stage score
 * lists, while basketball scores add up every entry. statusId, the score lists and stageLessTime
 * are mutable and nothing is cached, so a caller can update them in place and call the formatters
 * again.
 */
package com.callevex.ball.model

import com.callevex.ball.R
import com.callevex.ball.common.ext.isUrl
import com.callevex.ball.common.ext.toLetter
import com.callevex.ball.constant.LotteryConstant
import com.callevex.ball.constant.timestampFromServer
import com.callevex.ball.constant.weekList
import java.util.Date
import kotlin.math.abs

/**
 * 赛程信息
 */
class MatchInfo(
    val id: Long?,                              //赛程ID
    val matchId: Long?,                         //赛程ID（跟方法id 一致）
    val roomId: String?,                        //直播间id
    val seasonId: Long?,                        //赛事赛季id
    var categoryType: Int?,                     //运动类型：1足球、2篮球
    var competitionType: Int?,                  //竞猜查询参数，运动类型：1足球、2篮球
    val competitionId: String?,                 //赛事id
    val competitionName: String?,               //赛事名称
    val chatFlag: Int?,                         //是否开启直播间聊天，0:代表开启， 1:代表关闭
    var statusId: Int?,                         //比赛状态标识 0未开始 1首发确定 2上半场 3半场 4下半场 5加时赛 6加时赛间歇 7点球 8完场
    var matchTime: Long?,                       //开赛时间戳（毫秒）
    var matchDate: Date?,                       //转成日期类型
    var matchDateStr: String?,                  //开赛日期时间字符
    val startTime: Long?,                       //竞足接口,下半场开始时间戳(毫秒)
    var stageLessTime: Long,                    //篮球：节剩余时间
    val articleNum: Int?,                       //资讯数量
    val intelligenceCount: Int?,                //情报数量
    var coverageMlive: Int?,                    //是否直播：1:是 0:否
    var coverageMurl: String?,                  //三方直播URL
    var sourceUrl: String?,                     //直播动画链接
    val issueNum: String?,                      //期号
    val competition: MatchCompetition?,         //赛事标识
    val homeTeamId: Long?,                      //主队队id
    val awayTeamId: Long?,                      //客队队id
    val homeTeamName: String?,                  //主队名字
    val awayTeamName: String?,                  //客队名字
    val homeTeamLogo: String?,                  //主队LOGO
    val awayTeamLogo: String?,                  //客队LOGO
    var homeScore: List<Int>?,                  //主队各阶段比分数组（下标 0:全场 1:半场 2:角球 3:黄牌 4:点球 5:加时 6:替补[加时赛点球] ）
    var awayScore: List<Int>?,                  //客队各阶段比分数组（下标 0:全场 1:半场 2:角球 3:黄牌 4:点球 5:加时 6:替补[加时赛点球] ）
    val homePosition: String?,                  //主队位置战绩点
    val awayPosition: String?,                  //客队位置战绩点
    val roundStageId: String?,                  //cup:杯赛阶段ID
    val roundGroupNum: Int?,                    //cup:组数(淘汰赛为null，小组赛组数)
    val roundRoundNum: Int?,                    //cup:轮数
    val stage: MatchStage?,                     //阶段
    val venueInfo: MatchVenue?,                 //场地信息
    val environmentWeather: Int?,               //天气：参考weather表
    val environmentPressure: String?,           //气压
    val environmentTemperature: String?,        //气温
    val environmentWind: String?,               //风力
    val environmentHumidity: String?,           //湿度
    val followed: Boolean?,                     //是否关注，true:是  false:否
    val bestPlayer: MatchBestPlayer?,           //最佳球员
    var lineupInfo: MatchLineupInfo?            //阵容信息
) {

    //赛程ID
    fun id(): Long? {
        // Uses id unless it is 0 or null, then falls back to matchId under the same test, else
        // null; for example id=0 and matchId=42 gives 42.
        return if (id == 0L || id == null) {
            if (matchId == 0L || matchId == null) {
                return null
            } else {
                matchId
            }
        } else {
            id
        }
    }

    fun type(): Int? {
        // competitionType wins whenever it is non-null; for example competitionType=null with
        // categoryType=2 gives 2, which is basketball.
        return competitionType ?: categoryType
    }

    fun isValidStatus(): Boolean {
        val status = statusId()

        // Soccer counts as live or finished for status 2..8 and basketball for 2..10, so
        // not-started states 0 and 1 and any other sport give false; the score string methods use
        // this as their gate.
        return if (isSoccer()) {
            status in 2..8
        } else if (isBasket()) status in 2..10 else false
    }

    fun statusId(): Int {
        return statusId ?: 0
    }


    fun isEnd(): Boolean {
        // Soccer ends at status 8 but basketball only at 10, because basketball 8 is overtime; an
        // unknown sport never counts as ended.
        if (isSoccer()) {
            return statusId() >= 8
        } else if (isBasket()) return statusId() >= 10
        return false
    }

    //是否足球
    fun isSoccer(): Boolean {
        return type() == 1
    }

    //是否篮球
    fun isBasket(): Boolean {
        return type() == 2
    }

    //是否开始
    fun isStart():Boolean{
        // Has no sport check, so any type with status 2 or higher counts as started.
        return statusId() >= 2
    }

    //主队ID
    fun homeTeamId(): String {
        // A null id becomes an empty string rather than "null".
        return homeTeamId?.toString() ?:""
    }

    //客队ID
    fun awayTeamId(): String {
        return awayTeamId?.toString() ?:""
    }

    //篮球
    // 0=未开赛 1=第一节 2=第二节 3=第二节后 4=第三节 5=第三节后 6=第四节 8=加时 9=加时赛间 10=完场

    fun basketClassIndex(): Int {
        // Statuses 2–3 map to 1, 4–5 to 2, 6–7 to 3 and 8 to 4; every other status, including 0, 9
        // and 10, falls back to 1.
        return when (statusId()) {
            2, 3 -> 1
            4, 5 -> 2
            6, 7 -> 3
            8 -> 4
            else -> 1
        }
    }

    fun hasArticle(): Boolean {
        return (articleNum ?: 0) > 0
    }

    fun hasLineup(): Boolean {
        return lineupInfo?.hasLineup() == true
    }

    fun hasIntelligence(): Boolean {
        return (intelligenceCount ?: 0) > 0
    }

    fun hasLiveAnim(): Boolean {
        // Depends only on coverageMurl; sourceUrl is not consulted.
        return coverageMurl.isUrl()
    }


    fun jcInfo(): String {
        val issueNumStr = issueNum
        if (issueNumStr.isNullOrBlank()) {
            return ""
        }
        // The first character is read as a digit and used, minus one, as an index into weekList,
        // and the rest is kept as the date part; "3001" gives weekList[2] followed by "001". A
        // non-digit first character gives index -1, so the week part is left out.
        val index = (issueNumStr.take(1).toIntOrNull() ?: 0) - 1
        val date = issueNumStr.drop(1)
        val week = weekList.getOrNull(index)
        val sb = StringBuilder()
        week?.let {
            if (!it.isNullOrBlank()) {
                sb.append(it)
            }
        }
        if (date.isNotBlank()) {
            sb.append(date)
        }
        return sb.toString()
    }

    //联赛，杯赛，阶段
    fun leagueStr(
        containComp: Boolean = true,
        containStage: Boolean = true,
        containGroup: Boolean = true,
        containRound: Boolean = true
    ): String {
        // The competition object's own text takes priority over competitionName. Each enabled,
        // non-blank part is appended with a trailing space, and the result is trimmed; name "A"
        // with only round 3 gives "A 第3轮". A group appears only when roundGroupNum is non-null,
        // and a round only when it is above zero.
        val compName = competition?.competitionStr(false) ?: competitionName
        val stageName = stage?.nameZh
        val groupStr = roundGroupNum?.let { it.toLetter(true) }?.let { "${it}组" }
        val roundStr = if ((roundRoundNum?:0) > 0) "第${roundRoundNum}轮" else null
        val sb = StringBuilder()

        if (!compName.isNullOrBlank() && containComp) {
            sb.append(compName).append(" ")
        }

        if (!stageName.isNullOrBlank() && containStage) {
            sb.append(stageName).append(" ")
        }

        if (!groupStr.isNullOrBlank() && containGroup) {
            sb.append(groupStr).append(" ")
        }

        if (!roundStr.isNullOrBlank() && containRound) {
            sb.append(roundStr).append(" ")
        }
        return sb.toString().trim()
    }

    //联赛，杯赛，阶段
    fun compMatchLeagueStr():String{
        // Keeps only the stage and round parts, dropping the competition name and the group.
        return leagueStr(false,true,false,true)
    }

    fun matchType(): String {
        // The issue text from jcInfo() takes priority; otherwise the sport name is used, or an
        // empty string for an unknown sport.
        val jcInfoText = jcInfo()
        if(jcInfoText.isNotBlank()){
            return jcInfoText
        }
        if(isSoccer()){
            return "足球"
        }
        if(isBasket()){
            return "篮球"
        }
        return  ""
    }


    // For soccer before status 2 this is 0. From status 5 on, isHalf=true reads slot 5 (overtime
    // in the field comment), otherwise slot 0. Soccer status 5 with slot 5 = 3 and isHalf=true
    // gives 3. Basketball ignores isHalf and sums the whole list.
    private fun homeScore(isHalf: Boolean): Int {
        return if (isSoccer()) {
            if (statusId() < 2) return 0
            if (statusId() >= 5)
                if (isHalf) homeScore?.getOrNull(5) ?: 0 else homeScore?.firstOrNull() ?: 0
            else {
                homeScore?.firstOrNull() ?: 0
            }
        } else if (isBasket())
            homeScore?.sum() ?: 0
        else 0
    }

    // Returns def instead of a number whenever isValidStatus() is false, for example "0" before
    // kickoff.
    fun homeScoreStr(isHalf: Boolean = false, def: String = "0"): String {
        return if (isValidStatus()) {
            homeScore(isHalf).toString()
        } else {
            def
        }
    }

    // Mirrors homeScore on the away list, so both must change together to keep the two sides
    // consistent.
    private fun awayScore(isHalf: Boolean): Int {
        return if (isSoccer()) {
            if (statusId() < 2) return 0
            if (statusId() >= 5)
                if (isHalf) awayScore?.getOrNull(5) ?: 0 else awayScore?.firstOrNull() ?: 0
            else
                awayScore?.firstOrNull() ?: 0
        } else if (isBasket())
            awayScore?.sum() ?: 0
        else 0
    }

    fun awayScoreStr(isHalf: Boolean = false, def: String = "0"): String {
        return if (isValidStatus()) {
            awayScore(isHalf).toString()
        } else
            def
    }

    //比赛状态
    fun statusStr(): String {
        // The status id is used directly as an index into the sport's label list, and an index
        // outside the list gives an empty string.
        return if (isSoccer()) {
            LotteryConstant.statusLabel.getOrNull(statusId()) ?: ""
        } else if (isBasket()) {
            LotteryConstant.basketLabel.getOrNull(statusId()) ?: ""
        } else {
            ""
        }
    }

    //比赛状态，带时间
    fun statusWithTimeStr(): String {
        return if (isSoccer()) {
            // Whole minutes between timestampFromServer and startTime, with a null startTime
            // counted as 0. Status 2 shows minutes+1, status 4 shows minutes+46, so 10 minutes
            // gives "56分钟", and status 5 shows "90分钟" followed by minutes+1. Other statuses get
            // only the label.
            val time = (timestampFromServer - (startTime ?: 0L)) / 1000 / 60
            var timeStatus = ""
            when (statusId()) {
                2 -> {
                    timeStatus = "${time.toInt() + 1}分钟"
                }
                4 -> {
                    timeStatus = "${time.toInt() + 46}分钟"
                }
                5 -> {
                    timeStatus = "90分钟${time.toInt() + 1}"
                }
            }
            val sb = StringBuilder()
            sb.append(LotteryConstant.statusLabel.getOrNull(statusId()) ?: "")
            if (timeStatus.isNotBlank()) {
                sb.append(" ${timeStatus}")
            }
            sb.toString()
        } else if (isBasket()) {
            // The remaining period time is shown only when it is positive and the status is one of
            // these. It is formatted as mm:ss from a count of seconds, so 125 gives "02:05".
            val needTip = listOf(2, 4, 6, 8, 9)
            var stageTimeStatus = ""
            if (stageLessTime>0 && statusId() in needTip) {
                val tmpLessTime = stageLessTime
                stageTimeStatus = String.format("%02d:%02d", tmpLessTime / 60, (tmpLessTime % 60))
            }
            val sb = StringBuilder()
            sb.append(LotteryConstant.basketLabel.getOrNull(statusId()) ?: "")
            if (stageTimeStatus.isNotBlank()) {
                sb.append(" ${stageTimeStatus}")
            }
            sb.toString()
        } else {
            ""
        }
    }

    // Returns c unchanged unless the status is valid. containHalf gates slot 0 and containPlane
    // gates slot 5. The result is the larger of those two plus slot 6, so [2,…,slot5=3,slot6=4]
    // gives 3+4=7; a disabled or missing slot counts as 0.
    fun homeTotalScore(
        c: Int = 0,
        containHalf: Boolean = true,
        containPlane: Boolean = true,
        containPenalty: Boolean = true
    ): Int {
        var result = c
        if (isValidStatus()) {
            try {
                val plane = if (containHalf) homeScore?.getOrNull(0) ?: 0 else 0
                val half = if (containPlane) homeScore?.getOrNull(5) ?: 0 else 0
                val penalty = if (containPenalty) homeScore?.getOrNull(6) ?: 0 else 0
                result = (plane.coerceAtLeast(half) + penalty)
            } catch (e: Exception) {
            }
        }
        return result
    }

    // Same calculation as homeTotalScore, applied to the away list.
    fun awayTotalScore(
        c: Int = 0,
        containHalf: Boolean = true,
        containPlane: Boolean = true,
        containPenalty: Boolean = true
    ): Int {
        var result = c
        if (isValidStatus()) {
            try {
                val plane = if (containHalf) awayScore?.getOrNull(0) ?: 0 else 0
                val half = if (containPlane) awayScore?.getOrNull(5) ?: 0 else 0
                val penalty = if (containPenalty) awayScore?.getOrNull(6) ?: 0 else 0
                result = (plane.coerceAtLeast(half) + penalty)
            } catch (e: Exception) {
            }
        }
        return result
    }

    //比赛结果，主胜、主负
    fun matchScoreCompare(): Int {
        // The sign of Int.compareTo shows the outcome: positive means home leads, negative means
        // away leads and 0 means level, including a soccer match that has not started.
        return homeScore(false).compareTo(awayScore(false))
    }

    //篮球比赛状态
    fun basketLastClassScoreStr(): String {

        // Works only on lists of exactly five period scores and sums the leading periods according
        // to status. Status 10 or higher sums all 5, 9 sums 4, 8 sums 3, 6–7 sum 2 and 4–5 sum 1.
        // Status 6 with [20,18,25,0,0] gives 38. Any other list size, or a status below 4, gives
        // 0.
        fun sumToIndex(list: List<Int>?, status: Int): Int {

            fun sum(list: List<Int>, i: Int): Int {
                var result = 0
                list.forEachIndexed { index, j ->
                    if (index < i) {
                        result += j
                    }
                }
                return result
            }

            if (list != null && list.size == 5) {
                if (status >= 10) return sum(list, 5)
                if (status == 9) return sum(list, 4)
                if (status == 8) return sum(list, 3)
                if (status >= 6) return sum(list, 2)
                if (status >= 4) return sum(list, 1)
            }
            return 0
        }
        // Has no sport check; formats the two sums as "(home-away)".
        return if (isStart()) {
            val homeScore = sumToIndex(homeScore, statusId())
            val awayScore = sumToIndex(awayScore, statusId())
            "(${homeScore}-${awayScore})"
        } else
            ""
    }

    fun basketScoreGapStr(): String {
        // For basketball, homeScore(true) sums every period, so this prints the absolute
        // difference and the total of the full scores.
        return if (statusId() >= 2 && isBasket()) {
            "差:${abs(homeScore(true) - awayScore(true))} 总:${(homeScore(true) + awayScore(true))}"
        } else {
            ""
        }
    }

    fun soccerExtScoreStr():String{
        // Runs for status 3..8 without checking the sport. The half-time slot 1 is always shown,
        // while overtime slot 5 and penalty slot 6 appear only when either side is above 0. When
        // both appear they move to a new line; otherwise they stay on the same line after two
        // spaces, so half 1-0 with penalties 4-3 gives "半场 1-0  点球 4-3".
        if(statusId() > 2 && statusId() <= 8){//足球
            val homeScoreInfos = homeScore
            val awayScoreInfos = awayScore

            val homeHalfScore = homeScoreInfos?.getOrNull(1) ?: 0
            val awayHalfScore = awayScoreInfos?.getOrNull(1) ?: 0
            val halfScoreStr =  "半场 ${homeHalfScore}-${awayHalfScore}"

            val homeAddTimeScore = homeScoreInfos?.getOrNull(5) ?: 0
            val awayAddTimeScore = awayScoreInfos?.getOrNull(5) ?: 0
            val addTimeStr = if(homeAddTimeScore > 0 || awayAddTimeScore > 0)"加时 ${homeAddTimeScore}-${awayAddTimeScore}" else ""

            val homePenaltyScore = homeScoreInfos?.getOrNull(6) ?: 0
            val awayPenaltyScore = awayScoreInfos?.getOrNull(6) ?: 0
            val penaltyStr = if(homePenaltyScore > 0 || awayPenaltyScore > 0)"点球 ${homePenaltyScore}-${awayPenaltyScore}" else ""

            val extSb = StringBuilder(halfScoreStr)
            if(addTimeStr.isNotBlank() && penaltyStr.isNotBlank()){
                extSb.append("\n${addTimeStr}")
                extSb.append("  ${penaltyStr}")
            }else{
                if(addTimeStr.isNotBlank()){
                    extSb.append("  ${addTimeStr}")
                }
                if(penaltyStr.isNotBlank()){
                    extSb.append("  ${penaltyStr}")
                }
            }
            return extSb.toString()
        }else{
            return "";
        }
    }

    //比分
    fun matchScoreStr(s: String = ":", isHalf: Boolean = false): String {
        // Shows "VS" until status 2; after that it joins the two scores with the separator s.
        return if (!isStart())
            "VS"
        else
            "${homeScore(isHalf)}${s}${awayScore(isHalf)}"
    }

    fun matchName(): String {
        // A missing team name becomes an empty string, so the " VS " separator always appears.
        return "${homeTeamName ?: ""} VS ${awayTeamName ?: ""}"
    }

    fun contestNameStr(): String {
        // This local value hides the homeTeamName property inside the method. The result has the
        // form "[主]Home VS Away[客]".
        val homeTeamName = StringBuilder()
            .append("[主]")
            .append(homeTeamName ?: "").toString()
        val matchResult = StringBuilder()
            .append(homeTeamName)
            .append(" VS ")
            .append(awayTeamName ?: "")
            .append("[客]")
            .toString()
        return matchResult
    }

    // Computed on every access, pairing a label with an icon resource. Null or unlisted weather
    // codes fall back to "暂无天气" with the sunny icon.
    val weatherInfo: Pair<String, Int> get() {
        return when (environmentWeather) {
            1 -> "局部有云" to R.mipmap.icon_weather_cloud_sun
            2 -> "多云" to R.mipmap.icon_weather_cloud_sun
            3 -> "局部有云/雨" to R.mipmap.icon_weather_rain
            4 -> "雪" to R.mipmap.icon_weather_snow
            5 -> "晴" to R.mipmap.icon_weather_sunny
            6 -> "阴有雨/雷暴" to R.mipmap.icon_weather_thunder
            7 -> "阴" to R.mipmap.icon_weather_cloudy
            8 -> "薄雾" to R.mipmap.icon_weather_mist
            9 -> "阴有雨" to R.mipmap.icon_weather_rain
            10 -> "多云有雨" to R.mipmap.icon_weather_rain
            11 -> "多云有雨/雷暴" to R.mipmap.icon_weather_thunder
            12 -> "局部有雨/雷暴" to R.mipmap.icon_weather_thunder
            13 -> "雾" to R.mipmap.icon_weather_fog
            else -> {
                "暂无天气" to R.mipmap.icon_weather_sunny
            }
        }
    }

}
