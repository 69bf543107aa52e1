package com.callevex.ball.api

class NewsApi {
    companion object {
        /**
         * Built once when the companion initialises and shared by every caller.
         */
        private val instance: NewsInterface = ApiService.create(NewsInterface::class.java)

        fun getInstance() = instance
    }
}
