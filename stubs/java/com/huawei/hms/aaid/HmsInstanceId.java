// Stand-in for Huawei Mobile Services push (com.huawei.hms): no HMS Core here.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/** Token requests fail as on a device without HMS Core (status 907135000: HMS Core missing). */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Both arguments are ignored, though the real call needs them.
     */
    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "HMS Core is not available");
    }
}
