// Stand-in for the Oppo/Heytap push SDK (com.heytap.msp): no push service here.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static volatile boolean inited;

    public static void init(Context context, boolean needLog) {
        // Only sets a flag; the Heytap SDK initializes its push client at this point.
        inited = true;
    }
}
