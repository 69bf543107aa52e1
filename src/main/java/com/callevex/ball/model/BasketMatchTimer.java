/*
 * Records four timer values, two int and two long, fixed at construction and returned unchanged.
 * The class does no time arithmetic and converts no units.
 */
package com.callevex.ball.model;

public final class BasketMatchTimer {
    private final int countdown;
    private final long remainTime;
    private final int secondsOpen;
    private final long updateTime;

    /**
     * The argument order differs from the field declaration order.
     */
    public BasketMatchTimer(int secondsOpen, int countdown, long updateTime, long remainTime) {
        this.secondsOpen = secondsOpen;
        this.countdown = countdown;
        this.updateTime = updateTime;
        this.remainTime = remainTime;
    }

    public final int getCountdown() {
        return this.countdown;
    }

    public final long getRemainTime() {
        return this.remainTime;
    }

    public final int getSecondsOpen() {
        return this.secondsOpen;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }
}
