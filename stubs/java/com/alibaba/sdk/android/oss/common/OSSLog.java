// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss.common;

public class OSSLog {
    private static volatile boolean enabled;

    public static void enableLog() {
        // Only the flag is set; nothing here writes any log, whereas the SDK then logs its
        // requests.
        enabled = true;
    }

    public static boolean isEnableLog() {
        return enabled;
    }
}
