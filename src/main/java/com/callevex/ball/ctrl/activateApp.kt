/*
 * Sends three device identifiers to the activation endpoint and returns its Res wrapper unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun activateApp(deviceUniqueId: String, bdAndroidId: String, bdVid: String): Res<Boolean> {
    // Key androidId carries the bdAndroidId argument.
    val body = mapOf(
        "deviceUniqueId" to deviceUniqueId,
        "androidId" to bdAndroidId,
        "bdVid" to bdVid
    )
    return UserApi.instance.postActivate(body)
}
