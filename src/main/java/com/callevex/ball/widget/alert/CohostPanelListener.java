/*
 * Callback contract for muting or disconnecting the cohost described by a given event.
 */
package com.callevex.ball.widget.alert;

import org.jetbrains.annotations.NotNull;

import com.callevex.ball.model.LiveCohostEventInfo;

public interface CohostPanelListener {
    void cohostMute(@NotNull LiveCohostEventInfo liveCohostEvent);
    void cohostDisconnect(@NotNull LiveCohostEventInfo liveCohostEvent);
}
