/*
 * Sends the bet parameters through UserApi and returns the checkSuccess result, which may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun submitLotteryBet(params: Map<String, Any>): String? {
    return UserApi.instance.submitLotteryBet(params).checkSuccess()
}
