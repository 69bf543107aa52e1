/*
 * Single-method callback that receives a non-null CompMatchActionBar through initMatchActionBar.
 */
package com.callevex.ball.ui.competition.comp;

import androidx.annotation.NonNull;

import com.callevex.ball.widget.match.CompMatchActionBar;

public interface CompMatchActionBarHandler {

    void initMatchActionBar(@NonNull CompMatchActionBar matchActionBar) ;
}
