/*
 * Wraps a competition's id, Chinese short name, logo and numeric type, and builds Chinese display
 * labels from the name and type.
 */
package com.callevex.ball.model

/** 联赛 */
class Competition(
    /** 联赛id */
    val id: String?,
    /** 联赛名称（中文简称）*/
    val shortNameZh: String?,
    /** 联赛LOGO */
    val logo: String?,
    /** 联赛类型(1：联赛 2：杯赛 3、4：友谊赛) */
    val type: Int?
) {
    /** 联赛名称 */
    fun competitionStr(withLabel: Boolean = true): String {
        // The type label follows the name with no separator; for example, "X" with type 2 gives
        // "X杯赛", and a null name becomes empty.
        return "${shortNameZh.orEmpty()}${if (withLabel) competitionTypeStr() else ""}"
    }

    /** 比赛类型 */
    fun competitionTypeStr(): String {
        // Types 3 and 4 share the friendly-match label; null or any other value gives "未知".
        return when {
            type != null && type == 1 -> "联赛"
            type != null && type == 2 -> "杯赛"
            type != null && type == 3 -> "友谊赛"
            type != null && type == 4 -> "友谊赛"
            else -> "未知"
        }
    }
}
