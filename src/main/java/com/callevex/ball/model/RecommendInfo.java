/*
 * Bundles five sections: competition lives, live rooms, experts, news and a page of videos. Each
 * is final and nullable, and each getter returns the exact reference the constructor stored, so
 * every reader must handle a null section itself.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class RecommendInfo {
    @Nullable
    private final List<CompetitionLive> competitionLiveList;
    @Nullable
    private final List<ExpertHotInfo> expertList;
    @Nullable
    private final List<LiveInfo> liveList;
    @Nullable
    private final List<ArticleInfo> newsList;
    /**
     * Videos alone arrive as a Cursor rather than a List, so they are read through that type and
     * not by list indexing.
     */
    @Nullable
    private final Cursor<ArticleInfo> videoCursor;

    /**
     * The order is competition lives, lives, experts, video cursor, news, which differs from the
     * field order.
     */
    public RecommendInfo(@Nullable final List<CompetitionLive> competitionLiveList,
                         @Nullable final List<LiveInfo> liveList,
                         @Nullable final List<ExpertHotInfo> expertList,
                         @Nullable final Cursor<ArticleInfo> videoCursor,
                         @Nullable final List<ArticleInfo> newsList) {
        this.competitionLiveList = competitionLiveList;
        this.liveList = liveList;
        this.expertList = expertList;
        this.videoCursor = videoCursor;
        this.newsList = newsList;
    }

    @Nullable
    public final List<CompetitionLive> getCompetitionLiveList() {
        return this.competitionLiveList;
    }

    @Nullable
    public final List<ExpertHotInfo> getExpertList() {
        return this.expertList;
    }

    @Nullable
    public final List<LiveInfo> getLiveList() {
        return this.liveList;
    }

    @Nullable
    public final List<ArticleInfo> getNewsList() {
        return this.newsList;
    }

    @Nullable
    public final Cursor<ArticleInfo> getVideoCursor() {
        return this.videoCursor;
    }
}
