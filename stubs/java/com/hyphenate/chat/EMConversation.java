// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One conversation: its messages are kept in memory, ordered by message time. */
public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private static final Comparator<EMMessage> BY_TIME = (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime());

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private boolean pinned;
    private long pinnedTime;
    private String extField = "";

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread() && message.direct() == EMMessage.Direct.RECEIVE) count++;
        }
        return count;
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) message.setUnread(false);
    }

    public synchronized void markMessageAsRead(String messageId) {
        EMMessage message = find(messageId);
        if (message != null) message.setUnread(false);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        EMMessage message = find(messageId);
        if (message != null && markAsRead) message.setUnread(false);
        return message;
    }

    /**
     * Up to pageSize messages before (UP) or after (DOWN) startMsgId, oldest first. A null or empty
     * startMsgId starts from the newest message (UP) or the oldest one (DOWN).
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        // Pages through the in-memory list rather than the real SDK's local message database, so
        // nothing survives the end of the process.
        int size = messages.size();
        List<EMMessage> result = new ArrayList<>();
        if (direction == EMSearchDirection.DOWN) {
            int from = 0;
            if (startMsgId != null && !startMsgId.isEmpty()) {
                int index = indexOf(startMsgId);
                if (index < 0) return result;
                from = index + 1;
            }
            for (int i = from; i < size && result.size() < pageSize; i++) result.add(messages.get(i));
        } else {
            int end = size;
            if (startMsgId != null && !startMsgId.isEmpty()) {
                end = indexOf(startMsgId);
                if (end < 0) return result;
            }
            for (int i = Math.max(0, end - pageSize); i < end; i++) result.add(messages.get(i));
        }
        return result;
    }

    public synchronized boolean insertMessage(EMMessage message) {
        if (message == null) return false;
        int index = indexOf(message.getMsgId());
        if (index >= 0) messages.remove(index);
        messages.add(message);
        Collections.sort(messages, BY_TIME);
        return true;
    }

    public synchronized boolean appendMessage(EMMessage message) {
        return insertMessage(message);
    }

    public synchronized boolean updateMessage(EMMessage message) {
        int index = indexOf(message.getMsgId());
        if (index < 0) return false;
        messages.set(index, message);
        Collections.sort(messages, BY_TIME);
        return true;
    }

    public synchronized void removeMessage(String messageId) {
        int index = indexOf(messageId);
        if (index >= 0) messages.remove(index);
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * No server request is made: only the in-memory copies at or before the timestamp are dropped,
     * whereas the real SDK deletes the messages on the server.
     */
    public void removeMessagesFromServer(long beforeTimeStamp, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        synchronized (this) {
            List<EMMessage> keep = new ArrayList<>();
            for (EMMessage message : messages) if (message.getMsgTime() > beforeTimeStamp) keep.add(message);
            messages.retainAll(keep);
        }
        callBack.onSuccess();
    }

    public void removeMessagesFromServer(List<String> msgIdList, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        // As above, only in-memory messages with the listed ids are removed; nothing reaches the
        // server.
        synchronized (this) {
            Set<String> ids = new HashSet<>(msgIdList);
            List<EMMessage> keep = new ArrayList<>();
            for (EMMessage message : messages) if (!ids.contains(message.getMsgId())) keep.add(message);
            messages.retainAll(keep);
        }
        callBack.onSuccess();
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    void setPinned(boolean pinned) {
        this.pinned = pinned;
        this.pinnedTime = pinned ? System.currentTimeMillis() : 0L;
    }

    public String getExtField() {
        return extField;
    }

    public void setExtField(String ext) {
        this.extField = ext;
    }

    synchronized boolean contains(String messageId) {
        return indexOf(messageId) >= 0;
    }

    private EMMessage find(String messageId) {
        int index = indexOf(messageId);
        return index < 0 ? null : messages.get(index);
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(messageId)) return i;
        }
        return -1;
    }
}
