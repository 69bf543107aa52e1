/*
 * Mutable options: string limit and pre-match value plus same-competition and same-home-and-away
 * flags.
 */
package com.callevex.ball.model

class MatchHeadToHeadParams(
    var limit: String,
    var isPreMatch: String,
    var sameCompetition: Boolean,
    var sameHomeAndAway: Boolean,
)
