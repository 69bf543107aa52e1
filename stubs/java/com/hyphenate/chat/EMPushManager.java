// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Push token binding and do-not-disturb settings, kept in memory. */
public class EMPushManager {
    public enum EMPushRemindType {
        ALL, MENTION_ONLY, NONE
    }

    private volatile String notifierName;
    private volatile String deviceToken;
    private volatile EMPushRemindType remindTypeForAll = EMPushRemindType.ALL;
    private final Map<String, EMPushRemindType> remindTypes = new ConcurrentHashMap<>();

    EMPushManager() {
    }

    public void bindDeviceToken(String notifierName, String deviceToken, EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        this.notifierName = notifierName;
        this.deviceToken = deviceToken;
        callBack.onSuccess();
    }

    /** The token bound last ("" after unbinding), null if none. */
    public String getBoundDeviceToken() {
        return deviceToken;
    }

    void unbind() {
        deviceToken = "";
    }

    public void getSilentModeForAll(EMValueCallBack<EMSilentModeResult> callBack) {
        if (!check(callBack)) return;
        callBack.onSuccess(new EMSilentModeResult(null, null, remindTypeForAll));
    }

    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callBack) {
        if (!check(callBack)) return;
        if (param.getRemindType() != null) remindTypeForAll = param.getRemindType();
        callBack.onSuccess(new EMSilentModeResult(null, null, remindTypeForAll));
    }

    public void getSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMValueCallBack<EMSilentModeResult> callBack) {
        if (!check(callBack)) return;
        callBack.onSuccess(new EMSilentModeResult(conversationId, type, remindTypes.get(conversationId)));
    }

    public void getSilentModeForConversations(List<EMConversation> conversations,
                                              EMValueCallBack<Map<String, EMSilentModeResult>> callBack) {
        if (!check(callBack)) return;
        Map<String, EMSilentModeResult> result = new HashMap<>();
        for (EMConversation conversation : conversations) {
            EMPushRemindType remindType = remindTypes.get(conversation.conversationId());
            if (remindType != null) {
                result.put(conversation.conversationId(),
                        new EMSilentModeResult(conversation.conversationId(), conversation.getType(), remindType));
            }
        }
        callBack.onSuccess(result);
    }

    public void setSilentModeForConversation(String conversationId, EMConversation.EMConversationType type,
                                             EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callBack) {
        if (!check(callBack)) return;
        if (param.getRemindType() != null) remindTypes.put(conversationId, param.getRemindType());
        callBack.onSuccess(new EMSilentModeResult(conversationId, type, remindTypes.get(conversationId)));
    }

    public void clearRemindTypeForConversation(String conversationId, EMConversation.EMConversationType type,
                                               EMCallBack callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        remindTypes.remove(conversationId);
        callBack.onSuccess();
    }

    /**
     * The push calls here complete on the caller's thread before returning, whereas the SDK
     * completes them later, on its own thread.
     */
    private static boolean check(EMValueCallBack<?> callBack) {
        if (EMClient.getInstance().isLoggedIn()) return true;
        callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
        return false;
    }
}
