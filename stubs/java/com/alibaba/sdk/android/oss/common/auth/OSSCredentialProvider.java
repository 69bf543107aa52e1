// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss): objects are kept in memory, no cloud.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
