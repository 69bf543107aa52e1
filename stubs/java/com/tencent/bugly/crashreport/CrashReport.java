// Stand-in for Bugly crash reporting (com.tencent.bugly): keeps the settings in memory, uploads nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CrashReport {
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();
    private static volatile boolean inited;
    private static volatile String userId;
    private static volatile String deviceId;
    private static volatile String deviceModel;
    private static volatile boolean developmentDevice;

    /**
     * Only sets a flag, unlike Bugly, which starts catching and reporting crashes at this call, so
     * no crash is caught here.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        inited = true;
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void putUserData(Context context, String key, String value) {
        if (key != null && value != null) USER_DATA.put(key, value);
    }

    public static String getUserId() {
        return userId;
    }

    public static Map<String, String> getUserData() {
        return USER_DATA;
    }
}
