package com.callevex.ball.api

/**
 * Holds a single Retrofit-created ArticleInterface proxy, built on first access to the companion.
 */
class ArticleApi {

    companion object {
        val instance: ArticleInterface = ApiService.create(ArticleInterface::class.java)

        /**
         * Kotlin callers also write ArticleApi.getInstance(); the JVM name keeps it apart from the getter.
         */
        @JvmName("getInstanceOf")
        fun getInstance() = instance
    }
}
