// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the licence is always refused, so nothing plays.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * setLicence never succeeds: the listener hears onLicenceLoaded with LICENCE_REFUSED on the main
 * thread, like a licence server that turns the key down.
 */
public class TXLiveBase {
    public static final int LICENCE_REFUSED = -1;

    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static volatile TXLiveBaseListener listener;
    private static volatile boolean licenceValid;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener baseListener) {
        listener = baseListener;
    }

    public void setLicence(Context context, String url, String key) {
        licenceValid = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            TXLiveBaseListener current = listener;
            if (current != null) current.onLicenceLoaded(LICENCE_REFUSED, "licence refused: " + url);
        });
    }

    static boolean isLicenceValid() {
        return licenceValid;
    }
}
