/*
 * Immutable holder of a bet's id, title, scene code and source id.
 */
package com.callevex.ball.model

class LiveBetInfo(
    val id: Long,
    val title: String,
    val sceneCode: String,
    val sourceId: Long
)
