// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the licence is always refused, so nothing plays.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps the settings; startVodPlay fails the licence check (the licence is never granted): it answers
 * -1 and the player never plays. No event Bundle is sent (the app logs events as Gson JSON, which a
 * Bundle can't be on the JVM host).
 */
public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private float rate = 1f;
    private int renderMode;
    private int renderRotation;
    private String url;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Echoes the argument here; the LiteAV SDK returns false when the device cannot decode in
     * hardware.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public int startVodPlay(String playUrl) {
        this.url = playUrl;
        if (TXLiveBase.isLicenceValid()) return 0;
        return -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        url = null;
        return 0;
    }

    /**
     * Always false here, since nothing ever plays; the LiteAV SDK reports whether playback is
     * running.
     */
    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int time, boolean isAccurateSeek) {
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
