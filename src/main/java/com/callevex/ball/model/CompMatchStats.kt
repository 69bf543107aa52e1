/*
 * Holds a competition's matches in two views, by date and by round, each with its own marks and
 * selected index. displayDate chooses which view currentIndex and matchList return.
 * initRoundOptionList builds the stage and round picker labels from roundMarkList.
 */
package com.callevex.ball.model

class CompMatchStats(
    var dateMatchList: List<MatchInfo>,
    var dateMarkList: List<CompMatchMark>?,
    var curDateIndex: Int,
    var roundMatchList: List<MatchInfo>,
    var roundMarkList: List<CompMatchMark>?,
    var curRoundIndex: Int,
) {
    var displayDate: Boolean = true
    var stageOptionList: List<String> = emptyList()
    var stageRoundOptionList: List<List<String>> = emptyList()

    /**
     * 当前索引
     * */
    fun currentIndex(): Int = if (displayDate) curDateIndex else curRoundIndex


    fun initRoundOptionList() {
        // Returns early when there are no round marks or the options are already built, so the
        // lists are built only once.
        if (roundMarkList.isNullOrEmpty() || stageOptionList.isNotEmpty()) return
        val roundOptionMap = linkedMapOf<String, LinkedHashSet<Int>>()
        roundMarkList?.forEach {
            val stageName = it.firstMatch.stage?.nameZh.orEmpty()
            val roundNum = it.firstMatch.roundRoundNum
            if (stageName.isNotBlank()) {
                val roundSet = roundOptionMap.getOrPut(stageName) { linkedSetOf() }
                // Stages are kept in first-seen order and still get an entry when their round
                // number is null or not positive.
                if (roundNum != null && roundNum > 0) roundSet.add(roundNum)
            }
        }
        stageOptionList = roundOptionMap.keys.toList()
        // Rounds {3, 1} become ["第1轮", "第3轮"], and each entry lines up by index with
        // stageOptionList.
        stageRoundOptionList = roundOptionMap.values.map { set -> set.sorted().map { "第${it}轮" } }
    }

    /**
     * 当前数据
     * */
    fun matchList(): List<MatchInfo>? {
        return if (displayDate) dateMatchList else roundMatchList
    }
}
