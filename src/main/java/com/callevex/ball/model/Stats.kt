/*
 * Holds one statistic's home and away counts for a match.
 */
package com.callevex.ball.model

import com.callevex.ball.common.util.CommonUtil

class Stats(
    val type: Int,//统计类型
    val home: Int,//主队数据
    val away: Int,//客队数据
) {
    fun percent(): Float {
        // Passes away against the home-plus-away total, e.g. home 3, away 1 gives 1 and 4.
        return CommonUtil.calculatePercent(away, home + away)
    }
}
