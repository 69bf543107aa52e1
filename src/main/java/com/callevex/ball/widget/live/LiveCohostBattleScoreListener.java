/*
 * Callbacks reporting a score at the last moment and a possibly null duration.
 */
package com.callevex.ball.widget.live;

import org.jetbrains.annotations.Nullable;

public interface LiveCohostBattleScoreListener {
    void handleLastMoment(long myScore);
    void durationAction(@Nullable String duration);
}
