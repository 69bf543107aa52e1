// Stand-in for the Umeng share SDK (com.umeng.socialize): no WeChat/QQ/Weibo client is installed here.
package com.umeng.socialize;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new ConcurrentHashMap<>();
    private static volatile String fileProvider;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq", new String[]{appId, appKey});
    }
}
