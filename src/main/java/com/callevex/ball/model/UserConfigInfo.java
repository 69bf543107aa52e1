package com.callevex.ball.model;

import bf.e_2;

/**
 * Each switch is an Integer stored as received, and this class gives its values no meaning.
 * Callers must handle null themselves, as RoomDanmuInfo.isEnable does for its switch.
 */
public final class UserConfigInfo {
    @e_2
    private final Integer advertSwitch;
    @e_2
    private final Integer chatSwitch;
    @e_2
    private final Integer followSwitch;
    @e_2
    private final Integer goalSwitch;
    @e_2
    private final Integer notificationSwitch;
    @e_2
    private final Integer recommendSwitch;

    /**
     * Parameter order differs from field order: advertSwitch, recommendSwitch, notificationSwitch,
     * followSwitch, goalSwitch, chatSwitch.
     */
    public UserConfigInfo(@e_2 final Integer advertSwitch, @e_2 final Integer recommendSwitch, @e_2 final Integer notificationSwitch, @e_2 final Integer followSwitch, @e_2 final Integer goalSwitch, @e_2 final Integer chatSwitch) {
        this.advertSwitch = advertSwitch;
        this.recommendSwitch = recommendSwitch;
        this.notificationSwitch = notificationSwitch;
        this.followSwitch = followSwitch;
        this.goalSwitch = goalSwitch;
        this.chatSwitch = chatSwitch;
    }

    @e_2
    public final Integer getAdvertSwitch() {
        return this.advertSwitch;
    }

    @e_2
    public final Integer getChatSwitch() {
        return this.chatSwitch;
    }

    @e_2
    public final Integer getFollowSwitch() {
        return this.followSwitch;
    }

    @e_2
    public final Integer getGoalSwitch() {
        return this.goalSwitch;
    }

    @e_2
    public final Integer getNotificationSwitch() {
        return this.notificationSwitch;
    }

    @e_2
    public final Integer getRecommendSwitch() {
        return this.recommendSwitch;
    }
}
