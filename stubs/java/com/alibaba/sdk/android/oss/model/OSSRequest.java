// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
    public enum CRC64Config {
        NULL, YES, NO
    }

    private CRC64Config crc64Config = CRC64Config.NULL;

    public CRC64Config getCrc64() {
        return crc64Config;
    }

    public void setCrc64(CRC64Config crc64) {
        this.crc64Config = crc64;
    }
}
