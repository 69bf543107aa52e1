// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate;

public interface EMConversationListener {
    void onConversationUpdate();

    default void onConversationRead(String from, String to) {
    }
}
