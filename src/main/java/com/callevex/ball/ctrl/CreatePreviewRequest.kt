/*
 * Posts params to createPreview, exposing the result to callers only as Any.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi

class CreatePreviewRequest(private val params: Map<String, Any?>) {
    suspend operator fun invoke(): Any {
        return LiveApi.getInstance().createPreview(params)
    }
}
