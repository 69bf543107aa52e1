// Stand-in for the Umeng vendor push channels (org.android.agoo): no vendor push service on this device.
package org.android.agoo.xiaomi;

import android.content.Context;

/** Registers the xiaomi channel; the vendor service is absent here, so no token arrives. */
public class MiPushRegistar {
    /**
     * The appId, appKey and checkManifest arguments go unused, while Umeng's register hands the id
     * and key to the vendor's push SDK.
     */
    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
    }
}
