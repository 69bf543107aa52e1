/*
 * Pairs a company name with its id, both required.
 */
package com.callevex.ball.model

class MatchExponentialName(
    val companyName: String,
    val companyId: Int,
)
