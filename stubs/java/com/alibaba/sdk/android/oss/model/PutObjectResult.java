// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String eTag;
    private final int statusCode;

    public PutObjectResult(String eTag) {
        this.eTag = eTag;
        this.statusCode = 200;
    }

    public String getETag() {
        return eTag;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
