// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registration answers at once with a device token made on this device; aliases, badge and the
 * enabled flag are kept in memory. No vendor channel delivers a token here.
 */
public class PushAgent {
    private static volatile PushAgent instance;

    private final Context context;
    private final Map<String, String> aliases = new ConcurrentHashMap<>();
    private volatile String deviceToken;
    private volatile boolean enabled = true;
    private volatile int displayNotificationNumber;
    private volatile int badgeNum;
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private volatile UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) instance = new PushAgent(context);
            }
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (deviceToken == null) deviceToken = UUID.randomUUID().toString().replace("-", "");
        // The callback runs at once on the calling thread and onFailure is never called; the Umeng
        // SDK registers with its server and answers later.
        if (callback != null) callback.onSuccess(deviceToken);
    }

    public String getRegistrationId() {
        return deviceToken;
    }

    /**
     * Does nothing here; the Umeng SDK uses this call to report app starts.
     */
    public void onAppStart() {
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        if (callback != null) callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        if (callback != null) callback.onSuccess();
    }

    public boolean isPushEnabled() {
        return enabled;
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (deviceToken == null) {
            if (callback != null) callback.onMessage(false, "device token is empty");
            return;
        }
        aliases.put(type, alias);
        if (callback != null) callback.onMessage(true, "");
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        boolean removed = aliases.remove(type, alias);
        if (callback != null) callback.onMessage(removed, removed ? "" : "alias not found");
    }

    public String getAlias(String type) {
        return aliases.get(type);
    }

    public void setBadgeNum(int num) {
        badgeNum = num;
    }

    public int getBadgeNum() {
        return badgeNum;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }

    /** A vendor channel's token (org.android.agoo services): handed to the third-token callback. */
    public void onThirdToken(String type, String token) {
        UPushThirdTokenCallback callback = thirdTokenCallback;
        if (callback != null) callback.onToken(type, token);
    }

    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.parse("package:" + context.getPackageName()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
