// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onOfflineMessageSyncStart() {
    }

    default void onOfflineMessageSyncFinish() {
    }
}
