/*
 * Mutable options: a string limit plus same-competition and same-home-and-away flags.
 */
package com.callevex.ball.model

class MatchHalfFullTimeResultParams(
    var limit: String,
    var sameCompetition: Boolean,
    var sameHomeAndAway: Boolean,
)
