/*
 * Holds six per-user switches as nullable Integers, set once in the constructor and returned
 * unchanged. Nothing here interprets the values, so the meaning of each number is left to the code
 * that reads them.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class UserConfigInfo {
    @Nullable
    private final Integer advertSwitch;
    @Nullable
    private final Integer chatSwitch;
    @Nullable
    private final Integer followSwitch;
    @Nullable
    private final Integer goalSwitch;
    @Nullable
    private final Integer notificationSwitch;
    @Nullable
    private final Integer recommendSwitch;

    /**
     * The argument order is advert, recommend, notification, follow, goal, chat, unlike the field
     * order. All six are Integer, so a swap compiles and silently lands a value on the wrong
     * switch.
     */
    public UserConfigInfo(@Nullable final Integer advertSwitch, @Nullable final Integer recommendSwitch, @Nullable final Integer notificationSwitch, @Nullable final Integer followSwitch, @Nullable final Integer goalSwitch, @Nullable final Integer chatSwitch) {
        this.advertSwitch = advertSwitch;
        this.recommendSwitch = recommendSwitch;
        this.notificationSwitch = notificationSwitch;
        this.followSwitch = followSwitch;
        this.goalSwitch = goalSwitch;
        this.chatSwitch = chatSwitch;
    }

    @Nullable
    public final Integer getAdvertSwitch() {
        return this.advertSwitch;
    }

    @Nullable
    public final Integer getChatSwitch() {
        return this.chatSwitch;
    }

    @Nullable
    public final Integer getFollowSwitch() {
        return this.followSwitch;
    }

    @Nullable
    public final Integer getGoalSwitch() {
        return this.goalSwitch;
    }

    @Nullable
    public final Integer getNotificationSwitch() {
        return this.notificationSwitch;
    }

    @Nullable
    public final Integer getRecommendSwitch() {
        return this.recommendSwitch;
    }
}
