/*
 * Plain holder pairing left and right NorScore and total score values with their MatchInfo list.
 */
package com.callevex.ball.model

class CompFormatKnockoutMatchInfo(
    val leftNorScore: Int,
    val rightNorScore: Int,
    val leftTotalScore: Int,
    val rightTotalScore: Int,
    val matchList: List<MatchInfo>
)
