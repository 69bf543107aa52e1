// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Vendor-channel click handler of the page the vendor opens: the message comes in the intent's
 * "body" extra (Umeng JSON) and is handed to onMessage.
 */
public abstract class UmengNotifyClick {
    public abstract void onMessage(UMessage message);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null || body.isEmpty()) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            onMessage(null);
        }
    }
}
