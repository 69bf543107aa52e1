/*
 * Callback contract that starts a cohost battle from an event and a collect time, or disconnects a
 * cohost.
 */
package com.callevex.ball.widget.alert;

import org.jetbrains.annotations.NotNull;

import com.callevex.ball.model.LiveCohostEventInfo;

public interface CohostBattleConfigListener {
    void startCohostBattle(@NotNull LiveCohostEventInfo cohostEvent, @NotNull String watchCollectTime);
    void cohostDisconnect(@NotNull LiveCohostEventInfo event);
}
