/*
 * Logs each click on a vivo push notification to both the EMManager log and Logcat under the Alder
 * tag. Each entry includes the message and its content. The parent receiver then processes the
 * click.
 */
package com.callevex.ball.common.util.im.push;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hyphenate.push.platform.vivo.EMVivoMsgReceiver;
import com.callevex.ball.common.util.im.EMManager;
import com.vivo.push.model.UPSNotificationMessage;

public final class VivoMsgReceiver extends EMVivoMsgReceiver {

    @Override
    public void onNotificationMessageClicked(
            @Nullable Context context, @Nullable UPSNotificationMessage message) {
        EMManager instance = EMManager.Companion.getInstance();
        // Null-safe read: when the message is null, both the message and its content log as null
        // instead of throwing.
        String content = message != null ? message.getContent() : null;
        instance.log("VivoMsgReceiver onNotificationMessageClicked is called. " + message + ", " + content);
        String content1 = message != null ? message.getContent() : null;
        Log.d("Alder", "VivoMsgReceiver onNotificationMessageClicked is called. " + message + ", " + content1);
        // Called last, so both log lines are written before the parent handles the click.
        super.onNotificationMessageClicked(context, message);
    }
}
