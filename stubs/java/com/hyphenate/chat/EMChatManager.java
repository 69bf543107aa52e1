// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages live in memory. A sent message succeeds at once and lands in its
 * conversation; messages from other users arrive through {@link #receiveMessages(List)}, which
 * stands in for the server's delivery.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return getConversation(id, type, createIfNotExists, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                          boolean createIfNotExists, boolean isChatThread) {
        if (id == null) return null;
        EMConversation conversation;
        boolean created = false;
        synchronized (conversations) {
            conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(id, conversation);
                created = true;
            }
        }
        if (created) notifyConversationUpdate();
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    /** Pinned conversations first (latest pin first), then by the time of the last message, newest first. */
    public List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list;
        synchronized (conversations) {
            list = new ArrayList<>(conversations.values());
        }
        Collections.sort(list, (a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            if (a.isPinned()) return Long.compare(b.getPinnedTime(), a.getPinnedTime());
            return Long.compare(lastTime(b), lastTime(a));
        });
        return list;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) count += conversation.getUnreadMsgCount();
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) conversation.markAllMessagesAsRead();
    }

    public EMMessage getMessage(String messageId) {
        if (messageId == null) return null;
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    /**
     * Sends: the message is stored in its conversation at once; the server's answer comes 100 ms
     * later on the main thread (as the SDK's, after sendMessage has returned): its status callback
     * hears onSuccess.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.statusCallback();
        EMClient client = EMClient.getInstance();
        if (!client.isLoggedIn()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(EMError.MESSAGE_INVALID, "The message has no receiver");
            return;
        }
        if (message.getFrom() == null) message.setFrom(client.getCurrentUser());
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            getConversation(message.conversationId(), typeOf(message.getChatType()), true).insertMessage(message);
        }
        EMMessageBody body = message.getBody();
        if (body instanceof EMFileMessageBody) {
            EMFileMessageBody fileBody = (EMFileMessageBody) body;
            if (!new File(fileBody.getLocalUrl()).exists()) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) callback.onError(EMError.FILE_NOT_FOUND, "File not found: " + fileBody.getLocalUrl());
                return;
            }
            // Progress jumps straight to 100 and the remote URL becomes the local file's own URI,
            // while the real SDK uploads the file, reports progress as it goes and stores the
            // server's URL.
            if (callback != null) callback.onProgress(100, null);
            fileBody.setRemoteUrl(new File(fileBody.getLocalUrl()).toURI().toString());
            fileBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) callback.onSuccess();
            if (client.getOptions().getIncludeSendMessageInMessageListener() && message.getType() != EMMessage.Type.CMD) {
                List<EMMessage> list = new ArrayList<>();
                list.add(message);
                for (EMMessageListener listener : messageListeners) listener.onMessageReceived(list);
            }
        }, 100);
    }

    /**
     * Stand-in only: hands messages to this client as the server would. They are stored (unread)
     * in their conversations and the message listeners hear onMessageReceived (onCmdMessageReceived
     * for command messages).
     */
    public void receiveMessages(List<EMMessage> messages) {
        List<EMMessage> normal = new ArrayList<>();
        List<EMMessage> cmd = new ArrayList<>();
        for (EMMessage message : messages) {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (message.getType() == EMMessage.Type.CMD) {
                cmd.add(message);
            } else {
                getConversation(message.conversationId(), typeOf(message.getChatType()), true).insertMessage(message);
                normal.add(message);
            }
        }
        if (!normal.isEmpty()) for (EMMessageListener listener : messageListeners) listener.onMessageReceived(normal);
        if (!cmd.isEmpty()) for (EMMessageListener listener : messageListeners) listener.onCmdMessageReceived(cmd);
    }

    /**
     * Stand-in only: the server's notice that recallBy recalled a message: it leaves its
     * conversation and the message listeners hear onMessageRecalledWithExt.
     */
    public void receiveRecall(String recallBy, String messageId) {
        EMMessage message = getMessage(messageId);
        if (message == null) return;
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) conversation.removeMessage(messageId);
        List<EMRecallMessageInfo> list = new ArrayList<>();
        list.add(new EMRecallMessageInfo(recallBy, message));
        for (EMMessageListener listener : messageListeners) listener.onMessageRecalledWithExt(list);
    }

    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), typeOf(message.getChatType()), true).insertMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /**
     * Only the login check runs here, while the real SDK also sends a read receipt for the
     * conversation to the server.
     */
    public void ackConversationRead(String conversationId) throws HyphenateException {
        checkLogin();
    }

    /**
     * Here the ack only sets the local message's acked flag and the to argument is ignored, while
     * the real SDK sends the read receipt to that user.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        checkLogin();
        EMMessage message = getMessage(messageId);
        if (message != null) message.setAcked(true);
    }

    /** Pages through the conversations held here, newest first; the cursor is the next index. */
    public void asyncFetchConversationsFromServer(int limit, String cursor, EMValueCallBack<EMCursorResult<EMConversation>> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        List<EMConversation> all = getAllConversationsBySort();
        int from = parseIndex(cursor);
        int to = Math.min(all.size(), from + Math.max(limit, 1));
        EMCursorResult<EMConversation> result = new EMCursorResult<>();
        result.setData(from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>());
        result.setCursor(to < all.size() ? String.valueOf(to) : "");
        callBack.onSuccess(result);
    }

    /** History of a conversation from memory, filtered by the option; the cursor is a message id. */
    public void asyncFetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                          String cursor, EMFetchMessageOption option,
                                          EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null) {
            callBack.onSuccess(result);
            return;
        }
        EMConversation.EMSearchDirection direction = option == null ? EMConversation.EMSearchDirection.UP : option.getDirection();
        List<EMMessage> all = conversation.getAllMessages();
        if (direction == EMConversation.EMSearchDirection.UP) Collections.reverse(all);
        boolean started = cursor == null || cursor.isEmpty();
        List<EMMessage> page = new ArrayList<>();
        String next = "";
        for (EMMessage message : all) {
            if (!started) {
                started = message.getMsgId().equals(cursor);
                continue;
            }
            if (!matches(message, option)) continue;
            if (page.size() == pageSize) {
                next = page.get(page.size() - 1).getMsgId();
                break;
            }
            page.add(message);
        }
        result.setData(page);
        result.setCursor(next);
        callBack.onSuccess(result);
    }

    public void asyncModifyMessage(String messageId, EMMessageBody body, Map<String, Object> ext,
                                   EMValueCallBack<EMMessage> callBack) {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            callBack.onError(EMError.MESSAGE_INVALID, "Message not found: " + messageId);
            return;
        }
        if (!(body instanceof EMTextMessageBody) && !(body instanceof EMCustomMessageBody)) {
            callBack.onError(EMError.MESSAGE_INVALID, "Only text and custom messages can be modified");
            return;
        }
        message.setBody(body);
        if (ext != null) message.getAttributes().putAll(ext);
        callBack.onSuccess(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageContentChanged(message, EMClient.getInstance().getCurrentUser(), System.currentTimeMillis());
        }
    }

    /**
     * Only the local conversation changes, there is no login check, and the callback runs before
     * this returns, while the real SDK pins the conversation on the server.
     */
    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callBack) {
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null) {
            callBack.onError(EMError.INVALID_PARAM, "Conversation not found: " + conversationId);
            return;
        }
        conversation.setPinned(isPinned);
        callBack.onSuccess();
    }

    /** Recalls a sent message: it leaves its conversation. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message == null || message.status() != EMMessage.Status.SUCCESS) {
            callBack.onError(EMError.MESSAGE_INVALID, "The message was not sent");
            return;
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) conversation.removeMessage(message.getMsgId());
        callBack.onSuccess();
    }

    /**
     * The type argument is ignored, and isDeleteServerMessages only decides whether the local
     * messages are cleared, while the real SDK removes the conversation on the server.
     */
    public void deleteConversationFromServer(String conversationId, EMConversation.EMConversationType type,
                                             boolean isDeleteServerMessages, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        deleteConversation(conversationId, isDeleteServerMessages);
        callBack.onSuccess();
    }

    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        EMConversation removed = conversations.remove(conversationId);
        if (removed != null && deleteMessages) removed.clearAllMessages();
        if (removed != null) notifyConversationUpdate();
        return removed != null;
    }

    /** The attachment is the file the remote URL names (a local file here); its status callback hears the result. */
    public void downloadAttachment(EMMessage message) {
        download(message, false);
    }

    public void downloadThumbnail(EMMessage message) {
        download(message, true);
    }

    private void download(EMMessage message, boolean thumbnail) {
        EMCallBack callback = message.statusCallback();
        if (!(message.getBody() instanceof EMFileMessageBody)) {
            if (callback != null) callback.onError(EMError.MESSAGE_INVALID, "The message has no attachment");
            return;
        }
        EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        String path = body.getLocalUrl();
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            String remote = body.getRemoteUrl();
            if (remote != null && remote.startsWith("file:")) {
                path = new File(java.net.URI.create(remote)).getPath();
            }
        }
        if (path != null && !path.isEmpty() && new File(path).exists()) {
            // A thumbnail request takes the full attachment file, so an image's thumbnail path
            // points at that same file, while the real SDK downloads a separate thumbnail from the
            // server.
            if (!thumbnail) body.setLocalUrl(path);
            else if (body instanceof EMImageMessageBody) ((EMImageMessageBody) body).setThumbnailLocalPath(path);
            if (!thumbnail) body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
            if (callback != null) {
                callback.onProgress(100, null);
                callback.onSuccess();
            }
        } else {
            if (!thumbnail) body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
            if (callback != null) callback.onError(EMError.FILE_NOT_FOUND, "Attachment not found: " + body.getRemoteUrl());
        }
    }

    void clearLocal() {
        conversations.clear();
    }

    private void checkLogin() throws HyphenateException {
        if (!EMClient.getInstance().isLoggedIn()) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
    }

    private void notifyConversationUpdate() {
        for (EMConversationListener listener : conversationListeners) listener.onConversationUpdate();
    }

    private static boolean matches(EMMessage message, EMFetchMessageOption option) {
        if (option == null) return true;
        if (!option.getMsgTypes().isEmpty() && !option.getMsgTypes().contains(message.getType())) return false;
        if (option.getStartTime() > 0 && message.getMsgTime() < option.getStartTime()) return false;
        if (option.getEndTime() > 0 && message.getMsgTime() > option.getEndTime()) return false;
        return option.getFrom() == null || option.getFrom().equals(message.getFrom());
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0L : last.getMsgTime();
    }

    private static int parseIndex(String cursor) {
        try {
            return cursor == null || cursor.isEmpty() ? 0 : Math.max(0, Integer.parseInt(cursor));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) return EMConversation.EMConversationType.GroupChat;
        if (chatType == EMMessage.ChatType.ChatRoom) return EMConversation.EMConversationType.ChatRoom;
        return EMConversation.EMConversationType.Chat;
    }
}
