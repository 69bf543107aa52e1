// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.push.common;

import android.os.Build;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;

import java.util.Locale;

/** A vendor channel is supported when the config enables it and the device is of that vendor. */
public class PushUtil {
    public static boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        if (pushType == null || pushConfig == null || !pushConfig.getEnabledPushTypes().contains(pushType)) return false;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (pushType) {
            case HMSPUSH:
                return maker.equals("huawei");
            case HONORPUSH:
                return maker.equals("honor");
            case MIPUSH:
                return maker.equals("xiaomi");
            case OPPOPUSH:
                return maker.equals("oppo") || maker.equals("realme") || maker.equals("oneplus");
            case VIVOPUSH:
                return maker.equals("vivo");
            case MEIZUPUSH:
                return maker.equals("meizu");
            default:
                return false;
        }
    }
}
