// Stand-in for the Umeng vendor push channels (org.android.agoo): no vendor push service on this device.
package org.android.agoo.oppo;

import android.content.Context;

/** Registers the oppo channel; the vendor service is absent here, so no token arrives. */
public class OppoRegister {
    /**
     * The appKey and appSecret are ignored, while Umeng's register passes them to the vendor's
     * push SDK.
     */
    public static void register(Context context, String appKey, String appSecret) {
    }
}
