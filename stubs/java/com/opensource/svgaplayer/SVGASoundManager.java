// Stand-in for com.opensource.svgaplayer.SVGASoundManager (SVGAPlayer-Android, not served here). The stand-in plays
// no sound itself (audio goes to the PlayCallback of SVGAParser.decodeFromURL); init only records that it was called.
package com.opensource.svgaplayer;

public final class SVGASoundManager {

    private static boolean sInitialized;

    private SVGASoundManager() {}

    public static void init() {
        sInitialized = true;
    }

    public static boolean isInit() {
        return sInitialized;
    }
}
