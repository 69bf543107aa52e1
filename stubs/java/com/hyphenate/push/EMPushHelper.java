// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.push;

/**
 * Holds the push listener and the vendor token. No vendor push service runs here, so no token
 * arrives unless a vendor channel reports one through {@link #onReceiveToken}.
 */
public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private volatile PushListener pushListener;
    private volatile String pushToken;
    private volatile EMPushType pushType = EMPushType.NORMAL;

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    public String getPushToken() {
        return pushToken;
    }

    public EMPushType getPushType() {
        return pushType;
    }

    /** A vendor channel's token: kept, and the listener hears onBindTokenSuccess. */
    public void onReceiveToken(EMPushType type, String token) {
        this.pushType = type;
        this.pushToken = token;
        PushListener listener = pushListener;
        if (listener != null) listener.onBindTokenSuccess(type, token);
    }
}
