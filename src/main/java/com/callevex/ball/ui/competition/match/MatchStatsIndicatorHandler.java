/*
 * Single-method callback that receives a non-null MatchStatsIndicator through initStatsIndicator.
 */
package com.callevex.ball.ui.competition.match;

import androidx.annotation.NonNull;

import com.callevex.ball.widget.match.MatchStatsIndicator;

public interface MatchStatsIndicatorHandler {

    void initStatsIndicator(@NonNull MatchStatsIndicator statsIndicator) ;
}
