/*
 * Creates a group through ChatApi, sending ids under the "members" key.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi
import com.callevex.ball.model.ChatGroupConfig

internal suspend fun createGroup(
    ids: List<String>?
): ChatGroupConfig? = ChatApi.instance.createGroup(
    mapOf("members" to ids)
).data
