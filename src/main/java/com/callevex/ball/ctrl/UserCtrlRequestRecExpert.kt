/*
 * Returns the recommended expert ranking list from UserApi, passing the optional type through
 * unchanged.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.ExpertRankInfo

suspend fun UserCtrl.requestRecExpert(type: Int?): List<ExpertRankInfo> {
    return UserApi.instance.requestRecExpert(type).checkSuccess()
}
