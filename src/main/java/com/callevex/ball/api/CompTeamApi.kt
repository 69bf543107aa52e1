/*
 * Holds one CompTeamInterface proxy, created by ApiService.create when the companion first loads.
 */
package com.callevex.ball.api

class CompTeamApi {
    companion object {
        val instance = ApiService.create(CompTeamInterface::class.java)
    }
}
