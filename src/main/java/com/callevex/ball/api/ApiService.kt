/*
 * Builds the single Retrofit used to create the backend's service interfaces, lazily, on the first
 * create call. Every request passes the token interceptor first and then the logging interceptor,
 * so the logging interceptor sees the token header. The token interceptor turns an HTTP 401 or a
 * failing body code into an ApiException before the Gson converter reads the body.
 */
package com.callevex.ball.api

import com.callevex.ball.App
import com.callevex.ball.constant.AppConfig
import com.callevex.ball.ctrl.ApiException
import com.callevex.ball.ctrl.Res
import com.callevex.ball.locale.AppStorage
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's own backend. One Retrofit on AppConfig.baseUrl serves every XxxApi; ThirdApiService
 * builds the same client for other hosts.
 */
object ApiService {
    /**
     * Applied separately to connect, read and write.
     */
    private const val TIME_OUT = 15L

    /**
     * Built on first use, so App.instance must already be set; AppConfig.baseUrl is read only at
     * that moment.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(AppConfig.baseUrl)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The signed-in user's token goes with every call. A body code other than 200 becomes an
     * ApiException, so BaseCtrl.handleFailure takes its re-login, ban and sold-out paths, except for
     * calls marked "IgnoreCode: true", which read the code themselves. An HTTP 401 is the same
     * session loss as code 401.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(Interceptor { chain ->
                val token = AppStorage.getToken(App.instance)
                val request = chain.request().newBuilder().apply {
                    // A null or blank token sends no token header at all.
                    if (!token.isNullOrBlank()) header("token", token)
                }.build()
                val response = chain.proceed(request)
                val url = request.url.toString()
                if (response.code == 401) {
                    // Closed before throwing because the caller never receives this response, and
                    // an unclosed OkHttp body holds on to its connection.
                    response.close()
                    throw ApiException(401, response.message, url)
                }
                // Only 2xx responses are inspected, and an IgnoreCode header with any value skips
                // the check.
                if (response.isSuccessful && request.header("IgnoreCode") == null) {
                    // A body that is not a JSON object with a numeric code is left to the converter.
                    val res = try {
                        // peekBody copies the body without consuming it, so the converter still
                        // reads the original. A missing or JSON-null msg gives null. A missing
                        // code makes asInt throw, and the catch turns that into null. A JSON array
                        // fails asJsonObject in the same way.
                        val json = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject
                        json.get("code").asInt to json.get("msg")?.takeUnless { it.isJsonNull }?.asString
                    } catch (e: Exception) {
                        null
                    }
                    if (res != null && res.first != Res.SUCCESS_CODE) {
                        response.close()
                        throw ApiException(res.first, res.second, url)
                    }
                }
                response
            })
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Full bodies are logged only in debug builds.
                    level = if (App.instance.isDebug) HttpLoggingInterceptor.Level.BODY
                    else HttpLoggingInterceptor.Level.NONE
                })
            .build()
    }

    /**
     * Each call returns a new proxy from the shared Retrofit.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
