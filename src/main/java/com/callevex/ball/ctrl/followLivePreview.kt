/*
 * Follows a live preview by id and returns the non-null checked result.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

suspend fun followLivePreview(previewId: String?): Any {
    return LiveApi.instance.followLivePreview(
        mapOf("previewId" to previewId)
    ).checkSuccess()!!
}
