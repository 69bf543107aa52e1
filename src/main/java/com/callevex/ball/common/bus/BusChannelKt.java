/*
 * Holds the string keys that name event channels. A sender and a receiver meet only when they use
 * the same value, so every value here is distinct and must stay so. These are compile-time
 * constants inlined into each user, so a changed value needs every user recompiled. Code that
 * matches by literal string must follow the value, not the constant name.
 */
package com.callevex.ball.common.bus;

import androidx.annotation.NonNull;

/**
 * Only constants; no state or methods.
 */
public final class BusChannelKt {

    /**
     * The value reads "refreshUserInfo", in a different word order than the constant name.
     */
    @NonNull
    public static final String KEY_REFRESH_USER = "refreshUserInfo";
    @NonNull
    public static final String KEY_LOGIN_CHANGE = "userLoginChange";

    @NonNull
    public static final String KEY_MAIN_BACK_PRESSED = "mainBackPressed";
    @NonNull
    public static final String KEY_ACCOUNT_BANNED = "accountBanned";
    @NonNull
    public static final String KEY_MATCH_ANCHOR_PLAN = "matchAnchorPlan";
    /**
     * Differs from KEY_MATCH_ANCHOR_PLAN only in the last word; the values "matchAnchorPlan" and
     * "matchAnchorBet" keep the two channels apart.
     */
    @NonNull
    public static final String KEY_MATCH_ANCHOR_BET = "matchAnchorBet";
    /** 赛事事件关注状态变化 */
    @NonNull
    public static final String KEY_MATCH_EVENT = "matchEvent";
    @NonNull
    public static final String KEY_EXPERT_SUBSCRIBED = "expertSubscribed";
    /** 赛事计划限量售罄 */
    @NonNull
    public static final String KEY_ARTICLE_LIMIT_SELL_OUT = "articleLimitSellOut";
    /** 赛事计划信息刷新 */
    @NonNull
    public static final String KEY_ARTICLE_INFO_REFRESH = "articleInfoRefresh";
    @NonNull
    public static final String KEY_VIDEO_PUBLISHED = "videoPublished";
    @NonNull
    public static final String KEY_LIVE_REPLAY_PUBLISHED = "liveReplayPublished";
    @NonNull
    public static final String KEY_LOTTERY_BET_ENTER = "lotteryBetEnter";
    /**
     * KEY_HOME_EXPANDED and KEY_FEED_EXPANDED form a pair whose values differ only in the first
     * word.
     */
    @NonNull
    public static final String KEY_HOME_EXPANDED = "homeExpanded";
    @NonNull
    public static final String KEY_FEED_EXPANDED = "feedExpanded";
    /** 直播基本信息设置完成 */
    @NonNull
    public static final String KEY_CREATOR_LIVE_BASIC_DONE = "creatorLiveBasicDone";
    @NonNull
    public static final String KEY_COMPETITION_FILTER_DONE = "competitionFilterDone";
    /**
     * The value is "compActivityPlayerTab", which spells out more than the constant name does.
     */
    @NonNull
    public static final String KEY_COMP_ACT_PLAYER_TAB = "compActivityPlayerTab";
    @NonNull
    public static final String KEY_POST_TOPIC_REFRESH = "postTopicRefresh";
    /** 关注、粉丝数量刷新 */
    @NonNull
    public static final String KEY_USER_FOLLOW_CHANGED = "userFollowChanged";

    /**消息盒子刷新*/
    @NonNull
    public static final String KEY_MSG_BOX_REFRESH = "msgBoxRefresh";

