/*
 * Pairs a home float and an away float under an int type code. The class does not interpret the
 * code, so what each pair measures depends on the caller.
 */
package com.callevex.ball.model;

public final class BasketStats {
    private final float away;
    private final float home;
    private final int type;

    public BasketStats(int type, float home, float away) {
        this.type = type;
        this.home = home;
        this.away = away;
    }

    public final float getAway() {
        return this.away;
    }

    public final float getHome() {
        return this.home;
    }

    public final int getType() {
        return this.type;
    }
}
