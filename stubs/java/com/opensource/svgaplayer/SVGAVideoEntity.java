// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer-Android, not served here): a decoded animation's
// movie parameters (view box, frame rate, frame count). The stand-in decodes no sprites, so nothing is drawn.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final double mWidth;
    private final double mHeight;
    private final int mFps;
    private final int mFrames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        mWidth = width;
        mHeight = height;
        mFps = fps;
        mFrames = frames;
    }

    public double getVideoWidth() {
        return mWidth;
    }

    public double getVideoHeight() {
        return mHeight;
    }

    public int getFPS() {
        return mFps;
    }

    public int getFrames() {
        return mFrames;
    }
}
