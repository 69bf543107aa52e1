/*
 * Immutable record of one message: sender, type, VIP level, text, optional name and timestamp.
 */
package com.callevex.ball.ui.live

data class MsgInfo(
        val userId:String,
        val messageType:Int,
        val vipLevel:Int,
        val content:String,
        val userName:String?,
        val timestamp:Long)
