// Stand-in for com.opensource.svgaplayer.utils.log.SVGALogger (SVGAPlayer-Android, not served here).
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {

    private static boolean sLogEnabled;

    private SVGALogger() {}

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }

    public static void info(String tag, String msg) {
        if (sLogEnabled) {
            Log.i(tag, msg);
        }
    }
}
