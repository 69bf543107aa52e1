/*
 * Holds one panel entry: a display name, an icon resource id and a tag string.
 */
package com.callevex.ball.ui.chat

data class ChatPanelInfo(val name: String,val icon:Int,val tag:String)
