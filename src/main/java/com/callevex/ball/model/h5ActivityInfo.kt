/*
 * Holds an activity's numeric id, name, integer type and optional icon string.
 */
package com.callevex.ball.model

class h5ActivityInfo(
    val id: Long,
    val activityName: String,
    val type: Int,
    val activityIcon: String?
)
