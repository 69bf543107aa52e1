/*
 * Holds one shared VideoInterface client, created through ApiService.create.
 */
package com.callevex.ball.api

class VideoApi {

    companion object {
        val instance: VideoInterface = ApiService.create(VideoInterface::class.java)
    }
}
