// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.push;

import com.hyphenate.push.common.PushUtil;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return PushUtil.isSupportPush(pushType, pushConfig);
    }

    public void onBindTokenSuccess(EMPushType pushType, String pushToken) {
    }
}
