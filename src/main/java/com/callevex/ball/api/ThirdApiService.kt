/*
 * Creates Retrofit services for any base URL and caches one Retrofit per URL, so repeated create
 * calls reuse it. Each newly cached Retrofit gets its own OkHttpClient with 15-second timeouts and
 * Gson conversion.
 */
package com.callevex.ball.api

import com.callevex.ball.App
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ThirdApiService {
    private const val TIME_OUT = 15L
    private val retrofitMap: MutableMap<String, Retrofit> = mutableMapOf()

    private fun getRetrofit(baseUrl: String): Retrofit {
        // The key is the exact URL string, so "a/" and "a//" get separate instances; Retrofit
        // throws if the URL lacks a trailing slash.
        return retrofitMap.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl)
                .client(provideOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Bodies are logged only when App.instance.isDebug is true at the moment the
                    // client is built.
                    level = if (App.instance.isDebug) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE
                })
            .build()
    }

    fun <T> create(service: Class<T>, baseUrl: String): T = getRetrofit(baseUrl).create(service)
}
