/*
 * Immutable record of one live match event: its numeric type, side, minute and second, the score
 * after it, and the ids and names of the player, first assister and substituted players.
 * getContent turns these fields into the event's display text, choosing a format by type and
 * otherwise falling back to a label table indexed by type.
 */
package com.callevex.ball.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EventLive {
    /**
     * type picks the label in getContent's table and triggers the special formats for 1 and 9.
     */
    private final int type;
    private final int position;                //  位置 : 1-左边 ; 2-右边 ；
    private final int time;                //  比赛时间
    private final int second;
    private final int homeScore;
    private final int awayScore;

    private final @Nullable Integer playerId;      //  球员Id
    private final @Nullable String playerName;    //  球员姓名
    private final @Nullable Integer assist1Id;     //  助攻球员Id
    private final @Nullable String assist1Name;   //  助攻球员姓名
    /**
     * getContent reads the in and out player names only when type is 9.
     */
    private final @Nullable Integer inPlayerId;
    private final @Nullable String inPlayerName;
    private final @Nullable Integer outPlayerId;
    private final @Nullable String outPlayerName;

    public EventLive(int type, int position, int time, int second, int homeScore, int awayScore, @Nullable Integer playerId, @Nullable String playerName, @Nullable Integer assist1Id, @Nullable String assist1Name, @Nullable Integer inPlayerId, @Nullable String inPlayerName, @Nullable Integer outPlayerId, @Nullable String outPlayerName) {
        this.type = type;
        this.position = position;
        this.time = time;
        this.second = second;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.playerId = playerId;
        this.playerName = playerName;
        this.assist1Id = assist1Id;
        this.assist1Name = assist1Name;
        this.inPlayerId = inPlayerId;
        this.inPlayerName = inPlayerName;
        this.outPlayerId = outPlayerId;
        this.outPlayerName = outPlayerName;
    }

    /**
     * Only 1 and 2 are recognised; any other position makes both isLeft and isRight false.
     */
    public final boolean isLeft() {
        return position == 1;
    }

    public final boolean isRight() {
        return position == 2;
    }

    public final int getType() {
        return type;
    }

    public final int getPosition() {
        return position;
    }

    public final int getTime() {
        return time;
    }

    public final int getSecond() {
        return second;
    }

    public final int getAwayScore() {
        return awayScore;
    }

    public final int getHomeScore() {
        return homeScore;
    }

    public final @Nullable String getPlayerName() {
        return playerName;
    }

    public final @Nullable Integer getPlayerId() {
        return playerId;
    }

    public final @Nullable String getAssist1Name() {
        return assist1Name;
    }

    public final @Nullable Integer getAssist1Id() {
        return assist1Id;
    }

    public final @Nullable String getInPlayerName() {
        return inPlayerName;
    }

    public final @Nullable Integer getInPlayerId() {
        return inPlayerId;
    }

    public final @Nullable String getOutPlayerName() {
        return outPlayerName;
    }

    public final @Nullable Integer getOutPlayerId() {
        return outPlayerId;
    }

    @NonNull
    public final String getContent() {
         // The table has 31 entries, so type must be 0 to 30 for the lookup; entries 0, 14 and 20
         // are empty, and types 1 and 9 return before the table is read.
         List<String> types = CollectionsKt.listOf("", "进球", "角球", "黄牌", "红牌", "越位", "任意球", "球门球", "点球", "换人", "比赛开始", "中场", "结束", "半场比分", "", "两黄变红", "点球未进", "乌龙球", "助攻", "伤停补时", "", "射正", "射偏", "半场比分", "危险进攻", "控球率", "加时赛结束", "点球大战结束", "VAR", "点球", "点球未进");
        if (type == 9) {
            // Substitution text: the incoming name marked (上), a line break, then the outgoing
            // name marked (下).
            return inPlayerName + "(上)\n" + outPlayerName + "(下)";
        } else if (type == 1) {
            // With neither a scorer nor an assister name present, the text is the generic goal
            // label and score, e.g. homeScore 2 and awayScore 1 give 进球(2-1).
            if ((playerName == null || StringsKt.isBlank(playerName)) && (assist1Name == null || StringsKt.isBlank(assist1Name))) {
                return "进球(" + homeScore + "-" + awayScore + ")";
            } else if (playerName != null && !StringsKt. isBlank(playerName) && assist1Name == null) {
                // With a scorer name, the text is that name, a line break and the score in
                // brackets, e.g. name then (2-1); the assister name is not printed.
                return playerName + "\n(" + homeScore + "-" + awayScore + ")";
            }else {
                return playerName + "\n(" + homeScore + "-" + awayScore + ")";
            }
        } else {
            // For other types a non-empty player name replaces the type label, so type 3 with a
            // player shows only the name.
            if (playerName != null && playerName.length() > 0) {
                return playerName;
            } else {
                // Without a name, a non-empty label is returned alone, e.g. type 2 gives 角球; an
                // empty label gives the minute plus an apostrophe, e.g. type 14 at time 45 gives
                // 45'.
                return types.get(type).length() > 0 ? types.get(type) : time + "'" +
                        types.get(type);
            }
        }
    }
}
