/*
 * Holds one CommunityInterface proxy, created by ApiService.create when the companion first loads.
 */
package com.callevex.ball.api

class CommunityApi {
    companion object {
        val instance = ApiService.create(CommunityInterface::class.java)
    }
}
