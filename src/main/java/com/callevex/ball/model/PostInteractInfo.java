/*
 * Holds the interaction figures for one post: view, like, favorite and comment counts, the
 * viewer's liked and favorited state, two integer switches and a hot score. Unlike the other
 * models here it is mutable, so any value can be replaced in place through its setter after
 * construction. Every value, the two booleans included, may be null.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class PostInteractInfo {
    @Nullable
    private Integer commentCount;
    @Nullable
    private Integer commentSwitch;
    @Nullable
    private Integer favoriteCount;
    @Nullable
    private Boolean favorited;
    @Nullable
    private Double hotScore;
    @Nullable
    private Integer likeCount;
    @Nullable
    private Boolean liked;
    @Nullable
    private Integer rewardSwitch;
    @Nullable
    private Integer viewCount;

    /**
     * Arguments are positional, and their order differs from the field order: views, liked, likes,
     * favorited, favorites, comments, comment switch, reward switch, then score. Several
     * neighbouring parameters are all Integer, so swapping likeCount and favoriteCount still
     * compiles and quietly stores each value in the other's field.
     */
    public PostInteractInfo(@Nullable final Integer viewCount, @Nullable final Boolean liked, @Nullable final Integer likeCount, @Nullable final Boolean favorited, @Nullable final Integer favoriteCount, @Nullable final Integer commentCount, @Nullable final Integer commentSwitch, @Nullable final Integer rewardSwitch, @Nullable final Double hotScore) {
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

    @Nullable
    public final Integer getCommentCount() {
        return this.commentCount;
    }

    @Nullable
    public final Integer getCommentSwitch() {
        return this.commentSwitch;
    }

    @Nullable
    public final Integer getFavoriteCount() {
        return this.favoriteCount;
    }

    @Nullable
    public final Boolean getFavorited() {
        return this.favorited;
    }

    @Nullable
    public final Double getHotScore() {
        return this.hotScore;
    }

    @Nullable
    public final Integer getLikeCount() {
        return this.likeCount;
    }

    /**
     * Returns the boxed Boolean, so null is distinct from false, and unboxing it directly in a
     * condition throws NullPointerException.
     */
    @Nullable
    public final Boolean getLiked() {
        return this.liked;
    }

    @Nullable
    public final Integer getRewardSwitch() {
        return this.rewardSwitch;
    }

    @Nullable
    public final Integer getViewCount() {
        return this.viewCount;
    }

    public final void setCommentCount(@Nullable final Integer commentCount) {
        this.commentCount = commentCount;
    }

    public final void setCommentSwitch(@Nullable final Integer commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public final void setFavoriteCount(@Nullable final Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public final void setFavorited(@Nullable final Boolean favorited) {
        this.favorited = favorited;
    }

    public final void setHotScore(@Nullable final Double hotScore) {
        this.hotScore = hotScore;
    }

    /**
     * Nothing is checked here, so a negative or null count is stored as given. To step a count,
     * read it with getLikeCount, handle null explicitly, and pass the new value back.
     */
    public final void setLikeCount(@Nullable final Integer likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiked(@Nullable final Boolean liked) {
        this.liked = liked;
    }

    public final void setRewardSwitch(@Nullable final Integer rewardSwitch) {
        this.rewardSwitch = rewardSwitch;
    }

    public final void setViewCount(@Nullable final Integer viewCount) {
        this.viewCount = viewCount;
    }
}
