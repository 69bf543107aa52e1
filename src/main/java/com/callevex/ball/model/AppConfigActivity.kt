/*
 * Immutable record of an activity's id, name and jump URL.
 */
package com.callevex.ball.model

data class AppConfigActivity(
    val activityId: Long,
    val activityName: String,
    val jumpUrl: String,
)
