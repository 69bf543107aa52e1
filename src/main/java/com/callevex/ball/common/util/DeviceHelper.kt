package com.callevex.ball.common.util

import com.blankj.utilcode.util.DeviceUtils

object DeviceHelper {
    /**
     * An id for this install, the same on every call.
     */
    fun getDeviceId(): String {
        return DeviceUtils.getUniqueDeviceId()
    }
}
