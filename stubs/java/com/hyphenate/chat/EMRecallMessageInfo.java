// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

public class EMRecallMessageInfo {
    private final String recallBy;
    private final String recallMessageId;
    private final EMMessage recallMessage;

    public EMRecallMessageInfo(String recallBy, EMMessage recallMessage) {
        this.recallBy = recallBy;
        this.recallMessage = recallMessage;
        this.recallMessageId = recallMessage == null ? null : recallMessage.getMsgId();
    }

    public String getRecallBy() {
        return recallBy;
    }

    public String getRecallMessageId() {
        return recallMessageId;
    }

    public EMMessage getRecallMessage() {
        return recallMessage;
    }
}
