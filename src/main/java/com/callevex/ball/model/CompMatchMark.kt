/*
 * Holds a first MatchInfo together with its firstPosition integer.
 */
package com.callevex.ball.model

class CompMatchMark(
    val firstMatch: MatchInfo,
    val firstPosition: Int
)
