/*
 * Sends follow parameters to MatchApi; the !! throws NullPointerException when checkSuccess yields
 * null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi

suspend fun followMatch(params: Map<String, Any?>): Boolean {
    return MatchApi.instance.followMatch(params).checkSuccess()!!
}
