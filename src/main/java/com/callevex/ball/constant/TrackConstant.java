/*
 * Holds string keys grouped as TYPE_ values, which name the content or screen involved, and
 * OPERATE_ values, which name the action: join, quit or view. Several strings differ from their
 * constant names, such as TYPE_NOTE holding dynamic, TYPE_PLAN holding scheme and TYPE_MAIN
 * holding switch_tab, so any matching must use the string, not the name.
 */
package com.callevex.ball.constant;

import androidx.annotation.NonNull;

public final class TrackConstant {
    /**
     * Private, so INSTANCE is the only object; every value is a static constant that needs no
     * instance.
     */
    private TrackConstant() {
    }

    @NonNull
    public static final TrackConstant INSTANCE = new TrackConstant();

    /**
     * 直播
     */
    @NonNull
    public static final String TYPE_LIVE = "live";
    /**
     * 视频
     */
    @NonNull
    public static final String TYPE_VIDEO = "video";
    /**
     * 资讯
     */
    @NonNull
    public static final String TYPE_NEWS = "news";
    /**
     * Differs from TYPE_NEWS as a string, so keys built from one never match the other.
     */
    @NonNull
    public static final String TYPE_NEWS_V2 = "news_v2";
    /**
     * 解析
     */
    @NonNull
    public static final String TYPE_NOTE = "dynamic";
    /**
     * 计划
     */
    @NonNull
    public static final String TYPE_PLAN = "scheme";
    /**
     * 用户
     */
    @NonNull
    public static final String TYPE_USER = "user";
    /**
     * 帖子
     */
    @NonNull
    public static final String TYPE_POST = "post";
    /**
     * 比赛
     */
    @NonNull
    public static final String TYPE_MATCH = "match";

    /**
     * 聊天
     */
    @NonNull
    public static final String TYPE_CHAT = "chat";
    /**
     * Its string is calculator, which does not echo the constant name.
     */
    @NonNull
    public static final String TYPE_MONITOR = "calculator";

    /**
     * 充值
     */
    @NonNull
    public static final String TYPE_RECHARGE = "recharge";

    /**
     * 底部切换tab
     */
    @NonNull
    public static final String TYPE_MAIN = "switch_tab";

    /**
     * 任务hub投入口
     */
    @NonNull
    public static final String TYPE_TASK_HUB = "task";

    /**
     * 钻石商城
     */

    @NonNull
    public static final String TYPE_DIAMOND_MALL = "mall";

    /**
     * 加入
     */
    @NonNull
    public static final String OPERATE_JOIN = "join";
    /**
     * 退出
     */
    @NonNull
    public static final String OPERATE_QUIT = "quit";

    /**
     * 点击
     */
    @NonNull
    public static final String OPERATE_VIEW = "view";


}
