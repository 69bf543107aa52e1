/*
 * Lets callers seek, read progress and duration, and toggle showing, playback or hide everything.
 */
package com.callevex.ball.common.util.video;

public interface GestureVideoWrapper {

    void seekTo(int current);

    int getProgress();

    int getDuration();

    void toggleShow();

    void togglePlay();

    void hideAll();
}
