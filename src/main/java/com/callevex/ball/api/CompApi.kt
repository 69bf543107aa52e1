/*
 * Holds one CompInterface proxy, created by ApiService.create when the companion first loads.
 */
package com.callevex.ball.api

class CompApi {
    companion object {
        val instance = ApiService.create(CompInterface::class.java)
    }
}
