// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.push.platform.mi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

/** Mi push receiver: a clicked notification opens the app with the message under "key_message". */
public class EMMiMsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object message = intent == null ? null : intent.getSerializableExtra("key_message");
        if (message instanceof MiPushMessage) onNotificationMessageClicked(context, (MiPushMessage) message);
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (context == null) return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return;
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.putExtra("key_message", message);
        context.startActivity(launch);
    }
}
