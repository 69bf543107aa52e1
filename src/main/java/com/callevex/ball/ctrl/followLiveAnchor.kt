/*
 * Follows a live anchor by sending the user id and room number as a map.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun followLiveAnchor(userId: Long?, roomNo: String?): Boolean {
    return LiveApi.instance.followUser(mapOf("followId" to userId, "roomNo" to roomNo)).checkSuccess()!!
}
