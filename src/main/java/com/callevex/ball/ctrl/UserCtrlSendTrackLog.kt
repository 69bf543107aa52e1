/*
 * Reports a track log file to UserApi under the key filename, returning the checked payload.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun UserCtrl.sendTrackLog(fileName: String): Any? {
    return UserApi.instance.sendTrackLog(mapOf("filename" to fileName)).checkSuccess()
}
