// Stand-in for the Umeng vendor push channels (org.android.agoo): no vendor push service on this device.
package org.android.agoo.honor;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.umeng.message.PushAgent;

/** The vendor's message service: a new token goes to Umeng's third-token callback. */
public class HonorMsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
        if (token != null && !token.isEmpty()) PushAgent.getInstance(this).onThirdToken("honor", token);
    }
}
