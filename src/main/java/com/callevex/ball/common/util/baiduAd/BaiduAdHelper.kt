package com.callevex.ball.common.util.baiduAd

import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.DeviceHelper
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage

/**
 * The install's activation, and the conversion events (activation, register, login, purchase) for
 * installs from the Baidu ad channel; those go out through BDConvertHelper.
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
     * Activation is sent once per install: to the backend (POST auth/activate through the app-wide
     * UserCtrl, with the device id, the ANDROID_ID and the Baidu click id when the install has one)
     * and, for Baidu installs, as a conversion event.
     */
    fun sendActivateApp() {
        if (Preferences.get(KEY_ACTIVATED, false)) return
        val userCtrl = ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
        val deviceId = AppStorage.getOAID(App.instance) ?: DeviceHelper.getDeviceId()
        userCtrl.activateApp(deviceId, BDConvertHelper.registerAndroidId(App.instance), ChannelHelper.getBDVID())
        logAction("ACTIVATE_APP")
        Preferences.put(KEY_ACTIVATED, true)
    }
}
