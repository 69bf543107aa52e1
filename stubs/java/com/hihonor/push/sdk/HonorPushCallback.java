// Stand-in for the Honor push SDK (com.hihonor.push): supported only on Honor devices, no push service here.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
