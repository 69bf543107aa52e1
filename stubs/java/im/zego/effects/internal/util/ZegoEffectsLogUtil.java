// Stand-in for the Zego Effects SDK (im.zego.effects): no native beauty engine, its licence is never granted.
package im.zego.effects.internal.util;

import android.content.Context;

public class ZegoEffectsLogUtil {
    public static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }
}
