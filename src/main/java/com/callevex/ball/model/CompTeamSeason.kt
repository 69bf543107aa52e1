/*
 * Describes one competition season a team has data for, plus a synthetic "all" entry used as an
 * extra tab. tabName picks the label by whether the instance came from createTotalSeason.
 */
package com.callevex.ball.model

/** 联赛赛季 */
class CompTeamSeason(
    /** 赛季id */
    val seasonId: String?,
    /** 联赛id */
    val competitionId: String?,
    /** 联赛名称 */
    val competitionName: String?,
    /** 联赛logo */
    val competitionLogo: String?,
    /** 赛季年份 */
    val year: String?,
    /** 是否当前赛季 */
    val isCurrent: Int?,
    /** 是否有积分排名 */
    val hasTable: Int?,
    /** 是否有球队数据 */
    val hasTeamStats: Int?,
    /** 是否有球员数据 */
    val hasPlayerStats: Int?
) {
    /**
     * The setter is private, so createTotalSeason is the only way to get a true value.
     */
    var isLocalTotal: Boolean = false
        private set

    /** Tab名称  */
    fun tabName(): String {
        return if (isLocalTotal) "全部" else competitionName.orEmpty()
    }

    companion object {
        /** 全部 TAB */
        fun createTotalSeason(): CompTeamSeason {
            // All nine constructor values are null; apply sets the flag after construction.
            return CompTeamSeason(
                null, null, null, null, null, null, null, null, null
            ).apply { isLocalTotal = true }
        }
    }
}
