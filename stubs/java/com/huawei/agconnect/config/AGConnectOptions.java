// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect): reads the app's assets, no service.
package com.huawei.agconnect.config;

public interface AGConnectOptions {
    String getString(String path);
}
