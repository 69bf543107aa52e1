// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the licence is always refused, so nothing plays.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
