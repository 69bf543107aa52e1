package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi

/**
 * 用户信息查询
 */
suspend fun requestMsgList(pageNo: Int,pageSize:Int) =
	UserApi.getInstance().queryMessageList(pageNo,pageSize).checkSuccess()
