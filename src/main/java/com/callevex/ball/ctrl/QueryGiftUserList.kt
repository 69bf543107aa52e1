/*
 * Sends a non-null-valued parameter map to LiveApi and unwraps the paginated gift user list via
 * checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.Pagination

suspend fun queryGiftUserList(params: Map<String, Any>): Pagination<LiveUserInfo> {
    return LiveApi.instance.queryGiftUserList(params).checkSuccess()
}
