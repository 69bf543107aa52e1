/*
 * Holds one match's intelligence items in two nullable lists and derives counts from them. In each
 * immutable MatchIntelligence the belong value decides the side: 1 selects the home team and 2 the
 * away team in isHomeTeam, teamInfo, homeCount and awayCount, while null or any other value
 * belongs to neither side. tagStr turns the numeric tag into a display label, and teamInfo pairs
 * the item with a team name and logo read from a MatchInfo that the caller supplies.
 */
package com.callevex.ball.model;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class MatchIntelligenceInfo {
    /**
     * Both lists are kept by reference without copying; either may be null, and the counting
     * methods then treat it as empty.
     */
    @Nullable
    private final List<MatchIntelligence> normalList;
    @Nullable
    private final List<MatchIntelligence> secretList;

    /**
     * 战报中的一条情报
     */
    public static final class MatchIntelligence {
        @Nullable
        private final Integer belong;
        @Nullable
        private final String content;
        @Nullable
        private final String pubTime;
        @Nullable
        private final Integer tag;
        @Nullable
        private final String title;
        @Nullable
        private final Integer type;

        public MatchIntelligence(@Nullable String title, @Nullable String content, @Nullable Integer belong, @Nullable Integer type, @Nullable Integer tag, @Nullable String pubTime) {
            this.title = title;
            this.content = content;
            this.belong = belong;
            this.type = type;
            this.tag = tag;
            this.pubTime = pubTime;
        }

        @Nullable
        public final Integer getBelong() {
            return this.belong;
        }

        @Nullable
        public final String getContent() {
            return this.content;
        }

        @Nullable
        public final String getPubTime() {
            return this.pubTime;
        }

        @Nullable
        public final Integer getTag() {
            return this.tag;
        }

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final Integer getType() {
            return this.type;
        }

        /**
         * 当前这条情报是主队的还是客队的
         * @return true 是 主队的情报
         */
        public final boolean isHomeTeam() {
            // Unboxing is guarded, so a null belong yields false; the away value 2 also yields
            // false, so false alone does not mean the item is the away team's.
            Integer belong = this.belong;
            return belong != null && belong.intValue() == 1;
        }

        /**
         * 新闻的显示标签,比如 爆料,状态,转会
         */
        @Nullable
        public final String tagStr() {
            // Tags 1 through 15 each map to one fixed label; null or any other number, such as 0
            // or 16, falls through every check and returns null, so callers must handle a missing
            // label.
            Integer tag = this.tag;
            if (tag != null && tag.intValue() == 1) {
                return "爆料";
            }
            if (tag != null && tag.intValue() == 2) {
                return "重磅";
            }
            if (tag != null && tag.intValue() == 3) {
                return "突发";
            }
            if (tag != null && tag.intValue() == 4) {
                return "新闻";
            }
            if (tag != null && tag.intValue() == 5) {
                return "阵容";
            }
            if (tag != null && tag.intValue() == 6) {
                return "伤停";
            }
            if (tag != null && tag.intValue() == 7) {
                return "状态";
            }
            if (tag != null && tag.intValue() == 8) {
                return "转会";
            }
            if (tag != null && tag.intValue() == 9) {
                return "换帅";
            }
            if (tag != null && tag.intValue() == 10) {
                return "球员";
            }
            if (tag != null && tag.intValue() == 11) {
                return "花边";
            }
            if (tag != null && tag.intValue() == 12) {
                return "裁判";
            }
            if (tag != null && tag.intValue() == 13) {
                return "历史";
            }
            if (tag != null && tag.intValue() == 14) {
                return "数据";
            }
            return (tag != null && tag.intValue() == 15) ? "排名" : null;
        }

        @Nullable
        public final Pair<String, String> teamInfo(@Nullable MatchInfo matchInfo) {
            // Without a match there is no team to resolve, so null is returned before belong is
            // read.
            if (matchInfo == null) {
                return null;
            }
            Integer belong = this.belong;
            // Any belong other than 1 or 2, including null, yields null instead of a pair.
            if ((belong == null || belong.intValue() != 1) && (belong == null || belong.intValue() != 2)) {
                return null;
            }
            if (belong != null && belong.intValue() == 1) {
                // The pair holds the name first and the logo second, both taken from the caller's
                // MatchInfo, and either half may itself be null.
                return TuplesKt.to(matchInfo.getHomeTeamName(), matchInfo.getHomeTeamLogo());
            }
            if (belong == null || belong.intValue() != 2) {
                return null;
            }
            return TuplesKt.to(matchInfo.getAwayTeamName(), matchInfo.getAwayTeamLogo());
        }
    }

    public MatchIntelligenceInfo(@Nullable List<MatchIntelligence> normalList, @Nullable List<MatchIntelligence> secretList) {
        this.normalList = normalList;
        this.secretList = secretList;
    }

    /**
     * Counts items whose belong is 2 across both lists, adding nothing for a null list. Example:
     * normal belongs [1, 2, null] and secret belongs [2] give 2. Each element is dereferenced, so
     * the lists must not hold null entries.
     */
    public final int awayCount() {
        int i = 0;
        List<MatchIntelligence> normal = this.normalList;
        if (normal != null) {
            Iterator<MatchIntelligence> it = normal.iterator();
            while (it.hasNext()) {
                Integer belong = it.next().getBelong();
                if (belong != null && belong.intValue() == 2) {
                    i++;
                }
            }
        }
        List<MatchIntelligence> secret = this.secretList;
        if (secret != null) {
            Iterator<MatchIntelligence> it2 = secret.iterator();
            while (it2.hasNext()) {
                Integer belong = it2.next().getBelong();
                if (belong != null && belong.intValue() == 2) {
                    i++;
                }
            }
        }
        return i;
    }

    @Nullable
    public final List<MatchIntelligence> getNormalList() {
        return this.normalList;
    }

    @Nullable
    public final List<MatchIntelligence> getSecretList() {
        return this.secretList;
    }

    /**
     * Mirrors awayCount for belong 1; with the lists in that example it returns 1. Items whose
     * belong is null or another value are counted by neither method, so homeCount plus awayCount
     * can be below totalCount, which is 4 there.
     */
    public final int homeCount() {
        int i = 0;
        List<MatchIntelligence> normal = this.normalList;
        if (normal != null) {
            Iterator<MatchIntelligence> it = normal.iterator();
            while (it.hasNext()) {
                Integer belong = it.next().getBelong();
                if (belong != null && belong.intValue() == 1) {
                    i++;
                }
            }
        }
        List<MatchIntelligence> secret = this.secretList;
        if (secret != null) {
            Iterator<MatchIntelligence> it2 = secret.iterator();
            while (it2.hasNext()) {
                Integer belong = it2.next().getBelong();
                if (belong != null && belong.intValue() == 1) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * Adds both list sizes, treating a null list as zero and counting every item whatever its
     * belong value.
     */
    public final int totalCount() {
        List<MatchIntelligence> normal = this.normalList;
        int size = normal != null ? normal.size() : 0;
        List<MatchIntelligence> secret = this.secretList;
        return size + (secret != null ? secret.size() : 0);
    }
}
