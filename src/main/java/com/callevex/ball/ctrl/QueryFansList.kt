package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.Cursor
import com.callevex.ball.model.UserSimpleInfo

/**
 * The !! throws NullPointerException if checkSuccess yields null instead of a cursor page.
 */
suspend fun queryFansList(cursor: Long?, userId: Long?, searchKey: String?): Cursor<UserSimpleInfo> {
    // The page size argument is left to the interface default.
    return UserApi.instance.queryFansList(cursor, userId, keyword = searchKey).checkSuccess()!!
}
