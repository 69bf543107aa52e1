// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the licence is always refused, so nothing plays.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
