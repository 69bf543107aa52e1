/*
 * Mutable holder for five toggle flags: the constructor sets all of them at once, and afterwards
 * each can be read or replaced on its own through its getter and setter.
 */
package com.callevex.ball.widget.alert;

import org.jetbrains.annotations.Nullable;

public final class LiveControlInfo {

    /**
     * Primitive, so it always holds true or false and must be given to the constructor.
     */
    private boolean liveToggle;
    /**
     * Boxed and nullable, like the three toggles below it; unboxing a null value into a boolean
     * throws NullPointerException, so callers must check for null first.
     */
    @Nullable
    private Boolean chatToggle;
    @Nullable
    private Boolean planToggle;
    @Nullable
    private Boolean micToggle;
    @Nullable
    private Boolean frameToggle;

    /**
     * Stores every argument as given, and accepts null for any of the four boxed toggles.
     */
    public LiveControlInfo(boolean liveToggle, @Nullable Boolean chatToggle, @Nullable Boolean planToggle,
                           @Nullable Boolean micToggle, @Nullable Boolean frameToggle) {
        this.liveToggle = liveToggle;
        this.chatToggle = chatToggle;
        this.planToggle = planToggle;
        this.micToggle = micToggle;
        this.frameToggle = frameToggle;
    }

    public final void setLiveToggle(boolean liveToggle) {
        this.liveToggle = liveToggle;
    }

    public final boolean getLiveToggle() {
        return this.liveToggle;
    }

    /**
     * May return null, so a direct use in a boolean condition can throw on unboxing.
     */
    @Nullable
    public final Boolean getChatToggle() {
        return this.chatToggle;
    }

    public final void setChatToggle(@Nullable Boolean chatToggle) {
        this.chatToggle = chatToggle;
    }

    @Nullable
    public final Boolean getPlanToggle() {
        return this.planToggle;
    }

    public final void setPlanToggle(@Nullable Boolean planToggle) {
        this.planToggle = planToggle;
    }

    @Nullable
    public final Boolean getMicToggle() {
        return this.micToggle;
    }

    public final void setMicToggle(@Nullable Boolean micToggle) {
        this.micToggle = micToggle;
    }

    @Nullable
    public final Boolean getFrameToggle() {
        return this.frameToggle;
    }

    public final void setFrameToggle(@Nullable Boolean frameToggle) {
        this.frameToggle = frameToggle;
    }
}