    /**
     * KEY_MAIN_TAB_CHECK keeps the main prefix in its value, but the per-tab keys that follow drop
     * it; for example, KEY_MAIN_HOME_TAB_CHECK is "homeTabCheck".
     */
    @NonNull
    public static final String KEY_MAIN_TAB_CHECK = "mainTabCheck";
    /**
     * The badge and check keys for the main tab are separate channels, so listeners for one do not
     * receive the other.
     */
    @NonNull
    public static final String KEY_MAIN_TAB_BADGE = "mainTabBadge";
    @NonNull
    public static final String KEY_MAIN_HOME_TAB_CHECK = "homeTabCheck";
    @NonNull
    public static final String KEY_MAIN_FEED_TAB_CHECK = "feedTabCheck";
    @NonNull
    public static final String KEY_MAIN_COMPETITION_TAB_CHECK = "competitionTabCheck";
    /**
     * The competition type and state tab keys extend "competitionTabCheck" with an extra word, yet
     * each is its own channel.
     */
    @NonNull
    public static final String KEY_MAIN_COMPETITION_TYPE_TAB_CHECK = "competitionTypeTabCheck";
    @NonNull
    public static final String KEY_MAIN_COMPETITION_STATE_TAB_CHECK = "competitionStateTabCheck";
    @NonNull
    public static final String KEY_MAIN_CHAT_TAB_CHECK = "chatTabCheck";
    @NonNull
    public static final String KEY_MAIN_VIDEO_TAB_CHECK = "videoTabCheck";
    @NonNull
    public static final String KEY_MAIN_EXPERT_TAB_CHECK = "expertTabCheck";
    /**
     * Tip keys keep the main prefix in their values, as in "mainBannerTip" and
     * "mainMatchEventTip"; the latter is distinct from KEY_MATCH_EVENT's "matchEvent".
     */
    @NonNull
    public static final String KEY_MAIN_BANNER_TIP = "mainBannerTip";
    @NonNull
    public static final String KEY_MAIN_MATCH_EVENT_TIP = "mainMatchEventTip";

    // 直播
    @NonNull
    public static final String KEY_LIVE_INIT = "liveInit";
    @NonNull
    public static final String KEY_LIVE_PLAN_REFRESH = "livePlanRefresh";
    /**
     * The liveControl values group the live control keys, while KEY_LIVE_ENTER between them uses
     * the plain "liveEnter".
     */
    @NonNull
    public static final String KEY_LIVE_CONTROL_ACTION = "liveControlAction";
     /**进入直播*/
    @NonNull
    public static final String KEY_LIVE_ENTER = "liveEnter";
    @NonNull
    public static final String KEY_LIVE_CONTROL_EFFECTS = "liveControlEffects";
    @NonNull
    public static final String KEY_LIVE_CONTROL_CONTEST = "liveControlContest";
    @NonNull
    public static final String KEY_LIVE_CONTROL_REPLAY = "liveControlReplay";
    @NonNull
    public static final String KEY_LIVE_CONTROL_MOCK_DANMU = "liveControlMockDanmu";
    @NonNull
    public static final String KEY_LIVE_CONTROL_SCENE = "liveControlScene";
    /**
     * The constant name omits Control, but the value is "liveControlPrepareRecord", as is
     * "liveControlRecordState" for the next key.
     */
    @NonNull
    public static final String KEY_LIVE_PREPARE_RECORD = "liveControlPrepareRecord";
    @NonNull
    public static final String KEY_LIVE_RECORD_STATE = "liveControlRecordState";
    /**
     * Cohost action uses "liveCohostAction" while the cohost state below uses
     * "liveControlCohostState", so the pair does not share a value prefix.
     */
    @NonNull
    public static final String KEY_LIVE_COHOST_ACTION = "liveCohostAction";
    @NonNull
    public static final String KEY_LIVE_COHOST_STATE = "liveControlCohostState";
    @NonNull
    public static final String KEY_CHAT_REFRESH = "chatRefresh";
    /**
     * Keys from here to KEY_NEWS_COLLECT_CHANGED come in upvote and collect pairs per content
     * kind, plus a buy key for video; each value is unique.
     */
    @NonNull
    public static final String KEY_VIDEO_BUY_CHANGED = "videoBuyChanged";
    @NonNull
    public static final String KEY_VIDEO_UPVOTE_CHANGED = "videoUpvoteChanged";
    @NonNull
    public static final String KEY_VIDEO_COLLECT_CHANGED = "videoCollectChanged";
    @NonNull
    public static final String KEY_POST_UPVOTE_CHANGED = "postUpvoteChanged";
    @NonNull
    public static final String KEY_POST_COLLECT_CHANGED = "postCollectChanged";
    @NonNull
    public static final String KEY_NEWS_UPVOTE_CHANGED = "newsUpvoteChanged";
    @NonNull
    public static final String KEY_NEWS_COLLECT_CHANGED = "newsCollectChanged";
    @NonNull
    public static final String KEY_LIVE_FOLLOW_CHANGED = "liveFollowChanged";
    @NonNull
    public static final String KEY_LIVE_GIVE_GIFT_ACTION = "liveGiveGiftAction";

