package com.callevex.ball.constant

import com.callevex.ball.App
import com.callevex.ball.BuildConfig
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.util.Preferences

/**
 * SDK keys and the backend address. The keys are placeholders.
 */
object AppConfig {
    const val ZEGO_APP_ID: Long = 0L
    const val ZEGO_APP_SIGN = "YOUR_ZEGO_APP_SIGN"
    const val EM_APP_KEY = "YOUR_EM_APP_KEY"

    /**
     * The backend root, a setting: the system property "app.baseUrl", else this machine. The api
     * paths are absolute ("/api/..."), so only scheme, host and port matter; Retrofit needs the
     * trailing "/".
     */
    val defaultBaseUrl: String
        get() = System.getProperty("app.baseUrl") ?: "http://127.0.0.1:8080/"

    /**
     * WeChat's open API root (sign-in token and profile), a setting too: the system property
     * "app.wxApiUrl", else WeChat's own host.
     */
    val wxApiUrl: String
        get() = System.getProperty("app.wxApiUrl") ?: "https://api.weixin.qq.com/"

    /**
     * Debug builds use the host picked in ConfigActivity; the last entry of [hostMap] means the
     * typed custom host. Release builds always use [defaultBaseUrl].
     */
    val baseUrl: String
        get() {
            if (!App.instance.isDebug) return defaultBaseUrl
            val selected = Preferences.get("host") as String?
            if (selected == hostMap.keys.last()) {
                return (Preferences.get("hostCustom") as String?).ifNullOrBlank { defaultBaseUrl }
            }
            return hostMap.getOrDefault(selected, defaultBaseUrl).ifNullOrBlank { defaultBaseUrl }
        }

    /**
     * Fallback download of the newest APK, served by the backend.
     */
    val LATEST_APK_URL: String
        get() = "${baseUrl}app/latest.apk"

    /**
     * True unless a debug build switched to another host.
     */
    fun isProd(): Boolean = baseUrl == defaultBaseUrl

    /**
     * The Miaoxi flavour has its own customer-service and official accounts.
     */
    fun isMiaoxi(): Boolean = BuildConfig.FLAVOR == "miaoxi"
}
