// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the licence is always refused, so nothing plays.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static volatile String cacheFolderPath;
    private static volatile int maxCacheSize;

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static void setMaxCacheSize(int sizeMB) {
        maxCacheSize = sizeMB;
    }

    public static int getMaxCacheSize() {
        return maxCacheSize;
    }
}