    /**
     * The match keys "matchRefresh", "matchEnter" and "matchChatEnter" are distinct from the chat
     * room's "chatEnter" below.
     */
    @NonNull
    public static final String KEY_MATCH_REFRESH = "matchRefresh";
    @NonNull
    public static final String KEY_MATCH_ENTER = "matchEnter";
    @NonNull
    public static final String KEY_MATCH_CHAT_ENTER = "matchChatEnter";
    /** 赛事房间聊天模块展开/收起 */
    @NonNull
    public static final String KEY_MATCH_ROOM_EXPAND = "matchRoomExpand";
    /** 赛事房间登录成功 */
    @NonNull
    public static final String KEY_MATCH_ROOM_LOGIN_COMPLETE = "matchRoomLoginComplete";
    /** 赛事房间切换准备就绪 */
    @NonNull
    public static final String KEY_MATCH_ROOM_CHANGE_READY = "matchRoomChangeReady";
    /** 赛事房间切换完成 */
    @NonNull
    public static final String KEY_MATCH_ROOM_CHANGE_COMPLETE = "matchRoomChangeComplete";

    // 聊天室
    @NonNull
    public static final String KEY_CHAT_LOGIN = "chatLoginSuccess";
    /** 聊天退出 */
    @NonNull
    public static final String KEY_CHAT_FINISH = "chatFinish";
    /** 进入聊天 */
    @NonNull
    public static final String KEY_CHAT_ENTER = "chatEnter";
    /** 聊天直播结束 */
    @NonNull
    public static final String KEY_CHAT_LIVE_FINISH = "chatLiveFinish";
    /** 聊天群成员被禁言 */
    @NonNull
    public static final String KEY_CHAT_BANNED = "chatBanned";
    /** 聊天群被主播开播 */
    @NonNull
    public static final String KEY_CHAT_LIVING = "chatLiving";
    @NonNull
    public static final String KEY_CHAT_PRE_INVALID = "chatPreInvalid";
    /**
     * "chatCheck" is distinct from the main tab key "chatTabCheck".
     */
    @NonNull
    public static final String KEY_CHAT_CHECK = "chatCheck";

    @NonNull
    public static final String KEY_CHAT_CLEAR_HISTORY_MESSAGE = "chatClearHistoryMessage";

    @NonNull
    public static final String KEY_CHAT_RECALLED_MESSAGE = "chatRecalledMessage";

    @NonNull
    public static final String KEY_CHAT_GROUP_ATTR_CHANGED = "chatGroupAttrChanged";
    @NonNull
    public static final String KEY_CHAT_DOWNLOAD_ATTACHMENT = "chatDownloadAttachment";

    // 转发时选择群组或联系人
    @NonNull
    public static final String KEY_CHAT_GROUP_SELECTED_WITH_FORWARD = "chatGroupSelectedWithForward";
    /**
     * The value is split over two lines but is still one constant,
     * "chatContactSelectedWithForward", paired with the group variant above.
     */
    @NonNull
    public static final String KEY_CHAT_CONTACT_SELECTED_WITH_FORWARD =
        "chatContactSelectedWithForward";

    @NonNull
    public static final String KEY_CHAT_GROUP_NOTIFY = "chatGroupNotify";
}
