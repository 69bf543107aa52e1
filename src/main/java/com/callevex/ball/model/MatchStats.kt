/*
 * Pairs the home and away values of one match statistic and works out the home share. Its
 * companion maps soccer event type codes to icon resources and display names. percent parses both
 * strings as floats and passes home and the total to CommonUtil.
 */
package com.callevex.ball.model

import com.callevex.ball.R
import com.callevex.ball.common.util.CommonUtil

class MatchStats(
    val type: Int?,
    val home: String?,
    val away: String?,
) {


    companion object {

        /**
         * Several codes share an icon, for example 10, 11 and 12 all give the whistle icon, and
         * any code not listed falls back to the normal icon.
         */
        fun soccerTypeIcon(type: Int) = when (type) {
            0 -> R.mipmap.icon_soccer_event_nor
            1 -> R.mipmap.icon_soccer_event_goal
            2 -> R.mipmap.icon_soccer_event_ck
            3 -> R.mipmap.icon_soccer_event_yc
            4 -> R.mipmap.icon_soccer_event_rc
            5 -> R.mipmap.icon_soccer_event_off
            8, 29 -> R.mipmap.icon_soccer_event_pg
            9 -> R.mipmap.icon_soccer_event_sub
            10, 11, 12 -> R.mipmap.icon_soccer_event_whistle
            15 -> R.mipmap.icon_soccer_event_y2c
            16, 30 -> R.mipmap.icon_soccer_event_pm // 点球未进
            17 -> R.mipmap.icon_soccer_event_og
            18 -> R.mipmap.icon_soccer_event_assist
            21 -> R.mipmap.icon_soccer_event_sot // 射正
            22 -> R.mipmap.icon_soccer_event_soff // 射偏
            28 -> R.mipmap.icon_soccer_event_var // 视频裁判
            else -> R.mipmap.icon_soccer_event_nor
        }

        /**
         * Indexed directly by event type code from 0 to 30, so adding or removing an entry shifts
         * every later name out of line with soccerTypeIcon.
         */
        val soccerDisplayEvent =
            listOf(
                "",
                "进球",// 1,
                "角球",
                "黄牌",// 3,
                "红牌",
                "越位",
                "任意球",
                "球门球",//7,
                "点球",// 8,
                "换人",//9
                "比赛开始",
                "中场",
                "结束",// 12,
                "半场比分",// 13
                "",
                "两黄一红",// 15,
                "点球未进",
                "乌龙",// 17,
                "助攻",
                "伤停补时",//19
                "",
                "射正",
                "射偏",// 22,
                "进攻",
                "危险进攻",
                "控球率",// 25,
                "加时赛结束",//26
                "点球大战结束",
                "视频裁判",// 28,
                "点球(点球大战)",// 29,
                "点球未进(点球大战)"//30
            )
    }

    fun percent(): Float {
        // A missing or non-numeric value counts as 0, so home "12" with a null away passes 12 and
        // 12 to calculatePercent.
        val h = (home?.toFloatOrNull() ?: 0f)
        val a = (away?.toFloatOrNull() ?: 0f)
        return CommonUtil.calculatePercent(h, h + a)
    }

}
