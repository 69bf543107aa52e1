// Stand-in for VasDolly (com.tencent.vasdolly): the APK carries no channel block here.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    /** The channel written into the APK signing block; none is present here, so null. */
    public static String getChannel(Context context) {
        return null;
    }
}
