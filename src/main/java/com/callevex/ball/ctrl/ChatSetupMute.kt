/*
 * Sets the chat mute flag through the IM push manager and returns whatever setupChatMute yields.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.setupChatMute

suspend fun ChatCtrl.chatCtrlSetupMute(mute: Boolean) = EMManager.instance.pushManager.setupChatMute(mute)
