package com.callevex.ball.model;

import bf.e_2;

/**
 * Unlike the other models in this package, every field here has a setter. Counts and flags can
 * therefore change in place after construction, and every holder of the same instance sees the
 * change.
 */
public final class PostInteractInfo {
    @e_2
    private Integer commentCount;
    @e_2
    private Integer commentSwitch;
    @e_2
    private Integer favoriteCount;
    @e_2
    private Boolean favorited;
    @e_2
    private Double hotScore;
    @e_2
    private Integer likeCount;
    @e_2
    private Boolean liked;
    @e_2
    private Integer rewardSwitch;
    @e_2
    private Integer viewCount;

    /**
     * Parameters start with viewCount, liked, likeCount and end with hotScore, which is not the
     * field order, so positional callers must follow this list. Any argument may be null and is
     * stored as given.
     */
    public PostInteractInfo(@e_2 final Integer viewCount, @e_2 final Boolean liked, @e_2 final Integer likeCount, @e_2 final Boolean favorited, @e_2 final Integer favoriteCount, @e_2 final Integer commentCount, @e_2 final Integer commentSwitch, @e_2 final Integer rewardSwitch, @e_2 final Double hotScore) {
        this.viewCount = viewCount;
        this.liked = liked;
        this.likeCount = likeCount;
        this.favorited = favorited;
        this.favoriteCount = favoriteCount;
        this.commentCount = commentCount;
        this.commentSwitch = commentSwitch;
        this.rewardSwitch = rewardSwitch;
        this.hotScore = hotScore;
    }

    @e_2
    public final Integer getCommentCount() {
        return this.commentCount;
    }

    @e_2
    public final Integer getCommentSwitch() {
        return this.commentSwitch;
    }

    @e_2
    public final Integer getFavoriteCount() {
        return this.favoriteCount;
    }

    @e_2
    public final Boolean getFavorited() {
        return this.favorited;
    }

    @e_2
    public final Double getHotScore() {
        return this.hotScore;
    }

    @e_2
    public final Integer getLikeCount() {
        return this.likeCount;
    }

    @e_2
    public final Boolean getLiked() {
        return this.liked;
    }

    @e_2
    public final Integer getRewardSwitch() {
        return this.rewardSwitch;
    }

    @e_2
    public final Integer getViewCount() {
        return this.viewCount;
    }

    /**
     * Setters only assign. Nothing keeps counts non-negative or keeps likeCount in step with
     * liked.
     */
    public final void setCommentCount(@e_2 final Integer commentCount) {
        this.commentCount = commentCount;
    }

    public final void setCommentSwitch(@e_2 final Integer commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public final void setFavoriteCount(@e_2 final Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public final void setFavorited(@e_2 final Boolean favorited) {
        this.favorited = favorited;
    }

    public final void setHotScore(@e_2 final Double hotScore) {
        this.hotScore = hotScore;
    }

    public final void setLikeCount(@e_2 final Integer likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiked(@e_2 final Boolean liked) {
        this.liked = liked;
    }

    public final void setRewardSwitch(@e_2 final Integer rewardSwitch) {
        this.rewardSwitch = rewardSwitch;
    }

    public final void setViewCount(@e_2 final Integer viewCount) {
        this.viewCount = viewCount;
    }
}
