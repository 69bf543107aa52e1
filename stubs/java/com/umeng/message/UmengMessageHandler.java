// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.core.app.NotificationCompat;

import com.umeng.message.entity.UMessage;

/** Shows notification messages in the notification shade; custom messages go to dealWithCustomMessage. */
public class UmengMessageHandler {
    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        if (context == null || message == null) return;
        Notification notification = getNotification(context, message);
        if (notification == null) {
            NotificationChannel channel = getNotificationChannel();
            String channelId = channel == null ? "upush_default" : channel.getId();
            ApplicationInfo info = context.getApplicationInfo();
            notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(info.icon != 0 ? info.icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.title)
                    .setContentText(message.text)
                    .setAutoCancel(true)
                    .build();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.notify(message.msg_id == null ? 0 : message.msg_id.hashCode(), notification);
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }

    public NotificationChannel getNotificationChannel() {
        return null;
    }
}
