/*
 * Holds one CompPlayerInterface proxy, created by ApiService.create when the companion first
 * loads.
 */
package com.callevex.ball.api

class CompPlayerApi {
    companion object {
        val instance = ApiService.create(CompPlayerInterface::class.java)
    }
}
