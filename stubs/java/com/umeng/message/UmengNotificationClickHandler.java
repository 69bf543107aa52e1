// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/** Handles a click on a pushed notification by its after_open action. */
public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage message) {
        if ("go_custom".equals(message.after_open)) {
            dealWithCustomAction(context, message);
        } else {
            // Every after_open but go_custom launches the app here; Umeng opens a link for go_url
            // and an activity for go_activity.
            launchApp(context, message);
        }
    }

    public void dismissNotification(Context context, UMessage message) {
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }

    public void launchApp(Context context, UMessage message) {
        if (context == null) return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return;
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (message != null) for (java.util.Map.Entry<String, String> e : message.extra.entrySet()) launch.putExtra(e.getKey(), e.getValue());
        context.startActivity(launch);
    }
}
