/*
 * Carries a nullable id and follow flag, plus a preview flag that defaults to false.
 */
package com.callevex.ball.model.event

class LiveFollowEvent(
    val id: String?,
    val followed: Boolean?,
    val isPreview: Boolean = false
)
