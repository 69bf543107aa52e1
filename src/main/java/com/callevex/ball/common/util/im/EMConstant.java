/*
 * Holds the keys, size and time limits, and enum tables used across the im package: command action
 * strings, tip type labels, and conversation and message menu items. Keys and limits are
 * compile-time constants. One mutable static flag, for group admin recall, is reached through
 * instance accessors on INSTANCE. Each enum caches its constants once as a Kotlin EnumEntries list
 * in declaration order.
 */
package com.callevex.ball.common.util.im;

import androidx.annotation.NonNull;

import com.callevex.ball.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EMConstant {
    @NonNull
    public static final String KEY_GROUP_NOTIFY_INFO = "groupNotifyInfo_";

    @NonNull
    public static final String KEY_MESSAGE_ATTR_AUTO_REPLY = "automaticReply";

    @NonNull
    public static final String KEY_MUTE_CONVERSATION_LIST = "muteConversationList_";

    @NonNull
    public static final String KEY_MESSAGE_ATTR_QUOTE_INFO = "quoteMsgInfo";

    @NonNull
    public static final String KEY_MESSAGE_ATTR_MENTION_INFO = "mentionInfo";

    @NonNull
    public static final String KEY_CHAT_USER_MAP = "chatUserMap_";

    @NonNull
    public static final String KEY_CHAT_GROUP_MAP = "chatGroupMap_";

    @NonNull
    public static final String KEY_MENTION_CONV_MAP = "mentionConvMap_";

    @NonNull
    public static final String KEY_CHAT_UNREAD_COUNT = "chatUnreadCount_";

    @NonNull
    public static final String KEY_MESSAGE_CUSTOM_INFO = "infoJson";

    /**
     * 10 * 1024 * 1024 = 10,485,760. The product is computed as an int and then widened to long,
     * which is exact because it is far below Integer.MAX_VALUE.
     */
    public static final long FILE_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * 10 * 60 * 1000 = 600,000, which is ten minutes when read as milliseconds. Like
     * FILE_MAX_SIZE, it is an int product widened to long.
     */
    public static final long RECALL_TIME = 10 * 60 * 1000;

    /**
     * The only instance, because the constructor is private. The recall flag accessors are
     * instance methods, so callers reach them through this field.
     */
    @NonNull
    public static final EMConstant INSTANCE = new EMConstant();

    private EMConstant() {}

    /**
     * Maps each command type to its action string. Some actions differ from the constant name:
     * GOAL_TIP uses match and BANNER_TIP uses pushBanner. Matching an incoming action string
     * therefore needs getAction(), not name().
     */
    public enum EMCmdType {
        GROUP("group"),
        GROUP_SILENCE("group_silence"),
        GROUP_UN_SILENCE("group_un_silence"),
        GROUP_KICK("group_kick"),
        GROUP_DELETE("group_delete"),
        USER_STATUS("userStatus"),

        GOAL_TIP("match"),


        MATCH_EVENT("matchEvent"),
        BANNER_TIP("pushBanner");


        @NonNull
        private final String action;

        /**
         * Java initializes enum constants before later static fields, so values() is already
         * filled here. The list keeps declaration order.
         */
        private static final EnumEntries<EMCmdType> ENTRIES = EnumEntriesKt.enumEntries(EMCmdType.values());

        EMCmdType(String action) {
            this.action = action;
        }


        @NonNull
        public final String getAction() {
            return action;
        }

        @NonNull
        public static EnumEntries<EMCmdType> getEntries() {
            return ENTRIES;
        }

    }


    /**
     * 是否支持群主/群管理员撤回所有消息
     */
    public static boolean SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE = false;

    /**
     * Reads the shared static field, so every caller sees the same process-wide value.
     */
    public final boolean getSUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE() {
        return SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE;
    }

    /**
     * Writes the static field directly, so the change shows in all later reads through the getter
     * or the field.
     */
    public final void setSUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE(boolean SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE) {
        EMConstant.SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE = SUPPORT_GROUP_ADMIN_RECALL_ALL_MESSAGE;
    }

    /**
     * Conversation menu actions whose labels are fixed Chinese display text held in code rather
     * than in string resources.
     */
    public enum EMConversationBubble {
        MARK_READ("标为已读"), MARK_UNREAD("标为未读"), PIN("置顶该聊天"),
        UNPIN("取消置顶"), MUTE("消息免打扰"), UNMUTE("取消免打扰"),
        DELETE("删除该聊天");

        @NonNull
        private final String label;

        private static final EnumEntries<EMConversationBubble> ENTRIES = EnumEntriesKt.enumEntries(EMConversationBubble.values());

        EMConversationBubble(String label) {
            this.label = label;
        }

        @NonNull
        public final String getLabel() {
            return label;
        }

        @NonNull
        public static EnumEntries<EMConversationBubble> getEntries() {
            return ENTRIES;
        }
    }

    public enum EMTipType {
        RECALL("recallMsg"), GROUP_CREATE("groupCreate"),
        ALL_SILENCE("allSilence"),
        SILENCE("silence"), ADMIN_USER("adminUser"),
        REMOVE_USER("removeUser"),
        ADD_USER("addUser"),
        DISABLE_GROUP("disableGroup");

        @NonNull
        private final String label;

        private static final EnumEntries<EMTipType> ENTRIES = EnumEntriesKt.enumEntries(EMTipType.values());

        EMTipType(String label) {
            this.label = label;
        }

        @NonNull
        public final String getLabel() {
            return label;
        }

        @NonNull
        public static EnumEntries<EMTipType> getEntries() {
            return ENTRIES;
        }
    }


    /**
     * Message menu actions that pair display text with an R.mipmap resource id, which getIcon()
     * returns as an int.
     */
    public enum EMMessageBubble {
        COPY("复制", R.mipmap.icon_chat_action_copy),
        FORWARD("转发", R.mipmap.icon_chat_action_forward),
        QUOTE("引用", R.mipmap.icon_chat_action_quote),
        DELETE("删除", R.mipmap.icon_chat_action_delete),
        RECALL("撤回", R.mipmap.icon_chat_action_recall),
        PIN("置顶", R.mipmap.icon_chat_action_pin);

        private static final EnumEntries<EMMessageBubble> ENTRIES = EnumEntriesKt.enumEntries(EMMessageBubble.values());

        @NonNull
        private final String label;
        private final int icon;


        EMMessageBubble(String label, int icon) {
            this.label = label;
            this.icon = icon;
        }

        public final int getIcon() {
            return icon;
        }

        @NonNull
        public final String getLabel() {
            return label;
        }

        @NonNull
        public static EnumEntries<EMMessageBubble> getEntries() {
            return ENTRIES;
        }
    }

}
