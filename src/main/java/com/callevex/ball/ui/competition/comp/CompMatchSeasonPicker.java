/*
 * Declares no methods, so it serves only as a marker type.
 */
package com.callevex.ball.ui.competition.comp;

public interface CompMatchSeasonPicker {
}
