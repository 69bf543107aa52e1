/*
 * Suspending ChatApi request for a group's QR code, returned without checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.ChatApi

suspend fun getGroupQrcode(groupId: String) = ChatApi.getInstance().getGroupQrcode(groupId)
