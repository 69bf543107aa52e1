/*
 * Passes the params map straight to LiveApi.queryUserList and returns its Pagination result
 * without calling checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.model.Pagination

//查询直播间人员列表
suspend fun queryUserList(params: Map<String, Any> ): Pagination<LiveUserInfo> {
    return LiveApi.instance.queryUserList(params)
}
