// Stand-in for the Umeng push SDK (com.umeng.message): local only, no push server.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
