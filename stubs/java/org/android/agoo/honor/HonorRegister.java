// Stand-in for the Umeng vendor push channels (org.android.agoo): no vendor push service on this device.
package org.android.agoo.honor;

import android.content.Context;

/** Registers the honor channel; the vendor service is absent here, so no token arrives. */
public class HonorRegister {
    /**
     * The empty body starts no registration, while Umeng's register brings up the vendor's push
     * SDK.
     */
    public static void register(Context context) {
    }
}
