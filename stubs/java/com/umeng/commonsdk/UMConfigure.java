// Stand-in for the Umeng common SDK (com.umeng.commonsdk): keeps the settings, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean logEnabled;
    private static volatile boolean preInited;
    private static volatile boolean inited;
    private static volatile String appKey;
    private static volatile String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** The first call of a process: the SDK starts over, not yet initialised. */
    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInited = true;
        inited = false;
    }

    /**
     * deviceType and pushSecret are ignored here, while the Umeng SDK uses them when it starts.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        inited = true;
    }

    public static boolean isInit() {
        return inited;
    }
}
