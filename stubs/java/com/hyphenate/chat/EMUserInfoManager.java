// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** User attributes in memory; an unknown user answers with an empty record, as the server does. */
public class EMUserInfoManager {
    private final Map<String, EMUserInfo> users = new ConcurrentHashMap<>();

    EMUserInfoManager() {
    }

    /** Stand-in only: sets a user's attributes as the server holds them. */
    public void putUserInfo(EMUserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo.copy());
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        fetchUserInfoByAttribute(userIds, EMUserInfo.EMUserInfoType.values(), callBack);
    }

    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] attributes,
                                         EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        if (!EMClient.getInstance().isLoggedIn()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        // The attributes argument is ignored here, so every stored attribute comes back; the SDK
        // fetches only the requested ones.
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        for (String userId : userIds) {
            EMUserInfo stored = users.get(userId);
            EMUserInfo info = stored == null ? new EMUserInfo(userId) : stored.copy();
            result.put(userId, info);
        }
        callBack.onSuccess(result);
    }
}
