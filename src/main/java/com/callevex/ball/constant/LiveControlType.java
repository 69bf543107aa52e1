package com.callevex.ball.constant;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * No explicit codes: constants differ only by identity and ordinal, so appending keeps existing
 * ordinals but inserting shifts later ones. CAMERA and CAMERA_SWITCH are separate entries.
 */
public enum LiveControlType {
    EFFECTS_SWITCH, //滤镜开关
    CAMERA,//摄像头 前置后置
    CHAT_SWITCH,//聊天开关
    PLAN_SWITCH,//我的计划开关
    REPLAY,//回看开关
    EFFECTS_SETUP,//美颜设置
    TITLE_SWITCH,//标题开关
    THEME_SWITCH,//主题开关
    MATCH_ANIM_SWITCH,//比赛动画开关
    MUTE_SWITCH,//是否允许陌生人说话
    CONTEST_SETUP,//增加比赛
    CAMERA_SWITCH,//前后置切换开关（镜头旋转）
    PREVIEW_SWITCH,//预览开关
    SCENE_SETUP,//直播间场景设置
    MOCK_DANMU,//模拟弹幕
    COHOST_SWITCH,//连麦
    LIVE_RECORD,//直播录制
    ;

    private static final EnumEntries<LiveControlType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<LiveControlType> getEntries() {
        return $ENTRIES;
    }
}
