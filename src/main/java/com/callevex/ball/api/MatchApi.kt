/*
 * Exposes one shared MatchInterface client, created when the companion object initializes.
 */
package com.callevex.ball.api

class MatchApi {
    companion object {
        val instance: MatchInterface = ApiService.create(MatchInterface::class.java)
        /**
         * The instance property already generates a getInstance getter, so this function is
         * renamed to avoid a clashing JVM signature.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
