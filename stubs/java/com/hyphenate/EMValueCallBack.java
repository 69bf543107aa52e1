// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);

    default void onProgress(int progress, String status) {
    }
}
