// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMSilentModeResult {
    private final String conversationId;
    private final EMConversation.EMConversationType conversationType;
    private final EMPushManager.EMPushRemindType remindType;

    EMSilentModeResult(String conversationId, EMConversation.EMConversationType conversationType,
                       EMPushManager.EMPushRemindType remindType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.remindType = remindType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public EMConversation.EMConversationType getConversationType() {
        return conversationType;
    }

    public EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }

    /**
     * Always 0 in this stub; the SDK returns the time at which the silent duration ends.
     */
    public long getExpireTimestamp() {
        return 0L;
    }
}
