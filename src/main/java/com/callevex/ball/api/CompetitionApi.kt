/*
 * Holds one CompetitionInterface proxy, created by ApiService.create when the companion first
 * loads.
 */
package com.callevex.ball.api

class CompetitionApi {
    companion object {
        val instance = ApiService.create(CompetitionInterface::class.java)
    }
}
