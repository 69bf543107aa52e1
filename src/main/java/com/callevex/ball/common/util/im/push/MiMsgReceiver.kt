/*
 * Handles clicks on Xiaomi push notifications by logging the message and its content to both the
 * IM manager's log and Logcat, then passing the click on to the parent receiver's own handling.
 */
package com.callevex.ball.common.util.im.push

import android.content.Context
import android.util.Log
import com.hyphenate.push.platform.mi.EMMiMsgReceiver
import com.callevex.ball.common.util.im.EMManager
import com.xiaomi.mipush.sdk.MiPushMessage

class MiMsgReceiver : EMMiMsgReceiver() {

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        EMManager.getInstance().log("MiMsgReceiver onNotificationMessageClicked is called. $message, ${message.content}")
        Log.d("Alex", "MiMsgReceiver onNotificationMessageClicked is called. $message, ${message.content}")
        super.onNotificationMessageClicked(context, message)
    }

}
