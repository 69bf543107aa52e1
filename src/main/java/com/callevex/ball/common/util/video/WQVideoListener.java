/*
 * Callback set for a TXVodPlayer that receives network status and playback events, each with an
 * optional player and Bundle, plus orientation changes.
 */
package com.callevex.ball.common.util.video;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.rtmp.TXVodPlayer;

public interface WQVideoListener {
    /**
     * 网络状态变化，网速
     */
    void onNetStatus(@Nullable TXVodPlayer player,@Nullable Bundle bundle);

    /**
     * 播放状态变化
     */
    void onPlayEvent(@Nullable TXVodPlayer player,int event,@Nullable Bundle bundle);

    /**
     * Receives true for landscape and false for any other orientation.
     */
    void orientationChanged(boolean isLandscape);
}
