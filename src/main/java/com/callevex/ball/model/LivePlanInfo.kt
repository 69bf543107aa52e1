/*
 * Describes a published plan and builds the single-row competition summary for an expandable
 * widget. planCompetitionList pairs matchType, which prefers the issue-based label from jcInfo and
 * falls back to the competition type name, with matchLabel; if either is blank the list is empty.
 * The expanded flag lives only in this object and is read and written through the
 * PlanMatchExpandEntity methods.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.constant.weekList
import com.callevex.ball.widget.PlanMatchExpandEntity

class LivePlanInfo(
    val id: Int,
    val schemeName: String?,
    val jcType: String?,
    val matchTime: Long?,
    val playName: String?, // 投注名称
    val publishTime: String?,//	发布时间
    val amount: Long?, // 总金额
    val amountYuan: Double?, // 总金额 元
    val issueNum: String?,// 期数
    val competitionType: Int?,// 1足球 2篮球
    val payTimeLimit: String?
) :
    PlanMatchExpandEntity {
    /**
     * Starts collapsed and is not a constructor value.
     */
    private var expanded = false

    override fun expanded(): Boolean {
        return expanded
    }

    override fun setExpanded(expand: Boolean) {
        expanded = expand
    }

    fun jcInfo(): String {
        val str = this.issueNum
        if (str.isNullOrBlank()) {
            return ""
        }
        // The first character is a 1-based index into weekList, so "3001" gives weekList[2]
        // followed by "001"; a non-digit becomes index -1 and only the rest is kept.
        val week = str.take(1).toIntOrNull()?: 0
        val index = week - 1
        val suffix = str.drop(1)
        val prefix = weekList.getOrNull(index)

        val result = StringBuilder().apply {
            if (!prefix.isNullOrBlank()) {
                append(prefix)
            }
            if (suffix.isNotBlank()) {
                append(suffix)
            }
        }

        return result.toString()
    }

    fun matchLabel(): String {
        val time = formatTime(this.matchTime, "M-dd HH:mm")
        val play = this.playName ?: ""
        // Only when both parts are non-blank does this give "time | play"; otherwise the label is
        // empty.
        if (time.isNotBlank() && play.isNotBlank()) {
            return "$time | $play"
        } else {
            return ""
        }
    }

    fun matchType(): String {
        val jc = this.jcInfo()
        if (jc.isNotBlank()) {
            return jc
        }
        // Reached only when jcInfo is blank, for example when issueNum is null or blank.
        return when (this.competitionType) {
            1 -> {
                "足球"
            }

            2 -> {
                "篮球"
            }

            else -> ""
        }
    }

    fun planCompetitionList(): List<Pair<String, String>> {
        val type = this.matchType()
        val desc = this.matchLabel()
        return if (type.isBlank() || desc.isBlank()) {
            emptyList()
        } else {
            listOf(Pair(type, desc))
        }
    }

}
