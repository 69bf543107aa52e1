/*
 * Checks a preview by sending only the preview id, and returns the raw Res to the caller.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveInfo

/**
 * 校验预览
 */
suspend fun LiveCtrl.liveCtrlCheckPreview(previewId: String): Res<LiveInfo> {
    return LiveApi.instance.checkPreview(
        mapOf(
            "previewId" to previewId
        )
    )
}
