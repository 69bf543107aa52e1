package com.callevex.ball.common.util.baiduAd

import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.Preferences

/**
 * Conversion events (activation, register, login, purchase) for installs from the Baidu ad
 * channel; other channels send nothing. They go out through BDConvertHelper.
 */
object BaiduAdHelper {
    private const val KEY_ACTIVATED = "baiduAdActivated"

    fun logAction(name: String, params: Map<String, Any?>? = null) {
        if (!ChannelHelper.isBaiduAd()) return
        try {
            BDConvertHelper.customEvent(name, params.orEmpty().mapValues { it.value?.toString() })
        } catch (e: Exception) {
            BDConvertHelper.log("logAction $name failed: ${e.message}")
        }
    }

    /**
     * Activation is sent once per install.
     */
    fun sendActivateApp() {
        if (!ChannelHelper.isBaiduAd()) return
        if (Preferences.get(KEY_ACTIVATED, false)) return
        logAction("ACTIVATE_APP")
        Preferences.put(KEY_ACTIVATED, true)
    }
}
