// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Filter for asyncFetchHistoryMessages. */
public class EMFetchMessageOption {
    private boolean isSave;
    private List<EMMessage.Type> msgTypes = new ArrayList<>();
    private EMConversation.EMSearchDirection direction = EMConversation.EMSearchDirection.UP;
    private long startTime = -1;
    private long endTime = -1;
    private String from;

    public void setIsSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setMsgTypes(List<EMMessage.Type> msgTypes) {
        this.msgTypes = msgTypes == null ? new ArrayList<>() : new ArrayList<>(msgTypes);
    }

    public List<EMMessage.Type> getMsgTypes() {
        return msgTypes;
    }

    public void setDirection(EMConversation.EMSearchDirection direction) {
        this.direction = direction;
    }

    public EMConversation.EMSearchDirection getDirection() {
        return direction;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
