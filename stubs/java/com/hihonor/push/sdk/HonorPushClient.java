// Stand-in for the Honor push SDK (com.hihonor.push): supported only on Honor devices, no push service here.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private volatile boolean inited;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public void init(Context context, boolean autoInitEnabled) {
        // Only sets the flag that getPushToken reads; unlike the Honor SDK, nothing is started or
        // registered.
        inited = true;
    }

    /** No Honor push service runs here: the request fails (8002004: service not available). */
    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(8002004, inited ? "Honor push service is not available" : "Honor push is not initialized");
    }
}
