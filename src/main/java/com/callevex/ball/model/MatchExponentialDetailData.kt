/*
 * Holds one odds detail row: home, odds and away values, match state, return rate and change time,
 * all nullable and defaulting to null.
 */
package com.callevex.ball.model

class MatchExponentialDetailData(
    val home: String? = null,
    val odds: String? = null,
    val away: String? = null,
    val matchStage: String? = null,
    val matchStatus: String? = null,
    val half: String? = null,
    val preMatch: String? = null,
    val returnRate: String? = null,
    val changeTime: Long? = null,
    val score: String? = null,
    val sellStatus: Int? = null,
)
