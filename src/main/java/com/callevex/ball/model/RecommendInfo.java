package com.callevex.ball.model;

import bf.e_2;

import java.util.List;

/**
 * The constructor stores the given list and cursor references without copying them, so later
 * changes to those lists show through the getters.
 */
public final class RecommendInfo {
    @e_2
    private final List<CompetitionLive> competitionLiveList;
    @e_2
    private final List<ExpertHotInfo> expertList;
    @e_2
    private final List<LiveInfo> liveList;
    @e_2
    private final List<ArticleInfo> newsList;
    @e_2
    private final Cursor<ArticleInfo> videoCursor;

    /**
     * Parameter order differs from field order: videoCursor comes fourth, between expertList and
     * newsList.
     */
    public RecommendInfo(@e_2 final List<CompetitionLive> competitionLiveList,
                         @e_2 final List<LiveInfo> liveList,
                         @e_2 final List<ExpertHotInfo> expertList,
                         @e_2 final Cursor<ArticleInfo> videoCursor,
                         @e_2 final List<ArticleInfo> newsList) {
        this.competitionLiveList = competitionLiveList;
        this.liveList = liveList;
        this.expertList = expertList;
        this.videoCursor = videoCursor;
        this.newsList = newsList;
    }

    @e_2
    public final List<CompetitionLive> getCompetitionLiveList() {
        return this.competitionLiveList;
    }

    @e_2
    public final List<ExpertHotInfo> getExpertList() {
        return this.expertList;
    }

    @e_2
    public final List<LiveInfo> getLiveList() {
        return this.liveList;
    }

    @e_2
    public final List<ArticleInfo> getNewsList() {
        return this.newsList;
    }

    @e_2
    public final Cursor<ArticleInfo> getVideoCursor() {
        return this.videoCursor;
    }
}
