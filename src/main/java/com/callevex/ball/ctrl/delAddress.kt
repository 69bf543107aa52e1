/*
 * Deletes an address by id; the return type is inferred from checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

suspend fun delAddress(id: Long) = UserApi.instance.delAddress(id).checkSuccess()
