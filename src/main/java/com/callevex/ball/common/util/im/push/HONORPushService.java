/*
 * Receives new Honor push tokens and logs the outcome. Each non-empty token goes to
 * EMNotifyManager.bindThirdPushToken.
 */
package com.callevex.ball.common.util.im.push;

import androidx.annotation.Nullable;

import com.callevex.ball.common.util.im.EMManager;
import com.callevex.ball.common.util.im.EMNotifyManager;

import org.android.agoo.honor.HonorMsgService;

public final class HONORPushService extends HonorMsgService {

    @Override
    public void onNewToken(@Nullable String token) {
        // The parent's onNewToken runs first for any token value. After that, a null or empty
        // token is logged as failure and not bound.
        super.onNewToken(token);
        if (token == null || token.length() == 0) {
            EMManager.Companion.getInstance().log("HonorPushClient service register honor push token fail!");
        } else {
            EMManager.Companion.getInstance().log("HonorPushClient service register honor push token success token:" + token);
            EMNotifyManager.INSTANCE.bindThirdPushToken(token);
        }
    }
}
