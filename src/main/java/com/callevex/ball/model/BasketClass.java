/*
 * Pairs a subsection number with a score as two fixed ints, which the getters return unchanged.
 */
package com.callevex.ball.model;

public final class BasketClass {
    private final int score;
    private final int subsection;

    public BasketClass(int subsection, int score) {
        this.subsection = subsection;
        this.score = score;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getSubsection() {
        return this.subsection;
    }
}
