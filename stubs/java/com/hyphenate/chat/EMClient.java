// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client: sign-in with a token succeeds for any non-blank token (as the server does for a
 * token the app's backend issued); calls answer at once on the calling thread.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile boolean sdkInited;
    private volatile boolean loggedIn;
    private volatile String currentUser;
    private String lastUser;
    private boolean debugMode;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options == null ? new EMOptions() : options;
        this.sdkInited = true;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    /**
     * Stored but never read in this stub; the real SDK's debug mode turns on its logging.
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Mirrors the current login flag, so a new process starts with false, unlike the real SDK,
     * which reports a login saved from an earlier session.
     */
    public boolean isLoggedInBefore() {
        return loggedIn;
    }

    /**
     * Reports the login flag, not whether a connection to the server is live as in the real SDK.
     */
    public boolean isConnected() {
        return loggedIn;
    }

    /**
     * Always false here; the real SDK reports whether FCM push is usable on the device.
     */
    public boolean isFCMAvailable() {
        return false;
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        if (!sdkInited) {
            callback.onError(EMError.GENERAL_ERROR, "SDK is not initialized");
            return;
        }
        if (username == null || username.trim().isEmpty()) {
            callback.onError(EMError.INVALID_PARAM, "Username is empty");
            return;
        }
        if (token == null || token.trim().isEmpty()) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "Token is empty");
            return;
        }
        if (lastUser != null && !lastUser.equals(username)) {
            chatManager.clearLocal();
            contactManager.clearLocal();
        }
        currentUser = username;
        lastUser = username;
        loggedIn = true;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
    }

    public void renewToken(String newToken, EMCallBack callback) {
        if (!loggedIn) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (newToken == null || newToken.trim().isEmpty()) {
            callback.onError(EMError.USER_AUTHENTICATION_FAILED, "Token is empty");
            return;
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        loggedIn = false;
        currentUser = null;
        if (unbindToken) pushManager.unbind();
        if (callback != null) callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
