// Stand-in for the ByteDance ad attribution SDK (com.bytedance.ad.common.interal): its native library is absent.
package com.bytedance.ad.common.interal;

public class Nano {
    /** The ids come from the SDK's native library, which cannot load here. */
    public int[] n() {
        throw new UnsatisfiedLinkError("Nano native library is not available");
    }
}
