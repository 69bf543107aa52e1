/*
 * Turns one recorded match into a flat list of LotteryBetParams, one entry per picked option. The
 * categoryType value chooses which play groups are read: five groups for 1, four for 2, and none
 * for any other value, including null. For each group, toList splits a comma-separated string of
 * picked positions. Each position is looked up in a fixed label list and in the matching
 * comma-separated value list from jcInfoVO. The stored result index becomes one label shared by
 * every ticket of that group, and groups are appended in the order written, which sets the output
 * order.
 */
package com.callevex.ball.model

import com.callevex.ball.constant.LotteryConstant

/**
 * Fields ending in Index hold comma-separated picked positions; fields ending in ResultIndex hold
 * one position into the same group's label list, and null there only yields a null result label.
 */
class LotteryBetRecordMatch(
    val jcId: String?,
    val matchId: Long,
    var categoryType: Int?,
    val matchInfoDTO: LotteryBetRecordMatchDTO?,
    val jcInfoVO: LotteryJcInfo?,
    val homeScore: String?,
    val awayScore: String?,
    val spfResult: String?,
    val spfIndex: String?,
    val rqIndex: String?,
    val bfIndex: String?,
    val jqIndex: String?,
    val bqcIndex: String?,
    val spfResultIndex: Int?,
    val rqResultIndex: Int?,
    val bfResultIndex: Int?,
    val jqResultIndex: Int?,
    val bqcResultIndex: Int?,
    val sfIndex: String?,
    val rfIndex: String?,
    val dxfIndex: String?,
    val sfcIndex: String?,
    val sfResultIndex: Int?,
    val rfResultIndex: Int?,
    val dxfResultIndex: Int?,
    val sfcResultIndex: Int?
) {
    /**
     * Returns an empty list for null or blank input; otherwise splits on commas without trimming,
     * so " 1" or the empty segment in "1,,2" survives here and is only dropped later when
     * toIntOrNull fails.
     */
    private fun toList(value: String?): List<String> {
        return value?.takeIf { it.isNotBlank() }?.split(",") ?: emptyList()
    }

    /**
     * A pick is silently skipped when it is not an integer or when its position is missing from
     * either the label list or the jcInfoVO value list, so a null jcInfoVO gives no tickets even
     * if picks exist. The argument named odds receives the label, and the jcInfoVO value goes in
     * the following slot.
     */
    fun toTicket(): List<LotteryBetParams> {
        return when (categoryType) {
            1 -> buildList {
                val rawSpfIndex = spfIndex
                val spfLabel = listOf("胜", "平", "负")
                val spfIndexData = toList(jcInfoVO?.spf)
                // A null result index becomes -1, and getOrNull turns that or any out-of-range
                // index into a null result label instead of throwing.
                val spfTitle = spfLabel.getOrNull(spfResultIndex ?: -1)
                val spfTicketList = toList(rawSpfIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        val odds = spfLabel.getOrNull(index) ?: return@mapNotNull null
                        // Example: spfIndex "0,2" with jcInfoVO.spf "a,b,c" yields two tickets:
                        // position 0 with label 胜 and value a, then position 2 with label 负 and
                        // value c.
                        val index1 = spfIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "spf", odds, index1, index, isOther = false, result = spfTitle)
                    }
                spfTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawRqIndex = rqIndex
                val rqLabel = listOf("", "让胜", "让平", "让负")
                val rqIndexData = toList(jcInfoVO?.rq)
                val rqTitle = rqLabel.getOrNull(rqResultIndex ?: -1)
                val rqTicketList = toList(rawRqIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        val odds = rqLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = rqIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "rq", odds, index1, index, isOther = false, result = rqTitle)
                    }
                rqTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawBfIndex = bfIndex
                // bf, jq, bqc, dxf and sfc take their labels from LotteryConstant, so which
                // positions produce tickets depends on the sizes of those shared lists.
                val bfLabel = LotteryConstant.bfLabel
                val bfIndexData = toList(jcInfoVO?.bf)
                val bfTitle = bfLabel.getOrNull(bfResultIndex ?: -1)
                val bfTicketList = toList(rawBfIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        val odds = bfLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = bfIndexData.getOrNull(index) ?: return@mapNotNull null
                        // Tickets from bf, jq, bqc, dxf and sfc set isOther to true, while spf,
                        // rq, sf and rf set it to false.
                        LotteryBetParams(matchId, "bf", odds, index1, index, isOther = true, result = bfTitle)
                    }
                bfTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawJqIndex = jqIndex
                val jqLabel = LotteryConstant.jqLabel
                val jqIndexData = toList(jcInfoVO?.jq)
                val jqTitle = jqLabel.getOrNull(jqResultIndex ?: -1)
                val jqTicketList = toList(rawJqIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        val odds = jqLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = jqIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "jq", odds, index1, index, isOther = true, result = jqTitle)
                    }
                jqTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawBqcIndex = bqcIndex
                val bqcLabel = LotteryConstant.bqcLabel
                val bqcIndexData = toList(jcInfoVO?.bqc)
                val bqcTitle = bqcLabel.getOrNull(bqcResultIndex ?: -1)
                val bqcTicketList = toList(rawBqcIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        val odds = bqcLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = bqcIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "bqc", odds, index1, index, isOther = true, result = bqcTitle)
                    }
                bqcTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
            }
            2 -> buildList {
                val rawSfIndex = sfIndex
                val sfLabel = listOf("胜", "负")
                val sfIndexData = toList(jcInfoVO?.sf)
                val sfTitle = sfLabel.getOrNull(sfResultIndex ?: -1)
                val sfTicketList = toList(rawSfIndex).mapNotNull {
                    // Because let is inline, the return@mapNotNull inside it leaves the outer
                    // mapNotNull lambda, so a missing label or value drops the pick exactly as in
                    // the first branch.
                    it.toIntOrNull()?.let { index ->
                        val odds = sfLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = sfIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "sf", odds, index1, index, isOther = false, result = sfTitle)
                    }
                }
                sfTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawRfIndex = rfIndex
                val rfLabel = listOf("", "让胜", "让负")
                val rfIndexData = toList(jcInfoVO?.rf)
                val rfTitle = rfLabel.getOrNull(rfResultIndex ?: -1)
                val rfTicketList = toList(rawRfIndex).mapNotNull {
                    it.toIntOrNull()?.let { index ->
                        val odds = rfLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = rfIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "rf", odds, index1, index, isOther = false, result = rfTitle)
                    }
                }
                rfTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawDxfIndex = dxfIndex
                val dxfLabel = LotteryConstant.dxfLabel
                val dxfIndexData = toList(jcInfoVO?.dxf)
                val dxfTitle = dxfLabel.getOrNull(dxfResultIndex ?: -1)
                val dxfTicketList = toList(rawDxfIndex).mapNotNull {
                    it.toIntOrNull()?.let { index ->
                        val odds = dxfLabel.getOrNull(index) ?: return@mapNotNull null
                        val index1 = dxfIndexData.getOrNull(index) ?: return@mapNotNull null
                        LotteryBetParams(matchId, "dxf", odds, index1, index, isOther = true, result = dxfTitle)
                    }
                }
                dxfTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
                val rawSfcIndex = sfcIndex
                val sfcLabel = LotteryConstant.sfcLabel
                // sfc odds alternate home/away entries
                val sfcIndexDataHome =
                    toList(jcInfoVO?.sfc).filterIndexed { index, _ -> index % 2 == 0 }
                // Splitting by parity means home position k is raw entry 2k and away position k is
                // raw entry 2k+1 of jcInfoVO.sfc; the raw string is split twice, once for each
                // side.
                val sfcIndexDataAway =
                    toList(jcInfoVO?.sfc).filterIndexed { index, _ -> index % 2 == 1 }
                // For any non-negative value both arms equal integer halving, so 4 and 5 both give
                // 2; a negative value gives null and so no title. The home or away side of the
                // result is not kept in the title.
                val sfcTitleIndex =
                    sfcResultIndex?.let { if (it >= 0) if (it % 2 == 0) it / 2 else (it - 1) / 2 else null }
                val sfcTitle = sfcLabel.getOrNull(sfcTitleIndex ?: -1)
                // Unlike every other group, sfc tickets are sorted after mapping, first by
                // LotteryBetParams.typeSortIndex of each ticket's type(false) and then by index,
                // so the order of picks in sfcIndex is not preserved.
                val sfcTicketList = toList(rawSfcIndex)
                    .mapNotNull { indexValue ->
                        val index = indexValue.toIntOrNull() ?: return@mapNotNull null
                        // Example: pick "3" is odd, so mIndex is 1, and the ticket uses
                        // sfcLabel[1] and sfcIndexDataAway[1], which is raw sfc entry 3. Pick "2"
                        // also gives mIndex 1, but on the home side, which is raw entry 2. The
                        // ticket stores mIndex, not the raw pick.
                        if (index % 2 == 0) {
                            val mIndex = index / 2
                            val odds = sfcLabel.getOrNull(mIndex) ?: return@mapNotNull null
                            val index1 =
                                sfcIndexDataHome.getOrNull(mIndex) ?: return@mapNotNull null
                            // Home and away picks share one label list and differ only in the type
                            // string and in which half of the value list they read.
                            LotteryBetParams(matchId, "sfc_home", odds, index1, mIndex, isOther = true, result = sfcTitle)
                        } else {
                            val mIndex = (index - 1) / 2
                            val odds = sfcLabel.getOrNull(mIndex) ?: return@mapNotNull null
                            val index1 =
                                sfcIndexDataAway.getOrNull(mIndex) ?: return@mapNotNull null
                            LotteryBetParams(matchId, "sfc_away", odds, index1, mIndex, isOther = true, result = sfcTitle)
                        }
                    }
                    .sortedWith(compareBy<LotteryBetParams> { LotteryBetParams.typeSortIndex(it.type(false)) }.thenBy { it.index })
                sfcTicketList.takeIf { it.isNotEmpty() }?.let { addAll(it) }
            }
            else -> {
                emptyList()
            }
        }
    }
}
